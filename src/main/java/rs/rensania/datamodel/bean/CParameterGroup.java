package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the parameter elements. id, label and glyph are optional attributes with no defaults.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CParameterGroup", propOrder = {
		"parameter"
})
public class CParameterGroup {

	// Each entry is written as a repeated parameter element. The schema asks for at least one, but
	// an empty list is accepted in memory and writes nothing.
	@XmlElement(required = true)
	protected List<CParameter> parameter;
	@XmlAttribute(name = "id")
	protected String id;
	@XmlAttribute(name = "label")
	protected String label;
	@XmlAttribute(name = "glyph")
	protected String glyph;

	/**
	 * Gets the value of the parameter property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the parameter property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParameter().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CParameter }
	 * 
	 * 
	 */
	public List<CParameter> getParameter() {
		// Lazily created and shared, so changes to the returned list change this group.
		if (parameter == null)
			parameter = new ArrayList<>();

		return this.parameter;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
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

}
