/*
 * Checks CDataModelProcessor against the test model: loading and merging into one root, building
 * merged copies of documents that extend another, and caching entity processors per class and
 * discriminator. Each test gets its own processor from TestModel.load, so changes made to the
 * model in one test do not reach another.
 */
package rs.rensania.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import rs.rensania.datamodel.bean.CAttribute;
import rs.rensania.datamodel.bean.CDataModelRoot;
import rs.rensania.datamodel.bean.CDocument;

public class CDataModelProcessorTest {

	private final CDataModelProcessor processor = TestModel.load();

	@Test
	public void loadsAndMergesModel() {
		TestModel.Loader loader = new TestModel.Loader();
		CDataModelProcessor processor = new CDataModelProcessor(loader);
		// Constructing the processor already hands it to the loader, so loadModel can call back
		// into it.
		assertSame(processor, loader.processor);
		processor.loadModel();
		CDataModelRoot model = processor.getModel();
		assertEquals(3, model.getDocuments().size());

		// Merging the same file again adds its entries to the existing root object. So 3 documents
		// become 6, and each other checked list goes from 1 to 2.
		processor.mergeModel(TestModel.read());
		assertSame(model, processor.getModel());
		assertEquals(6, model.getDocuments().size());
		assertEquals(2, model.getParties().size());
		assertEquals(2, model.getInventories().size());
		assertEquals(2, model.getItems().size());
		assertEquals(2, model.getLookups().size());
		assertEquals(2, model.getTaxes().size());
		assertEquals(2, model.getParameters().size());
		try {
			processor.mergeModel(null);
			fail();
		} catch (NullPointerException e) {
			assertEquals("Can't merge null data model", e.getMessage());
		}
	}

	@Test
	public void extendingDocumentIsMergedCopy() {
		CDocument parent = processor.getModel().getDocuments().get(0);
		// CHILD extends another document, and getCEntity returns a new merged object, not the
		// model's own entry.
		CDocument child = (CDocument) processor.getCEntity("CHILD", TestModel.Document.class);
		assertNotSame(processor.getModel().getDocuments().get(1), child);
		assertEquals("CHILD", child.getDiscriminator());
		assertEquals("Child", child.getLabel());
		assertEquals("P{code} A{color}", child.getDescriptionAssembler());
		// Inherited attributes come first, then the child's own extra.
		assertEquals("[color, size, note, extra]", names(child.getAttributes().getAttribute()).toString());
		assertEquals(2, child.getAttributes().getAttributeVariation().size());
		assertEquals(2, child.getParty().size());
		assertEquals("added", child.getTax().getType());
		assertEquals("VAT", child.getTax().getDiscriminator());
		assertEquals("Total", child.getSummary().getLabel());
		assertEquals(2, child.getSummary().getSum().size());
		// The model's parent entry is left as it was.
		assertEquals("[color, size, note]", names(parent.getAttributes().getAttribute()).toString());
		assertEquals("Invoice", parent.getLabel());

		TestModel.Document entity = new TestModel.Document();
		entity.discriminator = "OWN";
		// Looked up by the entity's discriminator field.
		CDocument own = (CDocument) processor.getCEntity(entity);
		assertEquals("comprised", own.getTax().getType());
		assertEquals("GST", own.getTax().getDiscriminator());

		// A parent without attributes still gives the extending document a processor.
		CDocument plain = new CDocument();
		plain.setDiscriminator("PLAIN");
		CDocument sub = new CDocument();
		sub.setDiscriminator("SUB");
		sub.setExtends("PLAIN");
		// These are added after loading and still found below, so lookups read the current
		// document list.
		processor.getModel().getDocuments().add(plain);
		processor.getModel().getDocuments().add(sub);
		// The attribute list is empty rather than null.
		assertEquals(0, processor.getEntityProcessor("SUB", TestModel.Document.class).getcEntity().getAttributes().getAttribute().size());
	}

	@Test
	public void processorsAreCachedPerClassAndDiscriminator() {
		CEntityProcessor<TestModel.Document> invoice = processor.getEntityProcessor("INV", TestModel.Document.class);
		// Asking twice returns the cached instance.
		assertSame(invoice, processor.getEntityProcessor("INV", TestModel.Document.class));
		assertEquals("default", invoice.getcEntity().getAttributes().getAttributeGroup().get(0).getId());
		assertEquals("documents", invoice.getRepository());

		TestModel.Document entity = invoice.createEntity();
		assertSame(invoice, processor.getEntityProcessor(entity));
		// Covers all three documents in the model, not only the INV processor requested so far.
		assertEquals(3, processor.getEntityProcessors(TestModel.Document.class).size());
		List<CEntityProcessor<?>> processors = processor.getEntityProcessors(TestModel.Document.class, TestModel.Item.class);
		// Document processors come before the single item processor, and the cached INV instance
		// is reused.
		assertEquals(4, processors.size());
		assertSame(invoice, processors.get(0));
		assertEquals(4, processor.getAllEntityProcessors().size());
		try {
			// An unknown discriminator fails at once instead of returning null.
			processor.getEntityProcessor("NONE", TestModel.Document.class);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Can't create entity processor. Discriminator = NONE", e.getMessage());
		}
	}

	private static List<String> names(List<CAttribute> attributes) {
		return attributes.stream().map(CAttribute::getName).collect(Collectors.toList());
	}
}
