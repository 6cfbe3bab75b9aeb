package rs.rensania.datamodel.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Summary binding: a label attribute plus repeated sum elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CSummary", propOrder = {
    "sum"
})
public class CSummary {
    protected List<Sum> sum;
    @XmlAttribute(name = "label")
    protected String label;

    // Never returns null. There is no setter, so sums are added to the returned list.
    public List<Sum> getSum() {
        if (sum == null) {
            sum = new ArrayList<>();
        }
        return this.sum;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    // Anonymous nested type, usable only inside CSummary.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Sum {
    }
}
