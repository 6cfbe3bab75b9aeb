/*
 * Mutable holder for detail field descriptors and the field groups they can belong to; both lists
 * start empty. The getFields overloads return new filtered lists built from the current fields, so
 * changing a result does not change the descriptor. The group, kind and id variants each delegate
 * to the predicate variant, except for the null-group case.
 */
package rs.rensania.datamodel.uidescriptors.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EDetailDescriptor{

	private List<EFieldGroupDescriptor> groups = new ArrayList<>();
	private List<EDetailFieldDescriptor> fields = new ArrayList<>();

	public List<EDetailFieldDescriptor> getFields(){
		return this.fields;
	}

	public List<EFieldGroupDescriptor> getGroups(){
		return this.groups;
	}

	public void setFields(List<EDetailFieldDescriptor> fields){
		this.fields = fields;
	}

	public void setGroups(List<EFieldGroupDescriptor> groups){
		this.groups = groups;
	}

	public void addField(EDetailFieldDescriptor field) {
		this.fields.add(field);
	}

	public void removeField(EDetailFieldDescriptor field) {
		this.fields.remove(field);
	}

	public void addGroup(EFieldGroupDescriptor group) {
		this.groups.add(group);
	}

	public void removeGroup(EFieldGroupDescriptor group) {
		this.groups.remove(group);
	}

	public List<EDetailFieldDescriptor> getFields(EFieldGroupDescriptor group){
		// A null group selects the ungrouped fields, those whose group id is null; otherwise
		// fields match the group's id by equals, which throws NullPointerException if that group's
		// id is null.
		if (group == null) {
			return this.fields.stream().filter(f -> f.getGroupId() == null).collect(Collectors.toList());
		} else {
			return this.getFields(f -> group.getGroupId().equals(f.getGroupId()));
		}
	}

	public List<EDetailFieldDescriptor> getFields(EFieldKind kind){
		// Kinds are enum constants, so identity comparison suffices, and a null kind selects
		// fields whose kind is null.
		return this.getFields(f -> kind == f.getKind());
	}

	public List<EDetailFieldDescriptor> getFields(String id){
		return this.getFields(f -> id.equals(f.getFieldId()));
	}

	public List<EDetailFieldDescriptor> getFields(Predicate<? super EDetailFieldDescriptor> predicate){
		return this.fields.stream().filter(predicate).collect(Collectors.toList());
	}


	/**
	 * Detail fields add nothing to EFieldDescriptor; the subclass only gives detail lists their
	 * own element type.
	 */
	public static class EDetailFieldDescriptor extends EFieldDescriptor {

	}

}
