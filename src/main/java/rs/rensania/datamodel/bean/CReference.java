package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Used as data field to point to enclosed entity and link to other
 * entities.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CReference")
@XmlSeeAlso({
		// Registering the subclasses lets a field typed CReference hold a CTaxRef or CLink. In the
		// XML they are told apart by xsi:type.
		CTaxRef.class,
		CLink.class
})
public class CReference extends CField {

	// path, discriminator and lookup are all attributes, and subclasses add their own.
	@XmlAttribute(name = "path")
	protected String path;
	@XmlAttribute(name = "discriminator")
	protected String discriminator;
	@XmlAttribute(name = "lookup")
	protected String lookup;

	/**
	 * Gets the value of the path property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the value of the path property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPath(String value) {
		this.path = value;
	}

	/**
	 * Gets the value of the discriminator property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getDiscriminator() {
		return discriminator;
	}

	/**
	 * Sets the value of the discriminator property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDiscriminator(String value) {
		this.discriminator = value;
	}

	/**
	 * Gets the value of the lookup property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getLookup() {
		// An absent lookup reads as "option"; the stored field stays null, so marshalling leaves
		// it out.
		if (lookup == null)
			return "option";

		return lookup;
	}

	/**
	 * Sets the value of the lookup property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLookup(String value) {
		this.lookup = value;
	}

}
