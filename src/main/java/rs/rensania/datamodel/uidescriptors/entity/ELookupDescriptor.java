package rs.rensania.datamodel.uidescriptors.entity;

/**
 * Held by other descriptors; it has no members of its own yet.
 */
public class ELookupDescriptor{

}
