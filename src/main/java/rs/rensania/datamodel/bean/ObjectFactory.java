package rs.rensania.datamodel.bean;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the rs.rensania.datamodel.bean package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Name of the model root element, using the same namespace as package-info.
	 */
	private final static QName _Model_QNAME = new QName("http://www.rensania.rs/pezar", "model");

	/**
	 * A context built from the package name finds classes through this registry, so a type that no
	 * other type refers to needs a create method here.
	 */
	public CDocumentReport createCDocumentReport() {
		return new CDocumentReport();
	}

	public CSummary createCSummary() {
		return new CSummary();
	}

	public CDocumentLine createCDocumentLine() {
		return new CDocumentLine();
	}

	public CProperty createCProperty() {
		return new CProperty();
	}

	public CDataModelRoot createCDataModelRoot() {
		return new CDataModelRoot();
	}

	public CAttribute createCAttribute() {
		return new CAttribute();
	}

	public CAttributeSet createCAttributeSet() {
		return new CAttributeSet();
	}

	public CAttributeGroup createCAttributeGroup() {
		return new CAttributeGroup();
	}

	public CEntity createCEntity() {
		return new CEntity();
	}

	public CItem createCItem() {
		return new CItem();
	}

	public CInventory createCInventory() {
		return new CInventory();
	}

	public CParty createCParty() {
		return new CParty();
	}

	public CTax createCTax() {
		return new CTax();
	}

	public CCategory createCCategory() {
		return new CCategory();
	}

	public CField createCField() {
		return new CField();
	}

	public CValue createCValue() {
		return new CValue();
	}

	public CLookup createCLookup() {
		return new CLookup();
	}

	public CSearchable createCSearchable() {
		return new CSearchable();
	}

	public CReference createCReference() {
		return new CReference();
	}

	public CTaxRef createCTaxRef() {
		return new CTaxRef();
	}

	public CLink createCLink() {
		return new CLink();
	}

	public CEmbeddable createCEmbeddable() {
		return new CEmbeddable();
	}

	public CAttributeVariation createCAttributeVariation() {
		return new CAttributeVariation();
	}

	public CDocument createCDocument() {
		return new CDocument();
	}

	public CParameterSet createCParameterSet() {
		return new CParameterSet();
	}

	public CParameterGroup createCParameterGroup() {
		return new CParameterGroup();
	}

	public CParameter createCParameter() {
		return new CParameter();
	}

	public CDocumentTax createCDocumentTax() {
		return new CDocumentTax();
	}

	/**
	 * Nested static classes get their own factory methods, named after outer plus inner class.
	 */
	public CDocumentReport.SubReport createCDocumentReportSubReport() {
		return new CDocumentReport.SubReport();
	}

	public CSummary.Sum createCSummarySum() {
		return new CSummary.Sum();
	}

	public CDocumentLine.TaxExpression createCDocumentLineTaxExpression() {
		return new CDocumentLine.TaxExpression();
	}

	public CProperty.Lookup createCPropertyLookup() {
		return new CProperty.Lookup();
	}

	/**
	 * Declares model as a global element, with no enclosing type.
	 */
	@XmlElementDecl(namespace = "http://www.rensania.rs/pezar", name = "model")
	public JAXBElement<CDataModelRoot> createModel(CDataModelRoot value) {
		// Marshalling the returned JAXBElement writes value as a model element. The null scope
		// marks the declaration as global.
		return new JAXBElement<CDataModelRoot>(_Model_QNAME, CDataModelRoot.class, null, value);
	}

}
