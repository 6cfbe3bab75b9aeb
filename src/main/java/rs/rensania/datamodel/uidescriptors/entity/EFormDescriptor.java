/*
 * Describes a form: its id, labels, glyph, recursive flag, and the field descriptors and field
 * groups it holds, both lists starting empty. The getFields overloads return fresh filtered lists
 * built from the current fields; the group, kind and id variants funnel into the predicate
 * variant, except the null-group case, which streams the fields directly. Equality and hashing use
 * the form id alone, so List.remove and contains match forms by id. The nested
 * EFormFieldDescriptor adds a format, a validation pattern and required, insertable, updatable and
 * repeatable flags to a modifiable field.
 */
package rs.rensania.datamodel.uidescriptors.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EFormDescriptor{

	private String formId;

	private String label;
	private String labelAlternate;
	private String glyph;
	private boolean recursive;

	private List<EFormFieldDescriptor> fields = new ArrayList<>();
	private List<EFieldGroupDescriptor> groups = new ArrayList<>();



	public String getFormId(){
		return this.formId;
	}

	public String getLabel() {
		return this.label;
	}

	public String getGlyph() {
		return this.glyph;
	}

	public List<EFormFieldDescriptor> getFields(){
		return this.fields;
	}

	public List<EFieldGroupDescriptor> getGroups(){
		return this.groups;
	}

	/**
	 * The setter is named setId, although the field and getter use formId.
	 */
	public void setId(String id){
		this.formId = id;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public String getLabelAlternate() {
		return this.labelAlternate;
	}

	public void setLabelAlternate(String label){
		this.labelAlternate = label;
	}


	public void setGlyph(String glyph){
		this.glyph = glyph;
	}

	public boolean isRecursive() {
		return this.recursive;
	}

	public void setRecursive(boolean recursive) {
		this.recursive = recursive;
	}

	public void setFields(List<EFormFieldDescriptor> fields){
		this.fields = fields;
	}

	public void setGroups(List<EFieldGroupDescriptor> groups){
		this.groups = groups;
	}

	public void addField(EFormFieldDescriptor field) {
		this.fields.add(field);
	}

	public void removeField(EFormFieldDescriptor field) {
		this.fields.remove(field);
	}

	public void addGroup(EFieldGroupDescriptor group) {
		this.groups.add(group);
	}

	/**
	 * Removes the first group with an equal group id, since EFieldGroupDescriptor.equals compares
	 * only ids.
	 */
	public void removeGroup(EFieldGroupDescriptor group) {
		this.groups.remove(group);
	}

	public List<EFormFieldDescriptor> getFields(EFieldGroupDescriptor group){
		// A null group selects fields with no group id; otherwise fields match by the group's id,
		// and a group whose own id is null throws NullPointerException.
		if (group == null) {
			return this.fields.stream().filter(f -> f.getGroupId() == null).collect(Collectors.toList());
		} else {
			return this.getFields(f -> group.getGroupId().equals(f.getGroupId()));
		}
	}

	public List<EFormFieldDescriptor> getFields(EFieldKind kind){
		// Kinds are enum constants, so == suffices, and a null kind selects fields whose kind is
		// null.
		return this.getFields(f -> kind == f.getKind());
	}

	public List<EFormFieldDescriptor> getFields(String id){
		// Matches with id.equals, so a null id throws NullPointerException, while a field with a
		// null id is simply skipped.
		return this.getFields(f -> id.equals(f.getFieldId()));
	}

	public List<EFormFieldDescriptor> getFields(Predicate<? super EFormFieldDescriptor> predicate){
		// Each call collects into a new list: editing the returned list leaves fields unchanged,
		// but its elements are the same descriptor objects.
		return this.fields.stream().filter(predicate).collect(Collectors.toList());
	}

	@Override
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.formId == null) ? 0 : this.formId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj){
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		EFormDescriptor other = (EFormDescriptor)obj;
		if (this.formId == null) {
			if (other.formId != null) {
				return false;
			}
		} else if (!this.formId.equals(other.formId)) {
			return false;
		}
		return true;
	}


	/**
	 * A form field is the modifiable field plus a display format, a validation pattern and four
	 * flags, all false by default.
	 */
	public static class EFormFieldDescriptor extends EFieldModifiableDescriptor {

		private String format;
		private String validationPattern;

		private boolean required;

		private boolean insertable;
		private boolean updatable;
		private boolean repeatable;

		public boolean isRequired(){
			return this.required;
		}

		public boolean isInsertable(){
			return this.insertable;
		}

		public boolean isUpdatable(){
			return this.updatable;
		}

		public boolean isRepeatable(){
			return this.repeatable;
		}

		public String getFormat(){
			return this.format;
		}

		public void setFormat(String format){
			this.format = format;
		}

		public void setRequired(boolean required){
			this.required = required;
		}

		public void setInsertable(boolean insertable){
			this.insertable = insertable;
		}

		public void setUpdatable(boolean updatable){
			this.updatable = updatable;
		}

		public void setRepeatable(boolean repeatable){
			this.repeatable = repeatable;
		}

		public String getValidationPattern() {
			return this.validationPattern;
		}

		public void setValidationPattern(String validationPattern) {
			this.validationPattern = validationPattern;
		}

	}

}
