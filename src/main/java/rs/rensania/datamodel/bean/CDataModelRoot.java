/*
 * Acts as the root of the data model XML, with one list per entity kind: items, inventories,
 * parties, taxes, lookups, documents and parameter sets. Each list sits inside a wrapper element,
 * with one child element per entry in the namespace set on its XmlElement. The empty propOrder
 * lets these wrapper elements appear in any order. Every getter creates its list lazily and
 * returns it live, while the setters replace the list outright.
 */
package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CDataModelRoot", propOrder = {})
public class CDataModelRoot {
    // With no name given, the wrapper takes the field name, so entries are written as item
    // elements inside an items element.
    @XmlElementWrapper
    @XmlElement(name = "item", namespace = "http://www.vendor.example/datamodel")
    protected List<CItem> items;
    
    @XmlElementWrapper
    @XmlElement(name = "inventory", namespace = "http://www.vendor.example/datamodel")
    protected List<CInventory> inventories;

    @XmlElementWrapper
    @XmlElement(name = "party", namespace = "http://www.vendor.example/datamodel")
    protected List<CParty> parties;

    @XmlElementWrapper
    @XmlElement(name = "tax", namespace = "http://www.vendor.example/datamodel")
    protected List<CTax> taxes;

    @XmlElementWrapper
    @XmlElement(name = "lookup", namespace = "http://www.vendor.example/datamodel")
    protected List<CLookup> lookups;

    @XmlElementWrapper
    @XmlElement(name = "document", namespace = "http://www.vendor.example/datamodel")
    protected List<CDocument> documents;

    // Only the parameter-set wrapper is marked required; it holds set elements, one per
    // CParameterSet.
    @XmlElementWrapper(required = true)
    @XmlElement(name = "set", namespace = "http://www.vendor.example/datamodel")
    protected List<CParameterSet> parameters;

    // The marshaller reads the field directly. Because this getter allocates the list, the
    // marshaller sees an empty list instead of null once the getter has been called.
    public List<CItem> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    // Passing null clears the field; the next getItems call then starts a fresh empty list.
    public void setItems(List<CItem> items) {
        this.items = items;
    }

    public List<CInventory> getInventories() {
        if (inventories == null) {
            inventories = new ArrayList<>();
        }
        return inventories;
    }

    public void setInventories(List<CInventory> inventories) {
        this.inventories = inventories;
    }

    public List<CParty> getParties() {
        if (parties == null) {
            parties = new ArrayList<>();
        }
        return parties;
    }

    public void setParties(List<CParty> parties) {
        this.parties = parties;
    }

    public List<CTax> getTaxes() {
        if (taxes == null) {
            taxes = new ArrayList<>();
        }
        return taxes;
    }

    public void setTaxes(List<CTax> taxes) {
        this.taxes = taxes;
    }

    public List<CLookup> getLookups() {
        if (lookups == null) {
            lookups = new ArrayList<>();
        }
        return lookups;
    }

    public void setLookups(List<CLookup> lookups) {
        this.lookups = lookups;
    }

    public List<CDocument> getDocuments() {
        if (documents == null) {
            documents = new ArrayList<>();
        }
        return documents;
    }

    public void setDocuments(List<CDocument> documents) {
        this.documents = documents;
    }

    public List<CParameterSet> getParameters() {
        if (parameters == null) {
            parameters = new ArrayList<>();
        }
        return parameters;
    }

    public void setParameters(List<CParameterSet> parameters) {
        this.parameters = parameters;
    }
}
