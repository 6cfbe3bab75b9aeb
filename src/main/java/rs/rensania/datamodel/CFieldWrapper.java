/*
 * Pairs one field definition with its name, its owning CEntity and a value that starts empty and
 * is filled in later by CFieldProcessor.
 */
package rs.rensania.datamodel;

import rs.rensania.datamodel.bean.CAttribute;
import rs.rensania.datamodel.bean.CEntity;
import rs.rensania.datamodel.bean.CField;
import rs.rensania.datamodel.bean.CLink;
import rs.rensania.datamodel.bean.CProperty;
import rs.rensania.datamodel.bean.CReference;

public class CFieldWrapper<F extends CField>{
	
	private String name;
	private F field;
	private CEntity entity;
	
	/**
	 * Mutable; null until a read method sets it, and still null when the read finds nothing.
	 */
	private Object value;
	
	
	public CFieldWrapper(String name, F field, Object value,  CEntity cEntity) {
		this.name = name;
		this.field = field;
		this.value = value;
		this.entity = cEntity;
	}
	
	public CFieldWrapper(String name, F field, CEntity cEntity) {
		this(name, field, null, cEntity);
	}
	
	
	public boolean isProperty() {
		// Matches only the exact CProperty class, unlike the instanceof checks below, which also
		// accept subclasses.
		return this.field.getClass().equals(CProperty.class);
	}
	
	public boolean isAttribute() {
		return this.field instanceof CAttribute;
	}
	
	public boolean isReference() {
		return this.field instanceof CReference;
	}
	
	public boolean isReferenceLink() {
		return this.field instanceof CLink;
	}

	public String getName() {
		return name;
	}

	public F getField() {
		return field;
	}
	
	public Object getValue() {
		return value;
	}
	
	public CEntity getEntity() {
		return entity;
	}

	public void setValue(Object value) {
		this.value = value;
	}
	
}
