package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * Not a CEntity. Only valueSet is an element; every other field is an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CParameter", propOrder = {
		"valueSet"
})
public class CParameter {

	// Values are nested as value elements inside a single value-set wrapper. The namespace given
	// here is the package namespace, so the two must change together.
	@XmlElementWrapper(name = "value-set")
	@XmlElement(name = "value", namespace = "http://www.rensania.rs/pezar")
	protected List<CValue> valueSet;
	// name and label are required only in the schema; nothing here rejects null.
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "value")
	protected String value;
	@XmlAttribute(name = "type")
	protected String type;
	@XmlAttribute(name = "display-format")
	protected String displayFormat;
	@XmlAttribute(name = "label", required = true)
	protected String label;
	@XmlAttribute(name = "glyph")
	protected String glyph;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the value property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getType() {
		// A missing type reads as "string". The field itself stays null and is not written.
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
	 * Gets the value of the label property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the value of the label property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLabel(String value) {
		this.label = value;
	}

	/**
	 * Gets the value of the glyph property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getGlyph() {
		return glyph;
	}

	/**
	 * Sets the value of the glyph property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGlyph(String value) {
		this.glyph = value;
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
		// Calling this creates an empty list. A non-null empty list marshals as an empty value-set
		// element, while a null list leaves the wrapper out.
		if (valueSet == null)
			valueSet = new ArrayList<>();

		return this.valueSet;
	}

	/**
	 * @param valueSet the valueSet to set
	 */
	public void setValueSet(List<CValue> valueSet) {
		// Replaces the list instance, so lists taken earlier from getValueSet are detached. null
		// is accepted, and the next getValueSet starts a fresh empty list.
		this.valueSet = valueSet;
	}

}
