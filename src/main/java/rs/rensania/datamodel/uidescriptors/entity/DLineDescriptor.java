/*
 * Mutable descriptor for one line, with a label, glyph and discriminator, that may carry a form
 * descriptor, a table descriptor or both; every field starts null.
 */
package rs.rensania.datamodel.uidescriptors.entity;

public class DLineDescriptor{

	private String label;
	private String glyph;

	private String discriminator;
	private EFormDescriptor form;
	private ETableDescriptor table;

	public String getDiscriminator(){
		return this.discriminator;
	}

	/**
	 * The parameter is named lineType but is stored as the discriminator.
	 */
	public void setDiscriminator(String lineType){
		this.discriminator = lineType;
	}


	public String getLabel() {
    	return this.label;
    }

	public void setLabel(String label){
    	this.label = label;
    }

    public String getGlyph(){
    	return this.glyph;
    }

	public void setGlyph(String glyph){
    	this.glyph = glyph;
    }

	public EFormDescriptor getForm() {
		return this.form;
	}

	public void setForm(EFormDescriptor form) {
		this.form = form;
	}

	public ETableDescriptor getTable() {
		return table;
	}

	public void setTable(ETableDescriptor table) {
		this.table = table;
	}

}
