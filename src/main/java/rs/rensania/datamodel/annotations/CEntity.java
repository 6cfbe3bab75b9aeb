/*
 * Runtime annotation required on classes CAnnotationProcessor handles; path is mandatory, while
 * discriminator and description default to those same words.
 */
package rs.rensania.datamodel.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CEntity {
	String path();
	String discriminator() default "discriminator";
	String description() default "description";
	String attributes() default "";
	String repository() default "";
}
