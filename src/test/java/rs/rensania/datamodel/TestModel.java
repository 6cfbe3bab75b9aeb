/*
 * Supplies the tests' side of the library. read unmarshals model.xml from the classpath, Loader
 * hands that root to the processor it was given, and load wires the two together and returns a
 * loaded processor. The nested classes are the annotated entities that processors create and fill,
 * plus the attribute and link classes those entities hold. Fields are package-private so tests in
 * this package can set and check them directly.
 */
package rs.rensania.datamodel;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import rs.rensania.datamodel.annotations.CAttributeLob;
import rs.rensania.datamodel.annotations.CAttributeSet;
import rs.rensania.datamodel.annotations.CEntity;
import rs.rensania.datamodel.annotations.CLink;
import rs.rensania.datamodel.annotations.CVariation;
import rs.rensania.datamodel.bean.CDataModelRoot;
import rs.rensania.datamodel.interfaces.EntityLink;
import rs.rensania.datamodel.interfaces.IAttribute;
import rs.rensania.datamodel.loader.CDataModelLoader;

/**
 * The caller's side of the tests: a loader for model.xml and annotated entity, attribute and link
 * classes.
 */
public class TestModel {

	public static CDataModelRoot read() {
		// The resource is read from the classpath root, and try-with-resources closes the stream.
		// Either a JAXB or an I/O failure becomes an IllegalStateException.
		try (InputStream in = TestModel.class.getResourceAsStream("/model.xml")) {
			JAXBContext context = JAXBContext.newInstance("rs.rensania.datamodel.bean");
			return ((JAXBElement<CDataModelRoot>) context.createUnmarshaller().unmarshal(in)).getValue();
		} catch (JAXBException | java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static class Loader implements CDataModelLoader {
		/**
		 * Package-private so a test can check that the processor's constructor set it.
		 */
		CDataModelProcessor processor;

		public void setProcessor(CDataModelProcessor modelProcessor) {
			this.processor = modelProcessor;
		}

		public void loadModel() {
			// Each call reads the file again and produces a new root.
			processor.setModel(read());
		}
	}

	public static CDataModelProcessor load() {
		CDataModelProcessor processor = new CDataModelProcessor(new Loader());
		processor.loadModel();
		return processor;
	}

	public static class Attribute implements IAttribute {
		String name;
		String value;
		Object owner;

		public String getName() { return name; }
		public String getValue() { return value; }
		public Object getOwner() { return owner; }
		public void setName(String name) { this.name = name; }
		public void setValue(String value) { this.value = value; }
		public void setOwner(Object owner) { this.owner = owner; }
	}

	/**
	 * toString prints discriminator=value, which is how party link lists appear in the reference
	 * test, e.g. CUSTOMER=C2.
	 */
	public static class Link implements EntityLink<Object, Object> {
		Long id;
		String value;
		String discriminator;
		String nominator;
		Object owner;
		Object reference;

		public Long getId() { return id; }
		public void setId(Long id) { this.id = id; }
		public String getValue() { return value; }
		public void setValue(String value) { this.value = value; }
		public String getDiscriminator() { return discriminator; }
		public void setDiscriminator(String discriminator) { this.discriminator = discriminator; }
		public String getNominator() { return nominator; }
		public void setNominator(String nominator) { this.nominator = nominator; }
		public Object getOwner() { return owner; }
		public void setOwner(Object owner) { this.owner = owner; }
		public Object getReference() { return reference; }
		public void setReference(Object reference) { this.reference = reference; }
		public String toString() { return discriminator + "=" + value; }
	}

	@CEntity(path = "documents")
	public static class Document {
		String discriminator;
		String description;
		String code;
		@CAttributeSet(type = Attribute.class)
		List<Attribute> attributes;
		@CAttributeLob
		List<Attribute> lob;
		/**
		 * Set from the variation given to createEntity, and null without one.
		 */
		@CVariation
		String variation;
		/**
		 * The model's link name is party even though the field is partyLinks. Creation fills it
		 * with CUSTOMER and then SUPPLIER links.
		 */
		@CLink(type = Link.class, name = "party")
		List<Link> partyLinks;
	}

	/** A document class that lacks the model's code property. */
	@CEntity(path = "documents")
	public static class BareDocument {
		String discriminator;
		String description;
	}

	@CEntity(path = "inventories")
	public static class Inventory {
		String discriminator;
		String description;
		/**
		 * Filled from the STORE inventory's model values, converted to these field types on
		 * creation.
		 */
		String name;
		Integer location;
		Boolean qtyWatch;
		Boolean qtyMinusAllowed;
		BigDecimal taxInPrice;
		String priceType;
	}

	/** An item keeps its attributes without a lob. */
	@CEntity(path = "items")
	public static class Item {
		String discriminator;
		String description;
		String code;
		/**
		 * tax and category are read as references: tax as a CTaxRef, and category with
		 * discriminator CAT.
		 */
		String tax;
		String category;
		/**
		 * readReferences reports this link twice, and both entries hold this same list.
		 */
		@CLink(type = Link.class, name = "party")
		List<Link> party;
		@CAttributeSet(type = Attribute.class)
		List<Attribute> attributes;
	}
}
