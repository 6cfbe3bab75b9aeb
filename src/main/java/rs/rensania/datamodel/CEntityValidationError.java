package rs.rensania.datamodel;

/**
 * One validation finding: a message code, a readable message and the arguments that describe it.
 */
public class CEntityValidationError {

	private final String code;
	private final String message;
	private final Object[] args;

	public CEntityValidationError(String code, String message, Object[] args) {
		this.code = code;
		this.message = message;
		this.args = args;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Object[] getArgs() {
		return args;
	}

}
