package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Internal linkage to a different entity
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CLink")
public class CLink extends CReference {

	/**
	 * Adds linkValue and nominator to the path, discriminator and lookup attributes inherited from
	 * CReference. Both are optional and have no default.
	 */
	@XmlAttribute(name = "linkValue")
	protected String linkValue;
	@XmlAttribute(name = "nominator")
	protected String nominator;

	/**
	 * Gets the value of the linkValue property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getLinkValue() {
		return linkValue;
	}

	/**
	 * Sets the value of the linkValue property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLinkValue(String value) {
		this.linkValue = value;
	}

	/**
	 * Gets the value of the nominator property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getNominator() {
		return nominator;
	}

	/**
	 * Sets the value of the nominator property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNominator(String value) {
		this.nominator = value;
	}

}
