package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A standalone type, not a CEntity or CField. Both fields are optional attributes whose defaults
 * live only in the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CSearchable")
public class CSearchable {

	@XmlAttribute(name = "keyword")
	protected Boolean keyword;
	@XmlAttribute(name = "attribute")
	protected String attribute;

	/**
	 * Gets the value of the keyword property.
	 * 
	 * @return
	 *         possible object is {@link Boolean }
	 * 
	 */
	public boolean isKeyword() {
		// A missing keyword counts as true, and a missing attribute reads as "contains". Neither
		// default is written back on output.
		if (keyword == null)
			return true;

		return keyword;
	}

	/**
	 * Sets the value of the keyword property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setKeyword(Boolean value) {
		this.keyword = value;
	}

	/**
	 * Gets the value of the attribute property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getAttribute() {
		if (attribute == null)
			return "contains";

		return attribute;
	}

	/**
	 * Sets the value of the attribute property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAttribute(String value) {
		this.attribute = value;
	}

}
