/*
 * Checks that the JAXB beans round-trip the test model: the root is written to XML and read back,
 * then values from each section are spot-checked. A truncated document must raise JAXBException.
 */
package rs.rensania.datamodel.bean;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.junit.Test;

import rs.rensania.datamodel.TestModel;

public class DataModelXmlTest {

	@Test
	public void modelIsWrittenAndReadBack() throws JAXBException {
		JAXBContext context = JAXBContext.newInstance("rs.rensania.datamodel.bean");
		StringWriter xml = new StringWriter();
		// ObjectFactory.createModel wraps the root as a JAXBElement, so the marshaller has an
		// element to write.
		context.createMarshaller().marshal(new ObjectFactory().createModel(TestModel.read()), xml);
		// Reads back from the written string, not the file, so the checks also cover marshalling.
		CDataModelRoot model = ((JAXBElement<CDataModelRoot>) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()))).getValue();

		CParameter currency = model.getParameters().get(0).getGroup().get(0).getParameter().get(0);
		assertEquals("EUR", currency.getValue());
		assertEquals("USD", currency.getValueSet().get(1).getValue());
		CDocument invoice = model.getDocuments().get(0);
		assertEquals("Total", invoice.getSummary().getLabel());
		assertEquals(2, invoice.getSummary().getSum().size());
		assertEquals("blue", invoice.getAttributes().getAttribute().get(0).getValueSet().get(1).getValue());
		assertEquals("INV", model.getDocuments().get(1).getExtends());
		assertEquals("added", invoice.getTax().getType());
		assertEquals("CAT", model.getItems().get(0).getCategory().getDiscriminator());
		assertEquals("12.5", model.getInventories().get(0).getTaxInPrice().getValue());
		assertEquals("kg", model.getLookups().get(0).getValue().getValue());
		assertEquals("20", model.getTaxes().get(0).getRate().getValue());
		assertEquals("CUSTOMER", model.getParties().get(0).getDiscriminator());
	}

	@Test(expected = JAXBException.class)
	public void brokenDocumentIsRefused() throws JAXBException {
		// The document ends inside an open documents element, so the unmarshaller fails.
		JAXBContext.newInstance("rs.rensania.datamodel.bean").createUnmarshaller()
				.unmarshal(new StringReader("<model xmlns=\"http://www.rensania.rs/pezar\"><documents>"));
	}
}
