package rs.rensania.datamodel.annotations;

import java.lang.reflect.Field;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.reflect.FieldUtils;

import rs.rensania.datamodel.interfaces.IAttribute;

/**
 * The Class CAnnotationProcessor.
 */
public class CAnnotationProcessor {

	/**
	 * Gets the C entity annotation.
	 *
	 * @param entityClass the entity class
	 * @return the C entity annotation
	 */
	public static CEntity getCEntityAnnotation(Class<?> entityClass) {
		// CEntity is not @Inherited, so a subclass needs its own annotation.
		CEntity annotation = entityClass.getAnnotation(CEntity.class);
		Validate.notNull(annotation, String.format("Can't process class %s. It must be annotated with %s.",
				entityClass.getName(), CEntity.class.getSimpleName()));
		return annotation;
	}
	
	/**
	 * Gets the path.
	 *
	 * @param entityClass the entity class
	 * @return the path
	 */
	public static String getPath(Class<?> entityClass) {
		return getCEntityAnnotation(entityClass).path();
	}
	
	/**
	 * Gets the repository.
	 *
	 * @param entityClass the entity class
	 * @return the repository
	 */
	public static String getRepository(Class<?> entityClass) {
		return getCEntityAnnotation(entityClass).repository();
	}
	
	/**
	 * Gets the discriminator name.
	 *
	 * @param entityClass the entity class
	 * @return the discriminator name
	 */
	public static String getDiscriminatorName(Class<?> entityClass) {
		return getCEntityAnnotation(entityClass).discriminator();
	}
	
	/**
	 * Gets the descriptor name.
	 *
	 * @param entityClass the entity class
	 * @return the descriptor name
	 */
	public static String getDescriptorName(Class<?> entityClass) {
		return getCEntityAnnotation(entityClass).description();
	}
	
	/**
	 * Gets the attribute set name.
	 *
	 * @param entityClass the entity class
	 * @return the attribute set name
	 */
	public static String getAttributeSetName(Class<?> entityClass) {
		// Finds annotated fields in superclasses as well. Only the first one is used, and more
		// than one is not checked here.
		Field[] fields = FieldUtils.getFieldsWithAnnotation(entityClass, CAttributeSet.class);
		Validate.isTrue(fields.length != 0, "Class doesn't support attributes: " + entityClass.getSimpleName());

		
		Field field = fields[0];
		Validate.isAssignableFrom(IAttribute.class, field.getAnnotation(CAttributeSet.class).type(),
				String.format("Class %s must implement %s",
						field.getAnnotation(CAttributeSet.class).type().getSimpleName(),
						IAttribute.class.getSimpleName()));
		
		return field.getName();
	}
	
	/**
	 * Gets the attribute lob name.
	 *
	 * @param entityClass the entity class
	 * @return the attribute lob name
	 */
	public static String getAttributeLobName(Class<?> entityClass) {
		Field[] fields = FieldUtils.getFieldsWithAnnotation(entityClass, CAttributeLob.class);
		Validate.isTrue(fields.length != 0, "Class doesn't support attributes LOB: " + entityClass.getSimpleName());  

		return fields[0].getName();
	}
	
	
	/**
	 * Supports attributes.
	 *
	 * @param entityClass the entity class
	 * @return true, if successful
	 */
	public static boolean supportsAttributes(Class<?> entityClass){
		Field[] fields = FieldUtils.getFieldsWithAnnotation(entityClass, CAttributeSet.class);
		// More than one annotated field throws instead of returning false.
		Validate.isTrue(fields.length <= 1, "Class can't have multiple fields annotatid with @" + CAttributeSet.class.getSimpleName());
		return fields.length != 0;
	}
	
	
	/**
	 * Supports attribute lob.
	 *
	 * @param entityClass the entity class
	 * @return true, if successful
	 */
	public static boolean supportsAttributeLob(Class<?> entityClass){
		Field[] fields = FieldUtils.getFieldsWithAnnotation(entityClass, CAttributeLob.class);
		Validate.isTrue(fields.length <= 1, "Class can't have multiple fields annotatid with @" + CAttributeLob.class.getSimpleName());
		return fields.length != 0;
	}

	/**
	 * Gets the attribute set class.
	 *
	 * @param entityClass the entity class
	 * @return the attribute set class
	 */
	public static Class<? extends IAttribute> getAttributeSetClass(Class<?> entityClass) {
		Field[] fields = FieldUtils.getFieldsWithAnnotation(entityClass, CAttributeSet.class);
		Validate.isTrue(fields.length != 0, "Class doesn't support attributes: " + entityClass.getSimpleName());

		
		Field field = fields[0];
		
		if (!IAttribute.class.isAssignableFrom(field.getAnnotation(CAttributeSet.class).type())) {
			throw new RuntimeException(String.format("Class % must implement %",
					field.getAnnotation(CAttributeSet.class).type().getSimpleName(),
					IAttribute.class.getSimpleName()
					));
		}
		
		return field.getAnnotation(CAttributeSet.class).type();
	}
	
	
	/**
	 * Supports variations.
	 *
	 * @param entityClass the entity class
	 * @return true, if successful
	 */
	public static boolean supportsVariations(Class<?> entityClass){
		Field[] fields = FieldUtils.getFieldsWithAnnotation(entityClass, CVariation.class);
		Validate.isTrue(fields.length <= 1, "Class can't have multiple fields annotatid with @" + CVariation.class.getSimpleName());
		return fields.length != 0;
	}
	
	/**
	 * Gets the variation field name.
	 *
	 * @param entityClass the entity class
	 * @return the variation field name
	 */
	public static String getVariationFieldName(Class<?> entityClass) {
		// Null when the class has no @CVariation field.
		return supportsVariations(entityClass) ? FieldUtils.getFieldsWithAnnotation(entityClass, CVariation.class)[0].getName() : null;
	}
}
