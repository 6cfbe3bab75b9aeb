/*
 * Binds an attribute definition element. It adds a required name attribute and optional repeatable
 * and variation attributes on top of what CProperty carries. Its getters supply defaults when the
 * XML leaves those attributes out.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CAttribute")
public class CAttribute extends CProperty {
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "repeatable")
    protected Boolean repeatable;
    @XmlAttribute(name = "variation")
    protected String variation;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * A missing repeatable attribute reads as false. The field itself stays null, so marshalling
     * still omits the attribute.
     */
    public boolean isRepeatable() {
        return repeatable != null ? repeatable : false;
    }

    public void setRepeatable(Boolean value) {
        this.repeatable = value;
    }

    /**
     * Falls back to "default" when absent; setVariation(null) restores that fallback.
     */
    public String getVariation() {
        return variation != null ? variation : "default";
    }

    public void setVariation(String value) {
        this.variation = value;
    }
}
