package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Only tax, category and party are elements. has-price, has-qty and inventory are attributes and
 * so are not listed in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CItem", propOrder = {
		"tax",
		"category",
		"party"
})
public class CItem extends CEntity {

	// Without @XmlElement these elements take the field names as they stand, in the package
	// namespace set by package-info.
	protected CTaxRef tax;
	protected CCategory category;
	// Each CLink is written as a repeated party element.
	protected List<CLink> party;
	// Stored as Boolean so an absent attribute stays null and is left out on output rather than
	// written as false.
	@XmlAttribute(name = "has-price")
	protected Boolean hasPrice;
	@XmlAttribute(name = "has-qty")
	protected Boolean hasQty;
	@XmlAttribute(name = "inventory")
	protected String inventory;

	/**
	 * Gets the value of the tax property.
	 * 
	 * @return
	 *         possible object is {@link CTaxRef }
	 * 
	 */
	public CTaxRef getTax() {
		return tax;
	}

	/**
	 * Sets the value of the tax property.
	 * 
	 * @param value allowed object is {@link CTaxRef }
	 * 
	 */
	public void setTax(CTaxRef value) {
		this.tax = value;
	}

	/**
	 * Gets the value of the category property.
	 * 
	 * @return
	 *         possible object is {@link CCategory }
	 * 
	 */
	public CCategory getCategory() {
		return category;
	}

	/**
	 * Sets the value of the category property.
	 * 
	 * @param value allowed object is {@link CCategory }
	 * 
	 */
	public void setCategory(CCategory value) {
		this.category = value;
	}

	/**
	 * Gets the value of the party property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the party property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParty().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CLink }
	 * 
	 * 
	 */
	public List<CLink> getParty() {
		if (party == null)
			party = new ArrayList<>();

		return this.party;
	}

	/**
	 * Gets the value of the hasPrice property.
	 * 
	 * @return
	 *         possible object is {@link Boolean }
	 * 
	 */
	public boolean isHasPrice() {
		// A missing has-price counts as true. setHasPrice(null) brings that default back.
		if (hasPrice == null)
			return true;

		return hasPrice;
	}

	/**
	 * Sets the value of the hasPrice property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setHasPrice(Boolean value) {
		this.hasPrice = value;
	}

	/**
	 * Gets the value of the hasQty property.
	 * 
	 * @return
	 *         possible object is {@link Boolean }
	 * 
	 */
	public boolean isHasQty() {
		// Same default as has-price: missing means true.
		if (hasQty == null)
			return true;

		return hasQty;
	}

	/**
	 * Sets the value of the hasQty property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setHasQty(Boolean value) {
		this.hasQty = value;
	}

	/**
	 * Gets the value of the inventory property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getInventory() {
		return inventory;
	}

	/**
	 * Sets the value of the inventory property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setInventory(String value) {
		this.inventory = value;
	}

}
