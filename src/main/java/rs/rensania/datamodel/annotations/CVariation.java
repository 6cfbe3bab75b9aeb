/*
 * Runtime marker for the single String field that CFieldProcessor reads and writes as the
 * variation.
 */
package rs.rensania.datamodel.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CVariation {

}
