/*
 * Describes one attribute-variation element entirely as XML attributes. It has a required id and
 * label, plus optional order, description-assembler, extends (held in _extends) and hidden. Only
 * hidden has a read default; the other optional getters return null when the XML omitted them.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CAttributeVariation")
public class CAttributeVariation {
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "label", required = true)
    protected String label;
    @XmlAttribute(name = "order")
    protected Integer order;
    @XmlAttribute(name = "description-assembler")
    protected String descriptionAssembler;
    @XmlAttribute(name = "extends")
    protected String _extends;
    @XmlAttribute(name = "hidden")
    protected Boolean hidden;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Returns null when no order was given, so code comparing variation orders needs a null check
     * first.
     */
    public Integer getOrder() {
        return order;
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

    public String getExtends() {
        return _extends;
    }

    public void setExtends(String value) {
        this._extends = value;
    }

    /**
     * A missing hidden attribute reads as false. setHidden(null) brings back that default without
     * writing the attribute when marshalled.
     */
    public boolean isHidden() {
        return hidden != null ? hidden : false;
    }

    public void setHidden(Boolean value) {
        this.hidden = value;
    }
}
