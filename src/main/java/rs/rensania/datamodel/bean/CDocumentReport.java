/*
 * Holds a report element with a required expression attribute and any number of sub-report
 * children. Each child is a SubReport with its own required name and expression. The sub-report
 * list has no setter; callers add entries to the lazily created list the getter returns.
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
@XmlType(name = "CDocumentReport", propOrder = {
    "subReport"
})
public class CDocumentReport {
    @XmlElement(name = "sub-report")
    protected List<SubReport> subReport;
    @XmlAttribute(name = "expression", required = true)
    protected String expression;

    // Returns an empty list, not null, when the XML had no sub-report elements.
    public List<SubReport> getSubReport() {
        if (subReport == null) {
            subReport = new ArrayList<>();
        }
        return this.subReport;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String value) {
        this.expression = value;
    }

    // The empty type name makes this an anonymous type inside the sub-report element rather than a
    // named schema type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SubReport {
        @XmlAttribute(name = "name", required = true)
        protected String name;
        @XmlAttribute(name = "expression", required = true)
        protected String expression;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getExpression() {
            return expression;
        }

        public void setExpression(String value) {
            this.expression = value;
        }
    }
}
