/*
 * Describes a field group (id, label, glyph, display order, expanded flag) and builds the list of
 * them for a CEntity from its attribute groups. Equality and hashing use the group id alone, so
 * two descriptors with the same id are equal whatever their label or order. The removeGroup
 * methods of the form, detail and search descriptors go through List.remove and therefore depend
 * on this id-only equality.
 */
package rs.rensania.datamodel.uidescriptors.entity;

import java.util.ArrayList;
import java.util.List;

import rs.rensania.datamodel.bean.CAttributeGroup;
import rs.rensania.datamodel.bean.CEntity;

public class EFieldGroupDescriptor{

	private String groupId;
	private String label;
	private String glyph;
	private int order;
	private boolean expanded;

	public String getGroupId(){
		return this.groupId;
	}

	public String getLabel() {
		return this.label;
	}

	public String getGlyph() {
		return this.glyph;
	}

	public int getOrder(){
		return this.order;
	}

	public boolean isExpanded(){
		return this.expanded;
	}

	public void setGroupId(String id){
		this.groupId = id;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public void setGlyph(String glyph){
		this.glyph = glyph;
	}

	public void setOrder(int order){
		this.order = order;
	}

	public void setExpanded(boolean expanded){
		this.expanded = expanded;
	}

	@Override
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.groupId == null) ? 0 : this.groupId.hashCode());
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
		EFieldGroupDescriptor other = (EFieldGroupDescriptor)obj;
		if (this.groupId == null) {
			if (other.groupId != null) {
				return false;
			}
		} else if (!this.groupId.equals(other.groupId)) {
			return false;
		}
		return true;
	}

	public static List<EFieldGroupDescriptor> buildGroupDescriptors(CEntity cEntity) {
		List<EFieldGroupDescriptor> groups = new ArrayList<>();
		// If either the attributes or the group list is null, the result is an empty list rather
		// than an exception; groups keep the order in which the entity lists them.
		if (cEntity.getAttributes() != null && cEntity.getAttributes().getAttributeGroup() != null) {
			cEntity.getAttributes().getAttributeGroup().stream().forEach(g -> groups.add(EFieldGroupDescriptor.buildDescriptor(g)));
		}

		// A group whose order is 0, whether unset or given as 0, takes its list index instead;
		// orders [null, 5, null] come out as [0, 5, 2].
		for (int i = 0; i < groups.size(); i++) {
			if (groups.get(i).getOrder() == 0) {
				groups.get(i).setOrder(i);
			}
		}

		return groups;
	}

	private static EFieldGroupDescriptor buildDescriptor(CAttributeGroup g) {
		EFieldGroupDescriptor group = new EFieldGroupDescriptor();
		group.setGroupId(g.getId());
		group.setExpanded(g.isExpanded());
		group.setGlyph(g.getDisplaySymbol());
		group.setLabel(g.getLabel());
		// A null order becomes 0, which buildGroupDescriptors then replaces with the group's list
		// index.
		group.setOrder(g.getOrder() != null ? g.getOrder() : 0);
		return group;
	}

}
