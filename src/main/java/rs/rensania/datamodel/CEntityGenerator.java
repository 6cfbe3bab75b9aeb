/*
 * Creates new entity instances pre-filled from their data model definition through the given
 * CEntityProcessor. The no-argument generator instantiates the class and sets the discriminator.
 * It then copies property defaults and link entries from the definition by matching field names,
 * and adds one attribute per attribute in the definition. The variation-aware generator then keeps
 * only attributes tagged with the chosen variation or one of the variations it extends, following
 * the extends chain of the definition's attribute variations.
 */
package rs.rensania.datamodel;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

import rs.rensania.datamodel.annotations.CAnnotationProcessor;
import rs.rensania.datamodel.annotations.CLink;
import rs.rensania.datamodel.bean.CAttribute;
import rs.rensania.datamodel.bean.CAttributeVariation;
import rs.rensania.datamodel.bean.CProperty;
import rs.rensania.datamodel.interfaces.EntityLink;
import rs.rensania.datamodel.interfaces.IAttribute;

/**
 * A generator for entities. Given specific class it will produce a datamodel aware
 * instance.
 */
public class CEntityGenerator<E> {
	private final CEntityProcessor<E> processor;
		
	public CEntityGenerator(CEntityProcessor<E> processor) {
		this.processor = processor;
	}
	

	/**
	 * Generates new entity instance based on data model
	 * ({@link rs.rensania.datamodel.bean.CEntity}). 
	 * Sets the discriminator, fields matching data model properties (converted
	 * by {@link rs.rensania.datamodel.CFieldType}), links and attributes.
	 * 
	 * @return new entity instance
	 */
	public E generateEntity() {
		
		try {
			// The entity class needs an accessible no-argument constructor; otherwise the
			// exception is caught below and null is returned.
			E entity = processor.getEntityClass().newInstance();
			
			processor.setDiscriminator(entity, processor.getcEntity().getDiscriminator());
			
			Field[] cFields = FieldUtils.getAllFields(processor.getcEntity().getClass());
			// Every definition field is compared with every entity field. Access is opened for the
			// comparison and switched off again afterwards.
			for(Field cField : cFields) {
				cField.setAccessible(true);
				Field[] fields = FieldUtils.getAllFields(processor.getEntityClass());
				for(Field field : fields) {
					field.setAccessible(true);
					// name matching is a simple detection method for CProperty members
					if(cField.getName().equals(field.getName())) {
						if(cField.get(processor.getcEntity()) instanceof CProperty) { 
							// A field named description is skipped, so it never receives a value
							// from the definition.
							if(!field.getName().equals("description")) {
								CProperty cProp = (CProperty) cField.get(processor.getcEntity());
								field.set(entity, CFieldType.asObject(cProp));
							}
						}
					}
					// A link field is filled when it is annotated with CLink, is a collection, and
					// the annotation's name equals a definition field holding a list. Each
					// definition link becomes a new instance of the annotation's type carrying the
					// link's discriminator and value.
					if(field.getAnnotation(CLink.class) != null
							&& Collection.class.isAssignableFrom(field.getType())
							&& cField.get(processor.getcEntity()) instanceof List 
							&& field.getAnnotation(CLink.class).name().equals(cField.getName())) {
						// support for CLinks
						Collection<EntityLink<?, ?>> links = (Collection<EntityLink<?, ?>>) field.get(entity);
						if(links == null) {
							// An unset collection is created as an ArrayList for List types and a
							// HashSet for Set types before links are added.
							if(List.class.isAssignableFrom(field.getType())) {
								links = new ArrayList<>();
							} else if(Set.class.isAssignableFrom(field.getType())) {
								links = new HashSet<>();
							}
							field.set(entity, links);
						}
						List<rs.rensania.datamodel.bean.CLink> cLinks =  (List<rs.rensania.datamodel.bean.CLink>) cField.get(processor.getcEntity());
						for(rs.rensania.datamodel.bean.CLink cLink : cLinks) {
							EntityLink<?, ?> link = field.getAnnotation(CLink.class).type().newInstance();
							link.setDiscriminator(cLink.getDiscriminator());
							link.setValue(cLink.getValue());
							links.add(link);
						}
					}
					field.setAccessible(false);
				}
				cField.setAccessible(false);
			}
			
			if(processor.getcEntity().getAttributes() != null 
					&& processor.supportsAttributes()) {
				processor.initAttributes(entity);
				Field attributeListField = FieldUtils.getField(processor.getEntityClass(), 
						CAnnotationProcessor.getAttributeSetName(processor.getEntityClass()),
						true);
				// The attribute class is taken from the type argument of the entity's attribute
				// list field, so that field must be declared with one, such as List<X>.
				ParameterizedType listType = (ParameterizedType) attributeListField.getGenericType();
				Class<? extends IAttribute> attributeClass = (Class<? extends IAttribute>) listType.getActualTypeArguments()[0];
				for(CAttribute cAttr : processor.getcEntity().getAttributes().getAttribute()) {
					IAttribute attr = attributeClass.newInstance();
					attr.setName(cAttr.getName());
					// A missing default value becomes an empty string.
					attr.setValue(cAttr.getValue() == null ? "" : cAttr.getValue());
					processor.addAttribute(entity, attr);
				}
			}
			return entity;
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Generates new entity instance with cleared up attribute list
	 * based on provided attribute variation id. Only attributes belonging
	 * to the variation or one of its parent variations are kept.
	 * 
	 * @param variation variation id
	 * @return new entity instance
	 */
	public E generateEntity(String variation) {
		E entity = generateEntity();
		// Filtering runs only for a non-empty id on an entity whose processor supports both
		// attributes and variations; otherwise the plain generated entity is returned.
		if(entity != null && !StringUtils.isEmpty(variation) 
				&& processor.supportsAttributes()
				&& processor.supportsVariations()) {
			// lets clean-up attributes based on variations
			List<CAttribute> cAttributes = processor.getCAttributes().stream().filter(a -> {
				List<String> parents = getParentVariations(variation, processor.getcEntity().getAttributes().getAttributeVariation());
				parents.add(variation);
				for(String parent : parents) {
					if(a.getVariation().contains(parent)) {
						return true;
					}
				}
				return false;
			}).collect(Collectors.toList());
			
			// Entity attributes are matched to kept definitions by name. They are collected into a
			// new list first because the source list is cleared next, and then both that list and
			// the one from getAttributesLob are refilled from it.
			List<IAttribute> attributes = processor.getAttributes(entity).stream().filter(a -> {
				return cAttributes.stream().filter(ca -> ca.getName().equals(a.getName())).findAny().isPresent();
			}).collect(Collectors.toList());
			
			processor.getAttributes(entity).clear();
			processor.getAttributes(entity).addAll(attributes);
			processor.getAttributesLob(entity).ifPresent(lob -> {
				lob.clear();
				lob.addAll(attributes);
			});
			processor.setVariation(variation, entity);
		}
		return entity;
	}

	/**
	 * Calculates parent variation list for given variation id.
	 * 
	 * @return list of parent variation IDs
	 */
	private List<String> getParentVariations(String variation, List<CAttributeVariation> variations) {
		// Follows extends links upward from the given variation, nearest first. The chain ends at
		// a variation without extends or at an unknown id.
		List<String> parents = new ArrayList<>();
		String extensionBase = getExtensionBase(variation, variations);
		while(extensionBase != null) {
			parents.add(extensionBase);
			extensionBase = getExtensionBase(extensionBase, variations);
		}
		return parents;
	}
	
	/**
	 * Returns the extends value of the first variation with this id and a non-empty extends, or
	 * null when there is none.
	 */
	private String getExtensionBase(String variation, List<CAttributeVariation> variations) {
		Optional<CAttributeVariation> var = variations.stream().filter(v -> {
			return v.getId().equals(variation) && !StringUtils.isEmpty(v.getExtends());
		}).findFirst();
		return var.isPresent() ? var.get().getExtends() : null;
	}
}
