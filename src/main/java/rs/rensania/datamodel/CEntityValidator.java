/*
 * Checks an entity instance against the processor's CEntity metadata. It adds
 * CEntityValidationError entries to a list the caller supplies and does not throw for rule
 * violations. validateProperties reads each declared property's field by reflection and checks the
 * required and pattern rules. validateAttributes checks the free-form attributes for undefined
 * names, empty required values, patterns and allowed value sets.
 */
package rs.rensania.datamodel;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

import rs.rensania.datamodel.bean.CAttribute;
import rs.rensania.datamodel.bean.CProperty;
import rs.rensania.datamodel.bean.CValue;
import rs.rensania.datamodel.interfaces.IAttribute;

public class CEntityValidator<E> {

	private final CEntityProcessor<E> processor;

	public CEntityValidator(CEntityProcessor<E> processor) {
		this.processor = processor;
	}

	void validateProperties(E entity, List<CEntityValidationError> errors) throws IllegalArgumentException,
			IllegalAccessException, NoSuchFieldException, SecurityException {
		for (CFieldWrapper<CProperty> cField : processor.fieldProcessor.getAllCProperties()) {
			CProperty cProperty = cField.getField();

			if (cProperty != null) {
				// The field is searched by name across the whole class hierarchy. If no field
				// matches, field is null and the next line throws, and validateEntity turns that
				// into an "unexpected error" entry.
				Field field = FieldUtils.getAllFieldsList(entity.getClass()).stream().filter(fld -> fld.getName().equals(cField.getName())).findFirst().orElse(null);
				field.setAccessible(true);
				Object value = field.get(entity);
				if (cProperty.isRequired() && value == null) {
					errors.add(new CEntityValidationError("validation.property.value.null",
							"Required property value can't be null.", new Object[] { cField.getName(), cProperty.getValidationPattern() }));
				}
				// Patterns apply only to STRING properties with a non-empty pattern, and
				// String.matches needs the whole value to match. For example, "[0-9]+" rejects
				// "12a". A null value is only caught by the required check.
				if (cProperty.getType().equals(CFieldType.STRING) && !StringUtils.isEmpty(cProperty.getValidationPattern())
						&& value != null && !((String) value).matches(cProperty.getValidationPattern())) {
					errors.add(new CEntityValidationError("validation.property.pattern.doesnt.match",
							"Attribute pattern doesn't match.", new Object[] { cField.getName(), value, cProperty.getValidationPattern() }));
				}

				// Access is restored only when no exception occurs above.
				field.setAccessible(false);
			}
		}
	}

	void validateAttributes(E entity, List<CEntityValidationError> errors) {
		if (!processor.supportsAttributes())
			return;

		// Without any attribute definitions the method checks nothing, not even for undefined
		// attribute names.
		if (processor.getcEntity().getAttributes() == null || processor.getcEntity().getAttributes().getAttribute().size() == 0)
			return;

		List<CAttribute> cAttributes = processor.getCAttributes();
		// The first pass reports an error for each attribute whose name has no definition, once
		// per occurrence, so two undefined "color" entries give two errors.
		for (IAttribute attribute : processor.getAttributes(entity)) {
			if (CEntityProcessor.specialAttributes.contains(attribute.getName()))
				continue;
			Optional<CAttribute> cAttr = cAttributes.stream().filter(a -> a.getName().equals(attribute.getName())).findFirst();
			if (!cAttr.isPresent()) {
				errors.add(new CEntityValidationError("validation.attribute.not.defined", "Error! Attribute not defined", new Object[] { attribute.getName() }));
			}
		}
		// The second pass walks the definitions and checks only attributes that are present on the
		// entity under each definition's name.
		for (CAttribute cAttribute : cAttributes) {
			List<? extends IAttribute> attributes = processor.getAttributes(entity, cAttribute.getName());
			for (IAttribute attribute : attributes) {
				if (cAttribute.isRequired() && (attribute == null || StringUtils.isEmpty(attribute.getValue()))) {
					errors.add(new CEntityValidationError("validation.mandatory.attribute.missing", "Mandatory attribute missing", new Object[] { cAttribute.getName() }));
				} else if (attribute != null) {
					if (attribute.getValue() == null) {
						// A null value is replaced with "" on the entity itself, so the matches
						// and equals calls below cannot fail on null. This change stays after
						// validation.
						attribute.setValue("");
					}
					if (!StringUtils.isEmpty(cAttribute.getValidationPattern()) && !attribute.getValue().matches(cAttribute.getValidationPattern())) {
						errors.add(new CEntityValidationError("validation.attribute.pattern.doesnt.match",
								"Attribute pattern doesn't match", new Object[] { cAttribute.getName(), attribute.getValue(), cAttribute.getValidationPattern() }));
					}
					if (cAttribute.getValueSet() != null && cAttribute.getValueSet().size() != 0) {
						// The comparison is exact and case-sensitive and stops at the first match.
						// The error lists the allowed values joined as, for example, "S, M, L".
						boolean found = false;
						Iterator<CValue> iterator = cAttribute.getValueSet().iterator();
						while (iterator.hasNext() && !found) {
							if (attribute.getValue().equals(iterator.next().getValue()))
								found = true;
						}
						if (!found) {
							errors.add(new CEntityValidationError("validation.attribute.value.not.allowed",
									"Attribute value not allowed", new Object[] { cAttribute.getName(), attribute.getValue(), cAttribute.getValueSet().stream().map(v -> v.getValue()).collect(Collectors.joining(", ")) }));
						}
					}
				}
			}
		}
	}

}
