/*
 * Runtime marker for the one attribute-set field; type must name an IAttribute implementation,
 * which CAnnotationProcessor checks.
 */
package rs.rensania.datamodel.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rs.rensania.datamodel.interfaces.IAttribute;

@Retention(RetentionPolicy.RUNTIME)
public @interface CAttributeSet {
	Class<? extends IAttribute> type();
}
