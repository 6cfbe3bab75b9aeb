/*
 * Mutable descriptor tying a browser id and repository to its table, search and detail
 * descriptors, plus lists of form descriptors and directives. The forms and directives lists start
 * empty, and their getters return the live lists, so addForm and addDirective append to whatever
 * list was last set. getDirective finds a directive by name, and toString shows only the browser
 * id in brackets.
 */
package rs.rensania.datamodel.uidescriptors.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import rs.rensania.datamodel.uidescriptors.Directive;

public class EBrowserDescriptor{

	private String browserId;
	private String repository;

	private String discriminator;
	private List<EFormDescriptor> forms = new ArrayList<>();

	private ETableDescriptor table;
	private ESearchDescriptor search;
	private EDetailDescriptor detail;

	private List<Directive> directives = new ArrayList<>();

	public ETableDescriptor getTable(){
		return this.table;
	}

	public void setTable(ETableDescriptor table){
		this.table = table;
	}

	public ESearchDescriptor getSearch(){
		return this.search;
	}

	public void setSearch(ESearchDescriptor search){
		this.search = search;
	}

	public EDetailDescriptor getDetail(){
		return this.detail;
	}

	public void setDetail(EDetailDescriptor detail) {
		this.detail = detail;
	}

	public String getBrowserId() {
		return this.browserId;
	}

	public void setBrowserId(String id) {
		this.browserId = id;
	}

	public String getRepository() {
		return this.repository;
	}

	public void setRepository(String repository) {
		this.repository = repository;
	}

	public String getDiscriminator(){
		return this.discriminator;
	}

	public void setDiscriminator(String discriminator) {
		this.discriminator = discriminator;
	}

	public List<EFormDescriptor> getForms(){
		return this.forms;
	}

	public void setForms(List<EFormDescriptor> forms){
		this.forms = forms;
	}

	public void addForm(EFormDescriptor formDescriptor) {
		this.forms.add(formDescriptor);
	}

	public List<Directive> getDirectives() {
		return this.directives;
	}

	public void setDirectives(List<Directive> directives){
		this.directives = directives;
	}

	public void addDirective(Directive directive) {
		this.directives.add(directive);
	}

	/**
	 * Returns the first directive, in list order, whose name equals the given one, or an empty
	 * Optional when none match; a directive with a null name throws NullPointerException here.
	 */
	public Optional<Directive> getDirective(String name) {
		return this.directives.stream()
			.filter(d -> d.getName().equals(name))
			.findFirst();
	}

	@Override
	public String toString() {
		return "[ " + this.browserId + " ]";
	}

}
