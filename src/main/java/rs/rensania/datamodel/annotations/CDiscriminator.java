/*
 * Marker with no declared retention, so reflection cannot read it at runtime.
 */
package rs.rensania.datamodel.annotations;

public @interface CDiscriminator {
}
