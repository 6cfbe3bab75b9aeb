package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both properties are CProperty elements written in propOrder, rate first. Any element field added
 * here must also be listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CTax", propOrder = {
		"rate",
		"name"
})
public class CTax extends CEntity {

	// Required only in the schema; either element may be null in memory.
	@XmlElement(required = true)
	protected CProperty rate;
	@XmlElement(required = true)
	protected CProperty name;

	/**
	 * Gets the value of the rate property.
	 * 
	 * @return
	 *         possible object is {@link CProperty }
	 * 
	 */
	public CProperty getRate() {
		return rate;
	}

	/**
	 * Sets the value of the rate property.
	 * 
	 * @param value allowed object is {@link CProperty }
	 * 
	 */
	public void setRate(CProperty value) {
		this.rate = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return
	 *         possible object is {@link CProperty }
	 * 
	 */
	public CProperty getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link CProperty }
	 * 
	 */
	public void setName(CProperty value) {
		this.name = value;
	}

}
