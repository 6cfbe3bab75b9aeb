/*
 * Runtime marker for an entity's single attribute LOB field; CAnnotationProcessor rejects more
 * than one.
 */
package rs.rensania.datamodel.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CAttributeLob {

}
