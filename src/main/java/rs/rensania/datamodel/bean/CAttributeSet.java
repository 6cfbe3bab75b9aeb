/*
 * Collects the attribute, attribute-group and attribute-variation child elements of an attribute
 * set. When XML is written, propOrder places every attribute element before the groups, and the
 * groups before the variations. There are no setters, so callers fill or change the lists through
 * the getters, which return the live list.
 */
package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CAttributeSet", propOrder = {
    "attribute",
    "attributeGroup",
    "attributeVariation"
})
public class CAttributeSet {
    @XmlElement(required = true)
    protected List<CAttribute> attribute;
    @XmlElement(name = "attribute-group")
    protected List<CAttributeGroup> attributeGroup;
    @XmlElement(name = "attribute-variation")
    protected List<CAttributeVariation> attributeVariation;

    // Creates the list on first call, so an empty set returns an empty list rather than null, and
    // additions to it are kept on this object.
    public List<CAttribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<>();
        }
        return attribute;
    }

    public List<CAttributeGroup> getAttributeGroup() {
        if (attributeGroup == null) {
            attributeGroup = new ArrayList<>();
        }
        return attributeGroup;
    }

    public List<CAttributeVariation> getAttributeVariation() {
        if (attributeVariation == null) {
            attributeVariation = new ArrayList<>();
        }
        return attributeVariation;
    }
}
