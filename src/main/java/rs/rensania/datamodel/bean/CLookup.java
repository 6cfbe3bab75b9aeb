package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only value is an element; restriction is an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CLookup", propOrder = "value")
public class CLookup extends CEntity {

	@XmlElement(required = true)
	protected CProperty value;
	@XmlAttribute(name = "restriction")
	protected String restriction;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return
	 *         possible object is {@link CProperty }
	 * 
	 */
	public CProperty getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value allowed object is {@link CProperty }
	 * 
	 */
	public void setValue(CProperty value) {
		this.value = value;
	}

	/**
	 * Gets the value of the restriction property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getRestriction() {
		// An absent restriction reads as "enabled", but the field stays null, so marshalling still
		// leaves the attribute out.
		if (restriction == null)
			return "enabled";

		return restriction;
	}

	/**
	 * Sets the value of the restriction property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRestriction(String value) {
		this.restriction = value;
	}

}
