package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CProperty", propOrder = {
		"valueSet",
		"lookup",
		"reference"
})
@XmlSeeAlso(CAttribute.class)
public class CProperty extends CField {

	// Same value-set wrapper layout as CParameter: an empty, non-null list writes an empty
	// value-set element.
	@XmlElementWrapper(name = "value-set")
	@XmlElement(name = "value", namespace = "http://www.rensania.rs/pezar")
	protected List<CValue> valueSet;
	// This is the nested Lookup element type, not CReference's string lookup attribute, despite
	// the shared name.
	protected Lookup lookup;
	// Declared as CReference. CTaxRef and CLink, registered by CReference, are written here with
	// an xsi:type marker.
	protected CReference reference;
	@XmlAttribute(name = "type")
	protected String type;
	@XmlAttribute(name = "display-format")
	protected String displayFormat;
	@XmlAttribute(name = "validation-pattern")
	protected String validationPattern;
	// The two view flags default differently when absent: in-tableview to false, in-detailview to
	// true.
	@XmlAttribute(name = "in-tableview")
	protected Boolean inTableview;
	@XmlAttribute(name = "in-detailview")
	protected Boolean inDetailview;

	/**
	 * Gets the value of the lookup property.
	 * 
	 * @return
	 *         possible object is {@link Lookup }
	 * 
	 */
	public Lookup getLookup() {
		return lookup;
	}

	/**
	 * Sets the value of the lookup property.
	 * 
	 * @param value allowed object is {@link Lookup }
	 * 
	 */
	public void setLookup(Lookup value) {
		this.lookup = value;
	}

	/**
	 * Gets the value of the reference property.
	 * 
	 * @return
	 *         possible object is {@link CReference }
	 * 
	 */
	public CReference getReference() {
		return reference;
	}

	/**
	 * Sets the value of the reference property.
	 * 
	 * @param value allowed object is {@link CReference }
	 * 
	 */
	public void setReference(CReference value) {
		this.reference = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getType() {
		// A missing type reads as "string"; the attribute is still left out on output.
		if (type == null)
			return "string";

		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the displayFormat property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getDisplayFormat() {
		return displayFormat;
	}

	/**
	 * Sets the value of the displayFormat property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDisplayFormat(String value) {
		this.displayFormat = value;
	}

	/**
	 * Gets the value of the validationPattern property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getValidationPattern() {
		return validationPattern;
	}

	/**
	 * Sets the value of the validationPattern property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setValidationPattern(String value) {
		this.validationPattern = value;
	}

	/**
	 * Gets the value of the inTableview property.
	 * 
	 * @return
	 *         possible object is {@link Boolean }
	 * 
	 */
	public boolean isInTableview() {
		// Absent means not shown in the table view.
		if (inTableview == null)
			return false;

		return inTableview;
	}

	/**
	 * Sets the value of the inTableview property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setInTableview(Boolean value) {
		this.inTableview = value;
	}

	/**
	 * Gets the value of the inDetailview property.
	 * 
	 * @return
	 *         possible object is {@link Boolean }
	 * 
	 */
	public boolean isInDetailview() {
		// Absent means shown in the detail view.
		if (inDetailview == null)
			return true;

		return inDetailview;
	}

	/**
	 * Sets the value of the inDetailview property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setInDetailview(Boolean value) {
		this.inDetailview = value;
	}

	/**
	 * Gets the value of the valueSet property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getValueSet().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CValue }
	 * 
	 * 
	 */
	public List<CValue> getValueSet() {
		if (valueSet == null)
			valueSet = new ArrayList<>();

		return this.valueSet;
	}

	/**
	 * @param valueSet the valueSet to set
	 */
	public void setValueSet(List<CValue> valueSet) {
		// Replaces the live list, so references returned earlier by getValueSet no longer affect
		// this object.
		this.valueSet = valueSet;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content
	 * contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="discriminator" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="restriction" type="{http://www.w3.org/2001/XMLSchema}string" default="enabled" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Lookup {

		/**
		 * discriminator has no default. restriction defaults to "enabled" only through its getter,
		 * matching the schema fragment above.
		 */
		@XmlAttribute(name = "discriminator")
		protected String discriminator;
		@XmlAttribute(name = "restriction")
		protected String restriction;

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
		 * Gets the value of the restriction property.
		 * 
		 * @return
		 *         possible object is {@link String }
		 * 
		 */
		public String getRestriction() {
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

}
