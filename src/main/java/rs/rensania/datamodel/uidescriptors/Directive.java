package rs.rensania.datamodel.uidescriptors;

/**
 * A named directive of a browser descriptor.
 */
public class Directive{

	private String name;

	public String getName(){
		return this.name;
	}

	public void setName(String name){
		this.name = name;
	}

}
