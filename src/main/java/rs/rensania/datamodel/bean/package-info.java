/**
 * Binds this package's types and elements to one namespace, qualifying local elements.
 */
@XmlSchema(namespace = "http://www.rensania.rs/pezar", elementFormDefault = XmlNsForm.QUALIFIED)
package rs.rensania.datamodel.bean;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
