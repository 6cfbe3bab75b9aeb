/*
 * Describes one line of a document. Its child elements, in propOrder sequence, are links to items,
 * parties and documents, a required attribute set, an optional nested line, a tax reference, tax
 * expressions and a summary. The discriminator and label attributes are required, and
 * display-symbol is optional. Lists are created on first access through their getters and have no
 * setters. Single elements have plain get/set pairs that return null when absent.
 */
package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "CDocumentLine",
        propOrder = {
            "item",
            "party",
            "document",
            "attributes",
            "relation",
            "tax",
            "taxExpression",
            "summary"
        })
public class CDocumentLine {

    protected List<CLink> item;
    protected List<CLink> party;
    protected List<CLink> document;

    // Required in the schema, yet the getter does not create it, so code building lines by hand
    // must set it or check for null.
    @XmlElement(required = true)
    protected CAttributeSet attributes;

    // A line can hold another line of the same type, so lines may nest to any depth; code walking
    // relation stops only when it reaches null.
    protected CDocumentLine relation;
    protected CTaxRef tax;

    // Written as repeated tax-expression elements, one per TaxExpression entry.
    @XmlElement(name = "tax-expression")
    protected List<TaxExpression> taxExpression;

    protected CSummary summary;

    @XmlAttribute(name = "discriminator", required = true)
    protected String discriminator;

    @XmlAttribute(name = "label", required = true)
    protected String label;

    @XmlAttribute(name = "display-symbol")
    protected String displaySymbol;

    // Each link list is allocated on first call and returned live, so adding to it changes this
    // line directly.
    public List<CLink> getItem() {
        if (item == null) {
            item = new ArrayList<>();
        }
        return item;
    }

    public List<CLink> getParty() {
        if (party == null) {
            party = new ArrayList<>();
        }
        return party;
    }

    public List<CLink> getDocument() {
        if (document == null) {
            document = new ArrayList<>();
        }
        return document;
    }

    public CAttributeSet getAttributes() {
        return attributes;
    }

    public void setAttributes(CAttributeSet value) {
        this.attributes = value;
    }

    public CDocumentLine getRelation() {
        return relation;
    }

    public void setRelation(CDocumentLine value) {
        this.relation = value;
    }

    public CTaxRef getTax() {
        return tax;
    }

    public void setTax(CTaxRef value) {
        this.tax = value;
    }

    public List<TaxExpression> getTaxExpression() {
        if (taxExpression == null) {
            taxExpression = new ArrayList<>();
        }
        return taxExpression;
    }

    public CSummary getSummary() {
        return summary;
    }

    public void setSummary(CSummary value) {
        this.summary = value;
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

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public void setDisplaySymbol(String value) {
        this.displaySymbol = value;
    }

    // Anonymous nested type for a tax-expression element. It has required type and basis
    // attributes and an optional item attribute, all plain strings with no defaults.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TaxExpression {

        @XmlAttribute(name = "type", required = true)
        protected String type;

        @XmlAttribute(name = "basis", required = true)
        protected String basis;

        @XmlAttribute(name = "item")
        protected String item;

        public String getType() {
            return type;
        }

        public void setType(String value) {
            this.type = value;
        }

        public String getBasis() {
            return basis;
        }

        public void setBasis(String value) {
            this.basis = value;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String value) {
            this.item = value;
        }
    }
}
