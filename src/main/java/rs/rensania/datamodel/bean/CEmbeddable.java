/*
 * Extends CEntity with lookup, required and group attributes. It registers CCategory with JAXB, so
 * a context built from this class also binds categories. Each getter substitutes a default when
 * its attribute was absent, while the field stays null.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CEmbeddable")
@XmlSeeAlso({
    rs.rensania.datamodel.bean.CCategory.class
})
public class CEmbeddable extends CEntity {
    @XmlAttribute(name = "lookup")
    protected String lookup;
    @XmlAttribute(name = "required")
    protected Boolean required;
    @XmlAttribute(name = "group")
    protected String group;

    public String getLookup() {
        return lookup != null ? lookup : "code";
    }

    public void setLookup(String value) {
        this.lookup = value;
    }

    // Defaults to true, the opposite of CField.isRequired, which defaults to false.
    public boolean isRequired() {
        return required != null ? required : true;
    }

    public void setRequired(Boolean value) {
        this.required = value;
    }

    public String getGroup() {
        return group != null ? group : "default";
    }

    public void setGroup(String value) {
        this.group = value;
    }
}
