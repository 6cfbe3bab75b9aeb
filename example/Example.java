/*
 * Shows the library from the caller's side: main builds a CDataModelProcessor around a FileLoader,
 * loads the model file, then asks for the entity processor bound to the ORDER discriminator and
 * the Order class. That processor creates entities, sets and lists attributes, assembles
 * descriptions and validates entities. The two static helpers turn its results into printable
 * strings. The loader must be wired to the processor before loadModel runs, and the
 * CDataModelProcessor constructor does this through setProcessor.
 */
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import rs.rensania.datamodel.CDataModelProcessor;
import rs.rensania.datamodel.CEntityProcessor;
import rs.rensania.datamodel.CEntityValidationError;
import rs.rensania.datamodel.annotations.CAttributeLob;
import rs.rensania.datamodel.annotations.CAttributeSet;
import rs.rensania.datamodel.annotations.CEntity;
import rs.rensania.datamodel.annotations.CVariation;
import rs.rensania.datamodel.bean.CAttribute;
import rs.rensania.datamodel.bean.CDataModelRoot;
import rs.rensania.datamodel.interfaces.IAttribute;
import rs.rensania.datamodel.loader.CDataModelLoader;

/**
 * The caller's part: its own entity and attribute classes, and a loader that reads the model file
 * named by the first argument.
 */
public class Example {

	/**
	 * The entity processor makes these for Order's attribute lists; owner is the entity the
	 * attribute was added to.
	 */
	public static class Attribute implements IAttribute {
		private String name;
		private String value;
		private Object owner;

		public String getName() { return name; }
		public String getValue() { return value; }
		public Object getOwner() { return owner; }
		public void setName(String name) { this.name = name; }
		public void setValue(String value) { this.value = value; }
		public void setOwner(Object owner) { this.owner = owner; }
	}

	@CEntity(path = "documents")
	public static class Order {
		private String discriminator;
		private String description;
		private String code;
		/**
		 * The processor fills this list on creation, with objects of the given type.
		 */
		@CAttributeSet(type = Attribute.class)
		private List<Attribute> attributes;
		/**
		 * Starts with the same attributes as the list above. Later attributes added by name go
		 * only to that list, while added attribute objects go to both.
		 */
		@CAttributeLob
		private List<Attribute> attributesLob;
		/**
		 * Receives the variation passed to createEntity(String), and stays null after
		 * createEntity().
		 */
		@CVariation
		private String variation;
	}

	public static class FileLoader implements CDataModelLoader {
		private final File file;
		/**
		 * Null until setProcessor runs, and loadModel dereferences it.
		 */
		private CDataModelProcessor processor;

		public FileLoader(File file) {
			this.file = file;
		}

		public void setProcessor(CDataModelProcessor modelProcessor) {
			this.processor = modelProcessor;
		}

		@SuppressWarnings("unchecked")
		public void loadModel() {
			try {
				JAXBContext context = JAXBContext.newInstance("rs.rensania.datamodel.bean");
				// The context covers the bean package. The file's root element comes back as a
				// JAXBElement, and its value is the model root handed to the processor.
				processor.setModel(((JAXBElement<CDataModelRoot>) context.createUnmarshaller().unmarshal(file)).getValue());
			} catch (JAXBException e) {
				throw new IllegalStateException("Can't read data model " + file, e);
			}
		}
	}

	public static void main(String[] args) {
		CDataModelProcessor processor = new CDataModelProcessor(new FileLoader(new File(args[0])));
		processor.loadModel();

		// Throws IllegalArgumentException if the model has no entity with this discriminator.
		CEntityProcessor<Order> orders = processor.getEntityProcessor("ORDER", Order.class);
		Order order = orders.createEntity();
		// Same entity class, but created with the EXPRESS variation, so its attributes come from
		// that variation and its ancestors.
		Order express = orders.createEntity("EXPRESS");
		orders.setAttribute(express, "priority", "high");
		System.out.println("new order attributes: " + attributes(orders.getAttributes(order)));
		System.out.println("express order attributes: " + attributes(orders.getAttributes(express)));
		System.out.println("order description: " + orders.assembleDescription(order));
		System.out.println("express order description: " + orders.assembleDescription(express));

		System.out.println("new order errors: " + errors(orders.validateEntity(order)));
		// Order's private fields are reachable here because Order is nested in Example. Setting a
		// code changes what the second validation reports.
		order.code = "ORD-1";
		System.out.println("order with code ORD-1 errors: " + errors(orders.validateEntity(order)));

		// Reads the model's attribute definitions for RETURN, not the values of an entity.
		List<CAttribute> returns = processor.getCEntity("RETURN", Order.class).getAttributes().getAttribute();
		System.out.println("return attributes: " + returns.stream().map(a -> a.getName() + "=" + a.getValue()).collect(Collectors.toList()));
	}

	private static List<String> attributes(List<IAttribute> attributes) {
		return attributes.stream().map(a -> a.getName() + "=" + a.getValue()).collect(Collectors.toList());
	}

	private static List<String> errors(List<CEntityValidationError> errors) {
		// Each error prints as its code and then its arguments, e.g. a pattern mismatch on code
		// followed by [code, X-1, INV-\d+] as in the tests.
		return errors.stream().map(e -> e.getCode() + " " + Arrays.toString(e.getArgs())).collect(Collectors.toList());
	}
}
