/*
 * Declares a named string attribute with a settable, untyped owner.
 */
package rs.rensania.datamodel.interfaces;

public interface IAttribute{

	String getName();

	String getValue();

	Object getOwner();

	void setName(String name);

	void setValue(String value);

	void setOwner(Object owner);

}
