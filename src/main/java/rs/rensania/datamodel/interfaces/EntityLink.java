/*
 * Declares an identified link carrying a string value, discriminator and nominator that joins an
 * owner of type E to a reference of type R.
 */
package rs.rensania.datamodel.interfaces;

public interface EntityLink<E, R>{

	Long getId();
	void setId(Long id);

	String getValue();
	void setValue(String value);

	String getDiscriminator();
	void setDiscriminator(String discriminator);

	String getNominator();
	void setNominator(String nominator);

	E getOwner();
	void setOwner(E owner);

	R getReference();
	void setReference(R reference);

}
