/*
 * Mutable holder for a labelled detail: an ordered list of line descriptors plus tax and summary
 * descriptors, which stay null until set. The lines list starts empty, and getLines returns the
 * live list, so callers can append to it directly; setLines replaces that list outright and
 * accepts null.
 */
package rs.rensania.datamodel.uidescriptors.entity;

import java.util.ArrayList;
import java.util.List;

public class DDetailDescriptor{

	private String label;
	private List<DLineDescriptor> lines = new ArrayList<>();
	private DTaxDescriptor taxDescriptor;
	private DSummaryDescriptor summaryDescriptor;

	public String getLabel(){
		return this.label;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public List<DLineDescriptor> getLines(){
		return this.lines;
	}

	public void setLines(List<DLineDescriptor> lines){
		this.lines = lines;
	}
	public void setTaxDescriptor(DTaxDescriptor taxDescriptor) {
		this.taxDescriptor = taxDescriptor;

	}
	public DTaxDescriptor getTaxDescriptor() {
		return this.taxDescriptor;
	}

	public DSummaryDescriptor getSummaryDescriptor() {
		return this.summaryDescriptor;
	}

	public void setSummaryDescriptor(DSummaryDescriptor summaryDescriptor) {
		this.summaryDescriptor = summaryDescriptor;
	}

	}
