/*
 * Pairs an attribute group with the wrapped attributes assigned to it, so callers can handle
 * grouped attributes together.
 */
package rs.rensania.datamodel;

import java.util.List;

import rs.rensania.datamodel.bean.CAttribute;
import rs.rensania.datamodel.bean.CAttributeGroup;

/**
 * Helper class for attribute grouping
 *
 */
public class CAttributeGroupWrapper {
	private final CAttributeGroup group;
	/**
	 * The list is held as passed, not copied, and the getter returns this same list.
	 */
	private List<CFieldWrapper<CAttribute>> attributes;

	
	public CAttributeGroupWrapper(CAttributeGroup group,
			List<CFieldWrapper<CAttribute>> attributes) {
		super();
		this.group = group;
		this.attributes = attributes;
	}

	public CAttributeGroup getGroup() {
		return group;
	}

	public List<CFieldWrapper<CAttribute>> getAttributes() {
		return attributes;
	}

}
