package rs.rensania.datamodel.uidescriptors.entity;

/**
 * Base of the field descriptors: the field's id, its kind and the id of its group.
 */
public class EFieldDescriptor{

	private String fieldId;
	private EFieldKind kind;
	private String groupId;

	public String getFieldId(){
		return this.fieldId;
	}

	public void setFieldId(String fieldId){
		this.fieldId = fieldId;
	}

	public EFieldKind getKind(){
		return this.kind;
	}

	public void setKind(EFieldKind kind){
		this.kind = kind;
	}

	public String getGroupId(){
		return this.groupId;
	}

	public void setGroupId(String groupId){
		this.groupId = groupId;
	}

}
