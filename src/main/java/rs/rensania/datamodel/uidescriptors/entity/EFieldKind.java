/*
 * Enumerates the four kinds of field a descriptor can have.
 */
package rs.rensania.datamodel.uidescriptors.entity;

public enum EFieldKind{

	PROPERTY, ATTRIBUTE, REFERENCE, REFERENCE_LINK,

}
