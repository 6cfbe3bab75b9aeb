/*
 * Extends EFieldDescriptor with a list of value descriptors, a lookup descriptor and a reference
 * descriptor; the form and search field types both build on it. All three start null: values is
 * not preset to an empty list, unlike the list fields of the container descriptors.
 */
package rs.rensania.datamodel.uidescriptors.entity;

import java.util.List;

public class EFieldModifiableDescriptor extends EFieldDescriptor {

	private List<EFieldValueDescriptor> values;
	private ELookupDescriptor lookup;
	private EReferenceDescriptor reference;

	public List<EFieldValueDescriptor> getValues() {
		return values;
	}


	public void setValues(List<EFieldValueDescriptor> values) {
		this.values = values;
	}


	public ELookupDescriptor getLookup() {
		return lookup;
	}


	public void setLookup(ELookupDescriptor lookup) {
		this.lookup = lookup;
	}


	public EReferenceDescriptor getReference() {
		return reference;
	}


	public void setReference(EReferenceDescriptor reference) {
		this.reference = reference;
	}

}
