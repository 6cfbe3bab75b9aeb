/*
 * Builds user-interface descriptors from the INV entity of the test model and checks how form,
 * search and browser descriptors hold them. Group descriptors come from the model's attribute
 * groups, form fields are filtered by group, kind or id, and directives are found by name.
 */
package rs.rensania.datamodel.uidescriptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import rs.rensania.datamodel.TestModel;
import rs.rensania.datamodel.uidescriptors.entity.DDetailDescriptor;
import rs.rensania.datamodel.uidescriptors.entity.EBrowserDescriptor;
import rs.rensania.datamodel.uidescriptors.entity.EFieldGroupDescriptor;
import rs.rensania.datamodel.uidescriptors.entity.EFieldKind;
import rs.rensania.datamodel.uidescriptors.entity.EFormDescriptor;
import rs.rensania.datamodel.uidescriptors.entity.EFormDescriptor.EFormFieldDescriptor;
import rs.rensania.datamodel.uidescriptors.entity.ESearchDescriptor;

public class UiDescriptorsTest {

	@Test
	public void describesEntityForUserInterface() {
		List<EFieldGroupDescriptor> groups = EFieldGroupDescriptor.buildGroupDescriptors(
				TestModel.load().getEntityProcessor("INV", TestModel.Document.class).getcEntity());
		// Groups keep model order rather than being sorted by their order values 0, 5 and 2.
		assertEquals("[default=0, main=5, extra=2]", groups.stream().map(g -> g.getGroupId() + "=" + g.getOrder()).collect(Collectors.toList()).toString());

		EFormDescriptor form = new EFormDescriptor();
		form.setGroups(groups);
		form.addField(field("color", "main", EFieldKind.ATTRIBUTE));
		form.addField(field("code", null, EFieldKind.PROPERTY));
		form.addField(field("size", "main", EFieldKind.ATTRIBUTE));
		// groups.get(1) is main, so its fields are color and size, while code has no group.
		assertEquals("[color, size]", ids(form.getFields(groups.get(1))));
		// A null group selects the fields whose group id is null.
		assertEquals("[code]", ids(form.getFields((EFieldGroupDescriptor) null)));
		assertEquals("[code]", ids(form.getFields(EFieldKind.PROPERTY)));
		assertEquals("[size]", ids(form.getFields("size")));
		// Removing main leaves default and extra.
		form.removeGroup(groups.get(1));
		assertEquals(2, form.getGroups().size());

		ESearchDescriptor search = new ESearchDescriptor();
		search.addGroup(groups.get(0));
		assertSame(groups.get(0), search.getGroups().get(0));

		EBrowserDescriptor browser = new EBrowserDescriptor();
		Directive directive = new Directive();
		directive.setName("print");
		browser.addDirective(directive);
		assertSame(directive, browser.getDirective("print").get());
		// An unknown name gives an empty Optional rather than null.
		assertFalse(browser.getDirective("mail").isPresent());

		DDetailDescriptor detail = new DDetailDescriptor();
		detail.setLabel("Lines");
		assertEquals("Lines", detail.getLabel());
	}

	private static EFormFieldDescriptor field(String id, String group, EFieldKind kind) {
		EFormFieldDescriptor field = new EFormFieldDescriptor();
		field.setFieldId(id);
		field.setGroupId(group);
		field.setKind(kind);
		return field;
	}

	private static String ids(List<EFormFieldDescriptor> fields) {
		return fields.stream().map(EFormFieldDescriptor::getFieldId).collect(Collectors.toList()).toString();
	}
}
