/*
 * Declares an entity with a settable description and an integer type.
 */
package rs.rensania.datamodel.interfaces;

public interface IEntity{

	void setDescription(String description);

	String getDescription();

	int getType();

}
