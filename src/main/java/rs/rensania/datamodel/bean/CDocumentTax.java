/*
 * Carries a document's tax settings as two required XML attributes, type and discriminator. It has
 * plain getters and setters with no defaults, so either getter returns null if the value was never
 * read or set.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CDocumentTax")
public class CDocumentTax {
    @XmlAttribute(name = "type", required = true)
    protected String type;
    @XmlAttribute(name = "discriminator", required = true)
    protected String discriminator;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(String value) {
        this.discriminator = value;
    }
}
