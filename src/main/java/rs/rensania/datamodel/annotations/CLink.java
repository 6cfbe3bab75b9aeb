/*
 * Runtime annotation that must carry both a name and an EntityLink implementation class.
 */
package rs.rensania.datamodel.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rs.rensania.datamodel.interfaces.EntityLink;

@Retention(RetentionPolicy.RUNTIME)
public @interface CLink {
	Class<? extends EntityLink<?, ?>> type();
	String name();
}
