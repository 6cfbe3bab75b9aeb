/*
 * Extends IEntity with adding attributes and listing them, either all or by a String key.
 */
package rs.rensania.datamodel.interfaces;

import java.util.List;

public interface IEntityWithAttributes extends IEntity{

	List<? extends IAttribute> getAttributes(String key);

	void addAttribute(IAttribute attribute);

	List<? extends IAttribute> getAttributes();

}
