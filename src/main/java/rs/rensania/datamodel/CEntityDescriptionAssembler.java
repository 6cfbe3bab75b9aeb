/*
 * Builds an entity's description text from a template in its definition. P{name} is replaced with
 * the value of the entity field of that name, and A{name} with the value of the entity attribute
 * of that name. When the entity's attribute variation has its own template, that template is used
 * instead. Field values are substituted by reflection first, then attribute values from the
 * processor's attribute list.
 */
package rs.rensania.datamodel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

import rs.rensania.datamodel.bean.CAttributeVariation;
import rs.rensania.datamodel.bean.CEntity;
import rs.rensania.datamodel.interfaces.IAttribute;

/**
 * Helper class to assemble full entity description from template provided 
 * on datamodel level. Template may consist both entity immutable properties
 * - P{propertyName} or attributes - A{attributeName}
 */
public class CEntityDescriptionAssembler<E> {
	private final CEntityProcessor<E> processor;
	/**
	 * Group 1 captures the placeholder name.
	 */
	private final String PROPERTY_PATTERN = "P\\{([\\w-_]+?)\\}";
	private final String ATTRIBUTE_PATTERN = "A\\{([\\w-_]+?)\\}";
	
	

	public CEntityDescriptionAssembler(CEntityProcessor<E> processor) {
		this.processor = processor;
	}

    /**
     * Gets entity description assembled from entity properties accordingly to data model
     */
    public String getDescription(E entity) {
    	CEntity cEntity = processor.getcEntity();
    	// No template means an empty description.
    	if(StringUtils.isEmpty(cEntity.getDescriptionAssembler())) {
    		return "";
    	}
    	String description = cEntity.getDescriptionAssembler();
    	if(processor.supportsVariations()) {
    		String variation = processor.getVariation(entity);
        	if(!StringUtils.isEmpty(variation)) {
    			Optional<CAttributeVariation> var = cEntity.getAttributes().getAttributeVariation().stream().filter(v -> v.getId().equals(variation)).findFirst();
    			if(var.isPresent() && !StringUtils.isEmpty(var.get().getDescriptionAssembler())) {
    				description = var.get().getDescriptionAssembler();
    			}
    		}
    	}
    	String result = description;
    	
    	try {
        	// Placeholders are found in the template but replaced in the working result, and
        	// replace swaps every occurrence. A placeholder with no matching field stays as
        	// written, and a null field value becomes the text "null".
        	Pattern pattern = Pattern.compile(PROPERTY_PATTERN);
    		Matcher matcher = pattern.matcher(description);
    		Field[] fields = FieldUtils.getAllFields(entity.getClass());
    		while(matcher.find()) {
    			String group = matcher.group();
    			String propertyName = matcher.group(1);
    			for(int i = 0; i < fields.length; i++) {
    				if(fields[i].getName().equals(propertyName)) {
    					result = result.replace(group, String.valueOf(FieldUtils.readField(fields[i], entity, true)));
    				}
    			}
    		}
    		
    		// process attributes
        	if(processor.supportsAttributes()) {
        		Optional<List<IAttribute>> attrs = processor.getAttributesLob(entity);
        		if(attrs.isPresent()) {
        			pattern = Pattern.compile(ATTRIBUTE_PATTERN);
            		// This pass scans the result after property substitution. For example,
            		// template "P{code} / A{color}" with field code "X1" and attribute color "red"
            		// gives "X1 / red".
            		matcher = pattern.matcher(result);
            		while(matcher.find()) {
            			String group = matcher.group();
        				String attributeName = matcher.group(1);
            			for(IAttribute attr : attrs.get()) {
            				if(attr.getName().equals(attributeName)) {
            					result = result.replace(group, attr.getValue().toString());
            				}
            			}
            		}
        		}
        	}
		} catch (Exception e) {
			// Any failure, including a null attribute value, turns the whole description into an
			// empty string.
			result = "";
		}
    	
    	return result;
    }
}
