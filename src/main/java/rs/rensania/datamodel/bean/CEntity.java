/*
 * Base for every bound entity: code, description and attributes child elements in that order,
 * discriminator and label as required attributes, and several optional ones. The XmlSeeAlso list
 * pulls all seven listed subtypes into any JAXB context built from this class. Subclasses add
 * their elements after these three. Getters for order, recursive and prefix turn a missing
 * attribute into a default; the others return null.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CEntity", propOrder = {
    "code",
    "description",
    "attributes"
})
@XmlSeeAlso({
    rs.rensania.datamodel.bean.CItem.class,
    rs.rensania.datamodel.bean.CInventory.class,
    rs.rensania.datamodel.bean.CParty.class,
    rs.rensania.datamodel.bean.CTax.class,
    rs.rensania.datamodel.bean.CLookup.class,
    rs.rensania.datamodel.bean.CEmbeddable.class,
    rs.rensania.datamodel.bean.CDocument.class
})
public class CEntity {
    // These fields have no annotations but are still bound as elements named code, description and
    // attributes because of field access.
    protected CProperty code;
    protected CProperty description;
    protected CAttributeSet attributes;
    @XmlAttribute(name = "discriminator", required = true)
    protected String discriminator;
    @XmlAttribute(name = "label", required = true)
    protected String label;
    @XmlAttribute(name = "order")
    protected Integer order;
    @XmlAttribute(name = "description-assembler")
    protected String descriptionAssembler;
    @XmlAttribute(name = "display-symbol")
    protected String displaySymbol;
    @XmlAttribute(name = "recursive")
    protected Boolean recursive;
    @XmlAttribute(name = "prefix")
    protected String prefix;

    public CProperty getCode() {
        return code;
    }

    public void setCode(CProperty value) {
        this.code = value;
    }

    public CProperty getDescription() {
        return description;
    }

    public void setDescription(CProperty value) {
        this.description = value;
    }

    public CAttributeSet getAttributes() {
        return attributes;
    }

    public void setAttributes(CAttributeSet value) {
        this.attributes = value;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(String value) {
        this.discriminator = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    // Unboxes to int, giving 0 for a missing order. CField.getOrder falls back to 1 instead, so
    // the two defaults differ when sorted together.
    public int getOrder() {
        return order != null ? order : 0;
    }

    public void setOrder(Integer value) {
        this.order = value;
    }

    public String getDescriptionAssembler() {
        return descriptionAssembler;
    }

    public void setDescriptionAssembler(String value) {
        this.descriptionAssembler = value;
    }

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public void setDisplaySymbol(String value) {
        this.displaySymbol = value;
    }

    public boolean isRecursive() {
        return recursive != null ? recursive : false;
    }

    public void setRecursive(Boolean value) {
        this.recursive = value;
    }

    // Returns an empty string, never null, so callers can concatenate it directly. The field
    // remains null, so the attribute is not written back.
    public String getPrefix() {
        return prefix != null ? prefix : "";
    }

    public void setPrefix(String value) {
        this.prefix = value;
    }
}
