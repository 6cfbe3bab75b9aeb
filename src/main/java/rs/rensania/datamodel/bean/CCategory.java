/*
 * Maps a category element: everything from CEmbeddable and CEntity plus a required name element,
 * which JAXB writes after the inherited code, description and attributes elements.
 */
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CCategory", propOrder = {
    "name"
})
public class CCategory extends CEmbeddable {
    @XmlElement(required = true)
    protected CProperty name;

    public CProperty getName() {
        return name;
    }

    public void setName(CProperty value) {
        this.name = value;
    }
}
