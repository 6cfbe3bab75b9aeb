/*
 * Wraps one entity class and its CEntity metadata, and reads and writes the annotated fields of
 * instances through FieldUtils reflection. The field names come from CAnnotationProcessor lookups
 * on the class. Validation, generation, description assembly and per-field access go to four
 * helpers built in the constructor; each helper gets this processor so it can call back into it.
 * Free-form attributes live in a list field on the entity and may be mirrored in a second "lob"
 * list field. Most reflective access failures are printed and give a null result instead of an
 * exception.
 */
package rs.rensania.datamodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.reflect.FieldUtils;

import rs.rensania.datamodel.annotations.CAnnotationProcessor;
import rs.rensania.datamodel.bean.CAttribute;
import rs.rensania.datamodel.bean.CEntity;
import rs.rensania.datamodel.bean.CField;
import rs.rensania.datamodel.bean.CProperty;
import rs.rensania.datamodel.bean.CReference;
import rs.rensania.datamodel.interfaces.IAttribute;

public class CEntityProcessor<E> {

	/**
	 * The validator skips these attribute names when it looks for undefined attributes, so an
	 * entity may carry "keywords" without a matching CAttribute definition.
	 */
	final static List<String> specialAttributes = Arrays.asList("keywords");

	final CEntity cEntity;
	final Class<E> entityClass;

	final CEntityValidator<E> validator;
	final CEntityGenerator<E> generator;
	final CEntityDescriptionAssembler<E> descriptionAssembler;
	final CFieldProcessor<E> fieldProcessor;

	private final String path;
	private final String repository;

	public CEntityProcessor(CEntity cEntity, Class<E> entityClass) {
		this.cEntity = cEntity;
		this.entityClass = entityClass;
		
		// The helpers get this processor before path and repository are assigned, so anything a
		// helper constructor reads from it sees those two fields still null.
		this.validator = new CEntityValidator<>(this);
		this.generator = new CEntityGenerator<>(this);
		this.descriptionAssembler = new CEntityDescriptionAssembler<>(this);
		this.fieldProcessor = new CFieldProcessor<>(this);

		this.path = CAnnotationProcessor.getPath(entityClass);
		String repo = CAnnotationProcessor.getRepository(entityClass);
		// An empty repository value becomes null so that getRepository falls back to the path. For
		// example, repo "" with path "items" makes getRepository() return "items".
		this.repository = "".equals(repo) ? null : repo;
	}

	public CEntity getcEntity() {
		return cEntity;
	}

	public Class<E> getEntityClass() {
		return entityClass;
	}

	public String getPath() {
		return path;
	}

	public String getRepository() {
		return repository == null ? path : repository;
	}

	public CFieldProcessor<E> getFieldProcessor() {
		return fieldProcessor;
	}

	/**
	 * The field to read is the one named by the class's descriptor lookup. The method returns null
	 * when access fails or when the field itself holds null.
	 */
	public String getDescription(Object entity) {
		if (entity == null) throw new IllegalArgumentException("Can't get description on null object");
		String descriptionFieldName = CAnnotationProcessor.getDescriptorName(entityClass);
		try {
			return (String) FieldUtils.readField(entity, descriptionFieldName, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setDescription(E entity, String description) {
		if (entity == null)
			throw new IllegalArgumentException("Can't set description on null object");
		String descriptionFieldName = CAnnotationProcessor.getDescriptorName(entityClass);
		try {
			FieldUtils.writeField(entity, descriptionFieldName, description, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	public String assembleDescription(E entity) {
		return descriptionAssembler.getDescription(entity);
	}

	/**
	 * The field name comes from the discriminator lookup on entityClass, not on the runtime class
	 * of the instance.
	 */
	public String getDiscriminator(E entity) {
		if (entity == null) throw new IllegalArgumentException("Can't get discriminator on null object");
		String discriminatorFieldName = CAnnotationProcessor.getDiscriminatorName(entityClass);
		try {
			return (String) FieldUtils.readField(entity, discriminatorFieldName, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public void setDiscriminator(E entity, String discriminator) {
		if (entity == null) throw new IllegalArgumentException("Can't get discriminator on null object");
		String discriminatorFieldName = CAnnotationProcessor.getDiscriminatorName(entityClass);
		try {
			FieldUtils.writeField(entity, discriminatorFieldName, discriminator, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlike the other accessors, this reads a field literally named "code" and does no annotation
	 * lookup. Any field type is returned as an Object.
	 */
	public Object getCode(Object entity) {
		if (entity == null) throw new IllegalArgumentException("Can't get code on null object");
		try {
			return FieldUtils.readField(entity, "code", true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public boolean isDiscriminated() {
		// This is true whenever the lookup yields a field name; the processor does no other check.
		return CAnnotationProcessor.getDiscriminatorName(entityClass) != null;
	}
	
	public boolean supportsAttributes() {
		return CAnnotationProcessor.supportsAttributes(entityClass);
	}

	public boolean supportsAttributesLob() {
		return CAnnotationProcessor.supportsAttributeLob(entityClass);
	}

	public boolean supportsVariations() {
		return CAnnotationProcessor.supportsVariations(entityClass);
	}

	public boolean hasVariations() {
		// All three conditions must hold, and the null check short-circuits before the variation
		// list is read. A class that supports attributes but has no attributes block in its
		// metadata gives false.
		return supportsAttributes() && cEntity.getAttributes() != null && cEntity.getAttributes().getAttributeVariation().size() > 0;
	}

	public List<IAttribute> getAttributes(Object entity) {
		if (entity == null) throw new IllegalArgumentException("Can't get attributes on null object");
		String attrFieldName = CAnnotationProcessor.getAttributeSetName(entityClass);
		try {
			// The cast is unchecked. The returned list is the entity's own field value, so adding
			// to it changes the entity directly, and it is null until something such as
			// initAttributes fills the field.
			return (List<IAttribute>) FieldUtils.readField(entity, attrFieldName, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public Optional<List<IAttribute>> getAttributesLob(Object entity) {
		try {
			// The lookup uses the runtime class, not entityClass. An IllegalArgumentException from
			// the lookup or the read means the class has no lob field, and the method then returns
			// an empty Optional.
			String attrLobFieldName = CAnnotationProcessor.getAttributeLobName(entity.getClass());
			return Optional.ofNullable((List<IAttribute>) FieldUtils.readField(entity, attrLobFieldName, true));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			return Optional.empty();
		}
		return null;
	}

	/**
	 * Both lists are replaced with fresh empty ones. The lob write sits in its own try block, so a
	 * class without a lob field still gets its main list set.
	 */
	void initAttributes(E entity) {
		if (!supportsAttributes()) throw new IllegalArgumentException("Entity doesn't support attributes: " + entityClass.getSimpleName());
		String attrFieldName = CAnnotationProcessor.getAttributeSetName(entityClass);
		try {
			FieldUtils.writeField(entity, attrFieldName, new ArrayList<IAttribute>(), true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		try {
			String attrLobFieldName = CAnnotationProcessor.getAttributeLobName(entityClass);
			FieldUtils.writeField(entity, attrLobFieldName, new ArrayList<IAttribute>(), true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			// Entity has no attribute lob field.
		}
	}

	public IAttribute addAttribute(Object entity, String name, String value) {
		if (entity == null) throw new IllegalArgumentException("Can't add attributes to null object");
		if (!supportsAttributes()) throw new IllegalArgumentException("Entity doesn't support attributes: " + entityClass.getSimpleName());
		// The attribute class comes from the runtime class of the instance. The new attribute goes
		// into the main list only and never into the lob list, and any failure is wrapped in a
		// RuntimeException. That includes a null list.
		Class<? extends IAttribute> attrClass = CAnnotationProcessor.getAttributeSetClass(entity.getClass());
		try {
			IAttribute attr = attrClass.newInstance();
			attr.setName(name);
			attr.setValue(value);
			attr.setOwner(entity);
			getAttributes(entity).add(attr);
			return attr;
		} catch (Exception e) {
			throw new RuntimeException("Can't instantiate attribute class", e);
		}
	}

	public void setAttribute(Object entity, String name, String value) {
		if (entity == null) throw new IllegalArgumentException("Can't add attributes to null object");
		if (!supportsAttributes()) throw new IllegalArgumentException("Entity doesn't support attributes: " + entityClass.getSimpleName());
		// Only the first attribute whose name matches is updated. Later attributes with the same
		// name keep their old values.
		Optional<IAttribute> attrOpt = getAttributes(entity).stream().filter(a -> a.getName().equals(name)).findFirst();
		if (attrOpt.isPresent()) {
			attrOpt.get().setValue(value);
		} else {
			try {
				// When the name is missing, a new attribute is created from entityClass's
				// attribute class. Unlike addAttribute, it gets no owner set.
				IAttribute attr = CAnnotationProcessor.getAttributeSetClass(entityClass).newInstance();
				attr.setName(name);
				attr.setValue(value);
				getAttributes(entity).add(attr);
			} catch (Exception e) {
				throw new RuntimeException("Can't instantiate attribute class", e);
			}
		}
	}

	public List<CAttribute> getCAttributes() {
		// This unwraps the attribute definitions from their CFieldWrapper, so the field-level data
		// the wrappers carry is dropped.
		return fieldProcessor.getAllCAttributes().stream().map(a -> a.getField()).collect(Collectors.toList());
	}

	public List<CFieldWrapper<? extends CProperty>> getAllCProperties() {
		// The result lists properties first and attribute definitions after them, each group in
		// the order the field processor gives.
		List<CFieldWrapper<? extends CProperty>> properties = new ArrayList<>();
		properties.addAll(fieldProcessor.getAllCProperties());
		properties.addAll(fieldProcessor.getAllCAttributes());
		return properties;
	}

	public List<CFieldWrapper<? extends CField>> getAllCFields() {
		return fieldProcessor.getAllCFields();
	}

	public List<IAttribute> getAttributes(E entity, String name) {
		// Every attribute with the name is kept, duplicates included. The name must be non-null
		// because the method calls equals on it.
		return getAttributes(entity).stream().filter(a -> name.equals(a.getName())).collect(Collectors.toList());
	}

	public Optional<IAttribute> getAttribute(Object entity, String name) {
		return getAttributes(entity).stream().filter(a -> name.equals(a.getName())).findFirst();
	}

	public String getAttributeValue(Object entity, String name) {
		Optional<IAttribute> attr = getAttribute(entity, name);
		// Null means either that no attribute has this name or that the first match holds a null
		// value.
		return attr.isPresent() ? attr.get().getValue() : null;
	}

	public void addAttribute(E entity, IAttribute attr) {
		// The attribute goes into the main list and, when the class has a lob field, into the lob
		// list as well, so the two lists stay in step.
		getAttributes(entity).add(attr);
		getAttributesLob(entity).ifPresent(lob -> lob.add(attr));
	}

	public List<CFieldWrapper<CProperty>> getProperties() {
		return this.fieldProcessor.getAllCProperties();
	}

	public Optional<CFieldWrapper<CProperty>> getProperty(String name) {
		return this.fieldProcessor.getCProperty(name);
	}

	public List<CFieldWrapper<CProperty>> readProperties(E entity) {
		return this.fieldProcessor.readAllCProperties(entity);
	}

	public Optional<CFieldWrapper<CProperty>> readProperty(String name, E entity) {
		return this.fieldProcessor.readCProperty(name, entity);
	}

	public Optional<Object> readPropertyValue(String name, E entity) {
		Optional<CFieldWrapper<CProperty>> cProp = readProperty(name, entity);
		if (cProp.isPresent()) {
			return Optional.of(cProp.get().getValue());
		}
		return Optional.empty();
	}

	public Optional<Object> readFieldValue(String name, E entity) {
		// Attribute definitions are tried before properties, so a name defined as both resolves to
		// the attribute's value.
		Optional<CFieldWrapper<CAttribute>> cattr = this.fieldProcessor.readCAttribute(name, entity);
		if (cattr.isPresent()) {
			return Optional.of(cattr.get().getValue());
		}
		return readPropertyValue(name, entity);
	}

	public List<CFieldWrapper<CReference>> getReferences() {
		return this.fieldProcessor.getAllCReferences();
	}

	public Optional<CFieldWrapper<CReference>> getReference(String name) {
		return this.fieldProcessor.getCReference(name);
	}

	public List<CFieldWrapper<CReference>> readReferences(E entity) {
		return this.fieldProcessor.readAllCReferences(entity);
	}

	public Optional<CFieldWrapper<CReference>> readReference(String name, E entity) {
		return this.fieldProcessor.readCReference(name, entity);
	}

	public List<CAttributeGroupWrapper> readAttributeGroups(E entity) {
		return this.fieldProcessor.readAttributeGroups(entity);
	}

	public List<CFieldWrapper<CAttribute>> readAttributes(E entity) {
		return this.fieldProcessor.readAllCAttributes(entity);
	}

	public List<CEntityValidationError> validateEntity(E entity) {
		List<CEntityValidationError> errors = new ArrayList<>();
		// Clear description.
		this.setDescription(entity, null);
		// Check type.
		if (cEntity == null) {
			// A processor with no metadata reports one error that carries the class name and the
			// discriminator, and no other checks run.
			errors.add(new CEntityValidationError("validation.unsupported.entity", "Unsupported entity type.", new Object[]{ entity.getClass().getSimpleName() + " : " + getDiscriminator(entity) }));
		} else {
			try {
				validator.validateProperties(entity, errors);
			} catch (Exception e) {
				// An exception from property validation, such as a reflection failure, is recorded
				// as an error. Attribute validation still runs afterwards.
				errors.add(new CEntityValidationError("validation.unexpected.error", e.getMessage(), new Object[]{e.getMessage()}));
				e.printStackTrace();
			}
			validator.validateAttributes(entity, errors);
		}
		return errors;
	}



	// **************** ENTITY GENERATION ****************

	public E createEntity() {
		return generator.generateEntity();
	}

	public E createEntity(String variation) {
		return generator.generateEntity(variation);
	}



	// **************** VARIATION ****************

	public void setVariation(String variation, E entity) {
		// The arguments are swapped here: this method takes the variation first, while the field
		// processor takes the entity first.
		this.fieldProcessor.setVariation(entity, variation);
	}

	public String getVariation(E entity) {
		return this.fieldProcessor.getVariation(entity);
	}

}
