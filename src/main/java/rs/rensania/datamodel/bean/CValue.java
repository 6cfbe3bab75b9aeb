/*
 * Maps one value-set entry: with field access, JAXB binds the value XML attribute straight to the
 * field, which the getter and setter read and replace.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of a value-set, carried in its value attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CValue")
public class CValue {

    @XmlAttribute(name = "value")
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
