/*
 * Defines a bound field: an optional search child element plus attributes for label, order,
 * display-symbol, required, insertable, updatable, searchable, value and group. It registers
 * CProperty and CReference with JAXB through XmlSeeAlso. Getters for the flags, order and group
 * fill in defaults when the XML left the attribute out. The fields themselves stay null, so
 * marshalling omits them.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CField", propOrder = {
    "search"
})
@XmlSeeAlso({
    rs.rensania.datamodel.bean.CProperty.class,
    rs.rensania.datamodel.bean.CReference.class
})
public class CField {
    protected CSearchable search;
    @XmlAttribute(name = "label")
    protected String label;
    @XmlAttribute(name = "order")
    protected Integer order;
    @XmlAttribute(name = "display-symbol")
    protected String displaySymbol;
    @XmlAttribute(name = "required")
    protected Boolean required;
    @XmlAttribute(name = "insertable")
    protected Boolean insertable;
    @XmlAttribute(name = "updatable")
    protected Boolean updatable;
    @XmlAttribute(name = "searchable")
    protected Boolean searchable;
    @XmlAttribute(name = "value")
    protected String value;
    @XmlAttribute(name = "group")
    protected String group;

    public CSearchable getSearch() {
        return search;
    }

    public void setSearch(CSearchable value) {
        this.search = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    // A missing order reads as 1, whereas CEntity uses 0; an explicit order="0" is still returned
    // as 0.
    public int getOrder() {
        return order != null ? order : 1;
    }

    public void setOrder(Integer value) {
        this.order = value;
    }

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public void setDisplaySymbol(String value) {
        this.displaySymbol = value;
    }

    // Optional by default, while insertable, updatable and searchable all default to true below.
    public boolean isRequired() {
        return required != null ? required : false;
    }

    public void setRequired(Boolean value) {
        this.required = value;
    }

    public boolean isInsertable() {
        return insertable != null ? insertable : true;
    }

    // Setting null restores the default true; setting false is written back as insertable="false".
    public void setInsertable(Boolean value) {
        this.insertable = value;
    }

    public boolean isUpdatable() {
        return updatable != null ? updatable : true;
    }

    public void setUpdatable(Boolean value) {
        this.updatable = value;
    }

    public boolean isSearchable() {
        return searchable != null ? searchable : true;
    }

    public void setSearchable(Boolean value) {
        this.searchable = value;
    }

    // Returned exactly as read, with no default and no parsing.
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Uses the same "default" fallback string as CEmbeddable.getGroup, so both return equal values
    // when no group is named.
    public String getGroup() {
        return group != null ? group : "default";
    }

    public void setGroup(String value) {
        this.group = value;
    }
}
