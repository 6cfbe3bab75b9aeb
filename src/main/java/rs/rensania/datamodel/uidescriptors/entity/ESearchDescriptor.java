/*
 * Holds the fields and field groups of a search, with the same lookup overloads as the form and
 * detail descriptors. Each getFields filter returns a new list built from the current fields; the
 * kind, id and group variants delegate to the predicate variant, except when the group is null.
 * Search fields add only a display format to a modifiable field.
 */
package rs.rensania.datamodel.uidescriptors.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Search fields and groups; both lists start as empty lists.
 */
public class ESearchDescriptor{

	private List<ESearchFieldDescriptor> fields = new ArrayList<>();
	private List<EFieldGroupDescriptor> groups = new ArrayList<>();

	public List<ESearchFieldDescriptor> getFields(){
		return this.fields;
	}

	public void setFields(List<ESearchFieldDescriptor> fields){
		this.fields = fields;
	}

	public void addField(ESearchFieldDescriptor field) {
		this.fields.add(field);
	}

	public void removeField(ESearchFieldDescriptor field) {
		this.fields.remove(field);
	}

	public List<ESearchFieldDescriptor> getFields(EFieldKind kind){
		return this.getFields(f -> kind == f.getKind());
	}

	public List<ESearchFieldDescriptor> getFields(String id){
		// Matches with id.equals, so a null id throws NullPointerException, while fields with a
		// null id never match.
		return this.getFields(f -> id.equals(f.getFieldId()));
	}

	public List<ESearchFieldDescriptor> getFields(Predicate<? super ESearchFieldDescriptor> predicate){
		return this.fields.stream().filter(predicate).collect(Collectors.toList());
	}

	public List<ESearchFieldDescriptor> getFields(EFieldGroupDescriptor group){
		// A null group yields the fields with no group id; otherwise matching is by the group's
		// id, which must be non-null.
		if (group == null) {
			return this.fields.stream().filter(f -> f.getGroupId() == null).collect(Collectors.toList());
		} else {
			return this.getFields(f -> group.getGroupId().equals(f.getGroupId()));
		}
	}

	public List<EFieldGroupDescriptor> getGroups() {
		return this.groups;
	}

	public void setGroups(List<EFieldGroupDescriptor> groups){
		this.groups = groups;
	}

	public void addGroup(EFieldGroupDescriptor group) {
		this.groups.add(group);
	}

	public void removeGroup(EFieldGroupDescriptor group) {
		// Group equality is by id only, so this removes the first group that shares the given
		// group's id.
		this.groups.remove(group);
	}

	public static class ESearchFieldDescriptor extends EFieldModifiableDescriptor {

		private String format;

		public String getFormat(){
			return this.format;
		}

		public void setFormat(String format){
			this.format = format;
		}

	}

}
