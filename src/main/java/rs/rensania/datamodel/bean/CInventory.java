package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB never calls these getters. propOrder sets the element order
 * on output and must list every element field, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CInventory", propOrder = {
		"name",
		"location",
		"qtyWatch",
		"qtyMinusAllowed",
		"taxInPrice",
		"priceType",
		"itemType"
})
public class CInventory extends CEntity {

	// required only marks the element as mandatory in the schema JAXB would derive; the field can
	// still be null in memory.
	@XmlElement(required = true)
	protected CProperty name;
	@XmlElement(required = true)
	protected CProperty location;
	// The hyphenated XML name is set here. Renaming the Java field leaves the XML unchanged, but
	// the propOrder entry must follow the field name.
	@XmlElement(name = "qty-watch", required = true)
	protected CProperty qtyWatch;
	@XmlElement(name = "qty-minus-allowed", required = true)
	protected CProperty qtyMinusAllowed;
	@XmlElement(name = "tax-in-price", required = true)
	protected CProperty taxInPrice;
	@XmlElement(name = "price-type", required = true)
	protected CProperty priceType;
	// Each entry is written as its own repeated item-type element, with no wrapping element around
	// them.
	@XmlElement(name = "item-type", required = true)
	protected List<CProperty> itemType;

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

	/**
	 * Gets the value of the location property.
	 * 
	 * @return
	 *         possible object is {@link CProperty }
	 * 
	 */
	public CProperty getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 * 
	 * @param value allowed object is {@link CProperty }
	 * 
	 */
	public void setLocation(CProperty value) {
		this.location = value;
	}

	/**
	 * Gets the value of the qtyWatch property.
	 * 
	 * @return
	 *         possible object is {@link CProperty }
	 * 
	 */
	public CProperty getQtyWatch() {
		return qtyWatch;
	}

	/**
	 * Sets the value of the qtyWatch property.
	 * 
	 * @param value allowed object is {@link CProperty }
	 * 
	 */
	public void setQtyWatch(CProperty value) {
		this.qtyWatch = value;
	}

	/**
	 * Gets the value of the qtyMinusAllowed property.
	 * 
	 * @return
	 *         possible object is {@link CProperty }
	 * 
	 */
	public CProperty getQtyMinusAllowed() {
		return qtyMinusAllowed;
	}

	/**
	 * Sets the value of the qtyMinusAllowed property.
	 * 
	 * @param value allowed object is {@link CProperty }
	 * 
	 */
	public void setQtyMinusAllowed(CProperty value) {
		this.qtyMinusAllowed = value;
	}

	/**
	 * Gets the value of the taxInPrice property.
	 * 
	 * @return
	 *         possible object is {@link CProperty }
	 * 
	 */
	public CProperty getTaxInPrice() {
		return taxInPrice;
	}

	/**
	 * Sets the value of the taxInPrice property.
	 * 
	 * @param value allowed object is {@link CProperty }
	 * 
	 */
	public void setTaxInPrice(CProperty value) {
		this.taxInPrice = value;
	}

	/**
	 * Gets the value of the priceType property.
	 * 
	 * @return
	 *         possible object is {@link CProperty }
	 * 
	 */
	public CProperty getPriceType() {
		return priceType;
	}

	/**
	 * Sets the value of the priceType property.
	 * 
	 * @param value allowed object is {@link CProperty }
	 * 
	 */
	public void setPriceType(CProperty value) {
		this.priceType = value;
	}

	/**
	 * Gets the value of the itemType property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the itemType property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItemType().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CProperty }
	 * 
	 * 
	 */
	public List<CProperty> getItemType() {
		// Created lazily so callers can add entries without a null check. Every caller shares this
		// one list.
		if (itemType == null)
			itemType = new ArrayList<>();

		return this.itemType;
	}

}
