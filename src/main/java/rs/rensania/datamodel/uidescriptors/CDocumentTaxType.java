/*
 * Holds the two string constants for document tax types: added and comprised.
 */
package rs.rensania.datamodel.uidescriptors;

public class CDocumentTaxType{

	public static final String ADDED = "added";
	public static final String COMPRISED = "comprised";

}
