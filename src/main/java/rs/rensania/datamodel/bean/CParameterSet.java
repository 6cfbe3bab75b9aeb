package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A set holds groups, and each group holds CParameter entries. id and label are required
 * attributes; glyph is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CParameterSet", propOrder = {
		"group"
})
public class CParameterSet {

	// Written as repeated group elements. The schema requires at least one, but an empty list is
	// accepted in memory and writes no group elements.
	@XmlElement(required = true)
	protected List<CParameterGroup> group;
	@XmlAttribute(name = "id", required = true)
	protected String id;
	@XmlAttribute(name = "label", required = true)
	protected String label;
	@XmlAttribute(name = "glyph")
	protected String glyph;

	/**
	 * Gets the value of the group property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the group property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGroup().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CParameterGroup }
	 * 
	 * 
	 */
	public List<CParameterGroup> getGroup() {
		// Lazily created. With no setter, all content changes go through the returned list.
		if (group == null)
			group = new ArrayList<>();

		return this.group;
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
