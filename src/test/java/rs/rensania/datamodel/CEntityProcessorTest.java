/*
 * Exercises CEntityProcessor on entities built from the test model: creation with defaults and
 * typed values, variations, and entities with and without a lob list. It also covers validation
 * codes and arguments, description assembly, attribute edits, and reading fields together with
 * their model metadata. The INV document and GOODS item processors come from a fresh model per
 * test, so entities and lists changed here never leak between tests.
 */
package rs.rensania.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import rs.rensania.datamodel.bean.CReference;
import rs.rensania.datamodel.bean.CTaxRef;
import rs.rensania.datamodel.interfaces.IAttribute;

public class CEntityProcessorTest {

	private final CDataModelProcessor model = TestModel.load();
	private final CEntityProcessor<TestModel.Document> invoices = model.getEntityProcessor("INV", TestModel.Document.class);
	private final CEntityProcessor<TestModel.Item> items = model.getEntityProcessor("GOODS", TestModel.Item.class);

	@Test
	public void createsEntityFromModel() {
		TestModel.Document invoice = invoices.createEntity();
		assertEquals("INV", invoice.discriminator);
		assertEquals("INV-1", invoice.code);
		assertEquals("[CUSTOMER=C1, SUPPLIER=S1]", invoice.partyLinks.stream().map(l -> l.discriminator + "=" + l.value).collect(Collectors.toList()).toString());
		// note= means an empty string value, since a null would print as note=null.
		assertEquals("[color=red, size=10, note=]", pairs(invoice.attributes));
		// The lob list starts with the same name and value pairs as the attribute list.
		assertEquals("[color=red, size=10, note=]", pairs(invoice.lob));
		assertNull(invoice.variation);

		TestModel.Inventory store = model.getEntityProcessor("STORE", TestModel.Inventory.class).createEntity();
		assertEquals("Main", store.name);
		// Values such as 12.5 are text in the model and end up converted to each field's type:
		// Integer, Boolean and BigDecimal.
		assertEquals(Integer.valueOf(7), store.location);
		assertEquals(Boolean.TRUE, store.qtyWatch);
		assertEquals(Boolean.FALSE, store.qtyMinusAllowed);
		assertEquals(new BigDecimal("12.5"), store.taxInPrice);
		assertEquals("retail", store.priceType);
	}

	@Test
	public void variationKeepsItsOwnAndItsAncestorsAttributes() {
		TestModel.Document extended = invoices.createEntity("EXT");
		assertEquals("EXT", invoices.getVariation(extended));
		// EXT keeps BASE's color plus its own size. Note, which a plain creation gets, is absent.
		assertEquals("[color=red, size=10]", pairs(extended.attributes));
		assertEquals("[color=red, size=10]", pairs(extended.lob));
		assertEquals("[color=red]", pairs(invoices.createEntity("BASE").attributes));
	}

	@Test
	public void entityWithoutLobKeepsAttributesInItsList() {
		TestModel.Item item = items.createEntity();
		assertEquals("[weight=1, code=attr-code]", pairs(item.attributes));
		// An item has no lob field, so the lob lookup is an empty Optional and additions land only
		// in the attribute list.
		assertFalse(items.getAttributesLob(item).isPresent());
		TestModel.Attribute colour = new TestModel.Attribute();
		colour.setName("colour");
		items.addAttribute(item, colour);
		assertSame(colour, item.attributes.get(2));
	}

	@Test
	public void validatesEntity() {
		TestModel.Document invoice = invoices.createEntity();
		invoice.description = "stale";
		// A valid entity gives an empty list, and validation also clears the stale description.
		assertTrue(invoices.validateEntity(invoice).isEmpty());
		assertNull(invoice.description);

		invoice.code = null;
		// An empty value counts as missing for the mandatory color, and ghost has no definition in
		// the model. The three codes come out in this order.
		invoices.setAttribute(invoice, "color", "");
		invoices.addAttribute(invoice, "ghost", "x");
		assertEquals("[validation.property.value.null, validation.attribute.not.defined, validation.mandatory.attribute.missing]", codes(invoices.validateEntity(invoice)));

		invoice.code = "X-1";
		invoices.setAttribute(invoice, "color", "Red");
		// Index 3 is ghost, added after color, size and note. Removing it leaves only the code and
		// color faults.
		invoices.getAttributes(invoice).remove(3);
		List<CEntityValidationError> errors = invoices.validateEntity(invoice);
		assertEquals("[validation.property.pattern.doesnt.match, validation.attribute.pattern.doesnt.match, validation.attribute.value.not.allowed]", codes(errors));
		// Pattern arguments are the name, the value and the pattern.
		assertEquals("[code, X-1, INV-\\d+]", java.util.Arrays.toString(errors.get(0).getArgs()));
		// Allowed-value arguments are the name, the value and then each allowed value.
		assertEquals("[color, Red, red, blue]", java.util.Arrays.toString(errors.get(2).getArgs()));

		TestModel.BareDocument bare = new TestModel.BareDocument();
		bare.discriminator = "INV";
		// BareDocument lacks the code property, which yields one unexpected-error entry rather
		// than an exception.
		assertEquals("[validation.unexpected.error]", codes(model.getEntityProcessor(bare).validateEntity(bare)));
	}

	@Test
	public void assemblesDescription() {
		TestModel.Document invoice = invoices.createEntity();
		// INV-1 and red come from the code property and the color attribute. The next assertion
		// shows the current values are read on each call.
		assertEquals("INV-1 red", invoices.assembleDescription(invoice));
		invoice.code = "INV-2";
		invoices.setAttribute(invoice, "color", "blue");
		assertEquals("INV-2 blue", invoices.assembleDescription(invoice));
		// The EXT variation yields 10, matching its size value, and an item yields an empty
		// string.
		assertEquals("10", invoices.assembleDescription(invoices.createEntity("EXT")));
		assertEquals("", items.assembleDescription(items.createEntity()));
	}

	@Test
	public void managesAttributes() {
		TestModel.Document invoice = invoices.createEntity();
		IAttribute added = invoices.addAttribute(invoice, "color", "blue");
		// Adding by name sets the owner and appends to the attribute list only: it grows from 3 to
		// 4 while the lob stays at 3.
		assertSame(invoice, added.getOwner());
		assertEquals(4, invoice.attributes.size());
		assertEquals(3, invoice.lob.size());

		invoices.setAttribute(invoice, "color", "green");
		assertEquals("green", invoices.getAttributeValue(invoice, "color"));
		// setAttribute changed the first color, not the one just added, so two colors now exist.
		assertEquals("blue", added.getValue());
		invoices.setAttribute(invoice, "weight", "2");
		// An unknown name is appended as a new attribute, at index 4 after the four existing ones.
		assertEquals("2", invoice.attributes.get(4).getValue());
		assertNull(invoices.getAttributeValue(invoice, "missing"));
		assertEquals(2, invoices.getAttributes(invoice, "color").size());

		TestModel.Attribute shape = new TestModel.Attribute();
		shape.setName("shape");
		// Adding an attribute object puts it into both lists: index 5 of the attributes and index
		// 3 of the lob.
		invoices.addAttribute(invoice, shape);
		assertSame(shape, invoice.attributes.get(5));
		assertSame(shape, invoices.getAttributesLob(invoice).get().get(3));
	}

	@Test
	public void readsFieldsWithMetadata() {
		TestModel.Document invoice = invoices.createEntity();
		// Only code and description are read as properties, and description is still null after
		// creation.
		assertEquals("[code=INV-1, description=null]", invoices.readProperties(invoice).stream().map(w -> w.getName() + "=" + w.getValue()).collect(Collectors.toList()).toString());
		assertEquals(5, invoices.getAllCProperties().size());
		assertEquals(2 + 3 + 2, invoices.getAllCFields().size());
		// Groups come in model order with their attributes, and extra is listed even though it
		// holds none.
		assertEquals("[default=[size, note], main=[color], extra=[]]", invoices.readAttributeGroups(invoice).stream()
				.map(g -> g.getGroup().getId() + "=" + g.getAttributes().stream().map(CFieldWrapper::getName).collect(Collectors.toList()))
				.collect(Collectors.toList()).toString());

		TestModel.Item item = items.createEntity();
		item.tax = "VAT-20";
		item.category = "food";
		List<CFieldWrapper<CReference>> references = items.readReferences(item);
		// Both party entries carry the same link list, printed through Link.toString; SUPPLIER has
		// no value on this item.
		assertEquals("[tax=VAT-20, category=food, party=[SUPPLIER=null, CUSTOMER=C2], party=[SUPPLIER=null, CUSTOMER=C2]]", references.stream().map(w -> w.getName() + "=" + w.getValue()).collect(Collectors.toList()).toString());
		assertTrue(references.get(0).getField() instanceof CTaxRef);
		assertEquals("CAT", references.get(1).getField().getDiscriminator());
		assertTrue(references.get(2).isReferenceLink());
		assertSame(item.party, references.get(2).getValue());
		assertSame(item.party, references.get(3).getValue());
		// The same name reads the code attribute here and the code property below, and the two
		// differ.
		assertEquals("attr-code", items.readFieldValue("code", item).get());
		assertEquals("G", items.readPropertyValue("code", item).get());
	}

	private static String pairs(List<? extends IAttribute> attributes) {
		return attributes.stream().map(a -> a.getName() + "=" + a.getValue()).collect(Collectors.toList()).toString();
	}

	private static String codes(List<CEntityValidationError> errors) {
		return errors.stream().map(CEntityValidationError::getCode).collect(Collectors.toList()).toString();
	}
}
