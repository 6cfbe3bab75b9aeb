/*
 * Holds one attribute-group element. It has a required id and optional label, order, expanded and
 * display-symbol attributes, all bound through field access. Only the expanded flag gets a default
 * on read. The other getters pass null through when the XML omitted the value.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CAttributeGroup")
public class CAttributeGroup {
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "label")
    protected String label;
    @XmlAttribute(name = "order")
    protected Integer order;
    @XmlAttribute(name = "expanded")
    protected Boolean expanded;
    @XmlAttribute(name = "display-symbol")
    protected String displaySymbol;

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
     * Unlike CEntity.getOrder, which falls back to 0, this returns null for a missing order, so
     * code sorting groups has to handle null.
     */
    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer value) {
        this.order = value;
    }

    /**
     * Groups read as expanded unless the XML says expanded="false".
     */
    public boolean isExpanded() {
        return expanded != null ? expanded : true;
    }

    public void setExpanded(Boolean value) {
        this.expanded = value;
    }

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public void setDisplaySymbol(String value) {
        this.displaySymbol = value;
    }
}
