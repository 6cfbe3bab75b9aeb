/*
 * Builds wrappers for the properties, references and attributes defined on the processor's CEntity
 * object, then fills their values from a real entity instance by reflection. Each get method walks
 * the definitions again on every call and returns wrappers with null values. The matching read
 * method passes those wrappers to readAndSetFieldValue, which copies the value from the entity
 * field of the same name or from the entity's attribute set. Reflection failures are printed and
 * skipped, so a wrapper can come back with no value. The variation methods read and write the
 * field marked with CVariation.
 */
package rs.rensania.datamodel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.reflect.FieldUtils;

import rs.rensania.datamodel.annotations.CAnnotationProcessor;
import rs.rensania.datamodel.bean.CAttribute;
import rs.rensania.datamodel.bean.CAttributeGroup;
import rs.rensania.datamodel.bean.CEmbeddable;
import rs.rensania.datamodel.bean.CField;
import rs.rensania.datamodel.bean.CLink;
import rs.rensania.datamodel.bean.CProperty;
import rs.rensania.datamodel.bean.CReference;
import rs.rensania.datamodel.interfaces.IAttribute;

public class CFieldProcessor<E> {

	/**
	 * Supplies both the CEntity object scanned for field definitions and the attribute list of an
	 * entity instance.
	 */
	private final CEntityProcessor<E> processor;

	public CFieldProcessor(CEntityProcessor<E> processor) {
		this.processor = processor;
	}

	public List<CFieldWrapper<CProperty>> getAllCProperties() {

		final List<CFieldWrapper<CProperty>> fields = new ArrayList<>();

		// Includes inherited fields. The value each field holds on the CEntity object decides
		// whether it is a property, and the wrapper takes the Java field name, not any name stored
		// in the CProperty.
		final Field[] cFields = FieldUtils.getAllFields(processor.getcEntity().getClass());

		for (final Field cField : cFields) {

			// Access is forced for the read and turned off again afterwards; a field that throws
			// is printed and left out of the result.
			cField.setAccessible(true);
			try {

				if (cField.get(processor.getcEntity()) instanceof CProperty) {
					fields.add(new CFieldWrapper<CProperty>(cField.getName(), (CProperty) cField.get(processor.getcEntity()), null, processor.getcEntity()));
				}

			} catch (final Exception e) {
				e.printStackTrace();

			}
			cField.setAccessible(false);

		}

		return fields;

	}

	public List<CFieldWrapper<CProperty>> readAllCProperties(final E entity) {
		return this.readFieldsAndSetValues(getAllCProperties(), entity);
	}

	/**
	 * Rebuilds the full property list on each call and returns the first wrapper whose Java field
	 * name equals name; no match gives an empty Optional.
	 */
	public Optional<CFieldWrapper<CProperty>> getCProperty(final String name) {
		return this.getAllCProperties().stream().filter(p -> p.getName().equals(name)).findFirst();
	}

	public Optional<CFieldWrapper<CProperty>> readCProperty(final String name, final E entity) {
		final Optional<CFieldWrapper<CProperty>> cProp = this.getCProperty(name);

		if (cProp.isPresent()) {
			// Fills the found wrapper's value from entity; a name not among the definitions yields
			// an empty Optional without touching entity.
			return Optional.of(this.readAndSetFieldValue(cProp.get(), entity));
		}

		return Optional.empty();
	}

	public List<CFieldWrapper<CReference>> getAllCReferences() {
		final List<CFieldWrapper<CReference>> fields = new ArrayList<>();

		final Field[] cFields = FieldUtils.getAllFields(processor.getcEntity().getClass());
		for (final Field cField : cFields) {

			cField.setAccessible(true);
			try {
				// Checks run in this order, so a value that is a CReference is never treated as an
				// embeddable or a list.
				if (cField.get(processor.getcEntity()) instanceof CReference) {
					fields.add(new CFieldWrapper<CReference>(cField.getName(), (CReference) cField.get(processor.getcEntity()), null, processor.getcEntity()));
				} else if (cField.get(processor.getcEntity()) instanceof CEmbeddable) {
					// embeddables are exposed as references built from their metadata
					final CEmbeddable embeddable = (CEmbeddable) cField.get(processor.getcEntity());
					// A new CReference copies seven values from the embeddable. The wrapper is
					// named after the entity field, so readAndSetFieldValue later reads the
					// embedded object itself as its value.
					final CReference reference = new CReference();
					reference.setDiscriminator(embeddable.getDiscriminator());
					reference.setDisplaySymbol(embeddable.getDisplaySymbol());
					reference.setLabel(embeddable.getLabel());
					reference.setOrder(embeddable.getOrder());
					reference.setRequired(embeddable.isRequired());
					reference.setLookup(embeddable.getLookup());
					reference.setGroup(embeddable.getGroup());

					fields.add(new CFieldWrapper<CReference>(cField.getName(), reference, processor.getcEntity()));

				} else if (cField.get(processor.getcEntity()) instanceof List) {
					final List<?> list = (List<?>) cField.get(processor.getcEntity());

					// Every CLink element becomes its own wrapper under the list field's name, so
					// one name can map to several wrappers and getCReference returns only the
					// first; other elements add nothing.
					for (final Object object : list) {
						if (object instanceof CLink) {
							final CLink cLink = (CLink) object;
							fields.add(new CFieldWrapper(cField.getName(), cLink, processor.getcEntity()));
						}
					}

				}

			} catch (final Exception e) {
				e.printStackTrace();

			}
			cField.setAccessible(false);

		}

		return fields;
	}

	public Optional<CFieldWrapper<CReference>> getCReference(final String name) {
		return this.getAllCReferences().stream().filter(p -> p.getName().equals(name)).findFirst();
	}

	public List<CFieldWrapper<CReference>> readAllCReferences(final E entity) {
		return this.readFieldsAndSetValues(this.getAllCReferences(), entity);
	}

	public Optional<CFieldWrapper<CReference>> readCReference(final String name, final E entity) {
		final Optional<CFieldWrapper<CReference>> cRef = this.getCReference(name);

		if (cRef.isPresent()) {
			return Optional.of(this.readAndSetFieldValue(cRef.get(), entity));
		}

		return Optional.empty();
	}

	public List<CFieldWrapper<CAttribute>> getAllCAttributes() {
		final List<CFieldWrapper<CAttribute>> fields = new ArrayList<>();

		if (processor.getcEntity().getAttributes() != null) {
			// Attribute wrappers are named by the attribute definition's name; without an
			// attributes section the result is empty.
			for (final CAttribute cAttr : processor.getcEntity().getAttributes().getAttribute()) {
				fields.add(new CFieldWrapper<CAttribute>(cAttr.getName(), cAttr, null, processor.getcEntity()));
			}
		}

		return fields;

	}

	public List<CFieldWrapper<CAttribute>> readAllCAttributes(final E entity) {

		return this.readFieldsAndSetValues(this.getAllCAttributes(), entity);
	}

	public Optional<CFieldWrapper<CAttribute>> readCAttribute(final String name, final E entity) {
		// Reads every attribute's value before filtering by the CAttribute name, so the cost grows
		// with the whole attribute list.
		return this.readAllCAttributes(entity).stream().filter(a -> a.getField().getName().equals(name)).findFirst();
	}

	public List<CAttributeGroupWrapper> readAttributeGroups(final E entity) {

		final List<CAttributeGroupWrapper> cAttrGrpWrappers = new ArrayList<>();

		if (processor.getcEntity().getAttributes() != null) {

			// Instance attributes are fetched once and reused for every group.
			final List<IAttribute> attrs = processor.getAttributes(entity);

			for (final CAttributeGroup cAttrGrp : processor.getcEntity().getAttributes().getAttributeGroup()) {
				final List<CFieldWrapper<CAttribute>> fields = new ArrayList<>();

				// Keeps definitions whose group equals this group's id, in definition order. A
				// definition is wrapped once per instance attribute with the same name, so
				// duplicated names give duplicated wrappers and a missing one gives none.
				for (final CAttribute cAttr : processor.getcEntity().getAttributes().getAttribute().stream().filter(a -> a.getGroup().equals(cAttrGrp.getId())).collect(Collectors.toList())) {

					for (final IAttribute attr : attrs) {
						if (StringUtils.equals(cAttr.getName(), attr.getName())) {
							fields.add(this.readAndSetFieldValue(new CFieldWrapper<CAttribute>(cAttr.getName(), cAttr, processor.getcEntity()), entity));
						}
					}

				}

				// A group with no matching attributes still appears, with an empty field list.
				cAttrGrpWrappers.add(new CAttributeGroupWrapper(cAttrGrp, fields));
			}
		}
		return cAttrGrpWrappers;
	}

	public List<CFieldWrapper<? extends CField>> getAllCFields() {

		final List<CFieldWrapper<? extends CField>> fields = new ArrayList<>();

		// The combined list holds properties first, then attributes, then references.
		fields.addAll(getAllCProperties());
		fields.addAll(getAllCAttributes());
		fields.addAll(getAllCReferences());

		return fields;

	}

	public List<CFieldWrapper<? extends CField>> readAllCFields(final E entity) {

		final List<CFieldWrapper<? extends CField>> fields = this.getAllCFields();

		for (final CFieldWrapper<? extends CField> fld : fields) {
			// Values are set on the wrappers in place, so the returned list is the same one built
			// above.
			this.readAndSetFieldValue(fld, entity);
		}

		return fields;

	}

	public <F extends CField> List<CFieldWrapper<F>> readFieldsAndSetValues(final List<CFieldWrapper<F>> flds, final E entity) {

		// Changes the given wrappers and returns the very list passed in, not a copy.
		flds.stream().forEach(fld -> this.readAndSetFieldValue(fld, entity));

		return flds;
	}

	public <F extends CField> CFieldWrapper<F> readAndSetFieldValue(final CFieldWrapper<F> fld, final E entity) {

		// Properties and references read the entity field whose name equals the wrapper name,
		// searching superclasses with forced access. A missing field or a failed read is printed
		// and the value stays unset.
		if (fld.isProperty() || fld.isReference()) {

			final Field field = FieldUtils.getField(entity.getClass(), fld.getName(), true);

			try {
				fld.setValue(field.get(entity));
			} catch (final Exception e) {
				e.printStackTrace();
			}

		} else {

			// attribute values live in the entity's attribute set, not in its own fields
			@SuppressWarnings("unlikely-arg-type")
			final IAttribute attr = processor.getAttributes(entity).stream().filter(a -> a.getName().equals(fld.getName())).findFirst().orElse(null);

			// Wrappers that are neither a property nor a reference take the first instance
			// attribute with the same name; if there is none, the wrapper comes back with its
			// value unchanged.
			if (attr == null) {
				return fld;
			}

			// The value comes from a field literally named value on the attribute object's class,
			// read with forced access.
			final Field field = FieldUtils.getField(attr.getClass(), "value", true);
			try {
				fld.setValue(field.get(attr));
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}

		return fld;

	}

	public void setVariation(final E entity, final String variation) {
		// A null entity fails here with this message, before any reflection.
		Validate.notNull(entity, "Can't set variation to null object");

		// Name of the field annotated with CVariation: null when the class has none, and
		// supportsVariations rejects classes with more than one.
		final String fieldName = CAnnotationProcessor.getVariationFieldName(entity.getClass());

		try {
			FieldUtils.writeField(entity, fieldName, variation, true);
		} catch (final IllegalAccessException e) {
			e.printStackTrace();
			// Unlike the field readers above, a failure here is not swallowed, and callers get an
			// unchecked exception.
			throw new IllegalArgumentException(e);
		}
	}

	public String getVariation(final E entity) {
		Validate.notNull(entity, "Can't get variation of null object");

		final String fieldName = CAnnotationProcessor.getVariationFieldName(entity.getClass());

		try {
			// The field's value is cast to String, so a variation field of another type fails with
			// ClassCastException.
			return (String) FieldUtils.readField(entity, fieldName, true);
		} catch (final IllegalAccessException e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e);

		}
	}
}
