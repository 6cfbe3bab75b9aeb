/*
 * Maps a document element. On top of the inherited CEntity content it adds party and inventory
 * links, document lines, optional tax, summary and report elements, and an extends attribute.
 * Unannotated fields are still bound as elements named after the field. They follow the propOrder
 * sequence, after the elements that CEntity contributes.
 */
package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "CDocument",
        propOrder = {"party", "inventory", "line", "tax", "summary", "report"})
public class CDocument extends CEntity {

    protected List<CLink> party;
    protected List<CLink> inventory;
    protected List<CDocumentLine> line;
    protected CDocumentTax tax;
    protected CSummary summary;
    protected CDocumentReport report;

    @XmlAttribute(name = "extends")
    protected String _extends;

    // The link and line lists have no setters; callers add to the list this lazily created getter
    // returns.
    public List<CLink> getParty() {
        if (party == null) {
            party = new ArrayList<>();
        }
        return this.party;
    }

    public List<CLink> getInventory() {
        if (inventory == null) {
            inventory = new ArrayList<>();
        }
        return this.inventory;
    }

    public List<CDocumentLine> getLine() {
        if (line == null) {
            line = new ArrayList<>();
        }
        return this.line;
    }

    // Tax, summary and report are single optional elements, left null when the XML lacks them.
    public CDocumentTax getTax() {
        return tax;
    }

    public void setTax(CDocumentTax value) {
        this.tax = value;
    }

    public CSummary getSummary() {
        return summary;
    }

    public void setSummary(CSummary value) {
        this.summary = value;
    }

    public CDocumentReport getReport() {
        return report;
    }

    public void setReport(CDocumentReport value) {
        this.report = value;
    }

    public String getExtends() {
        return _extends;
    }

    public void setExtends(String value) {
        this._extends = value;
    }
}
