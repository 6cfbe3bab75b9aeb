package rs.rensania.datamodel;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

import rs.rensania.datamodel.bean.CProperty;

/**
 * The Class CFieldType.
 */
public class CFieldType {

	/** The Constant STRING. */
	public static final String STRING = "string";
	
	/** The Constant DECIMAL. */
	public static final String DECIMAL = "decimal";
	
	/** The Constant PERCENT. */
	public static final String PERCENT = "percent";
	
	/** The Constant BOOLEAN. */
	public static final String BOOLEAN = "boolean";
	
	/** The Constant INTEGER. */
	public static final String INTEGER = "integer";
	
	/** The Constant DATE. */
	public static final String DATE = "date";
	
	/** The Constant TIME. */
	public static final String TIME = "time";
	
	/** The Constant OPTION. */
	public static final String OPTION = "option";
	
	/** The Constant LOOKUP. */
	public static final String LOOKUP = "lookup";

	/** The Constant REFERENCE. */
	public static final String REFERENCE = "reference";

	/**
	 * As int.
	 *
	 * @param property the property
	 * @return the int
	 */
	public static int asInt(CProperty property) {
		// Null or empty gives 0. Non-numeric text throws NumberFormatException.
		return StringUtils.isEmpty(property.getValue()) ? 0 : Integer.parseInt(property.getValue());
	}

	/**
	 * As boolean.
	 *
	 * @param property the property
	 * @return true, if successful
	 */
	public static boolean asBoolean(CProperty property) {
		// Null, empty, or any text other than "true" in any letter case gives false.
		return StringUtils.isEmpty(property.getValue()) ? false : Boolean.parseBoolean(property.getValue());
	}

	/**
	 * As decimal.
	 *
	 * @param property the property
	 * @return the big decimal
	 */
	public static BigDecimal asDecimal(CProperty property) {

		// Unlike asInt, an empty value gives null and not zero.
		return StringUtils.isEmpty(property.getValue()) ? null : new BigDecimal(property.getValue());
	}

	/**
	 * As object.
	 *
	 * @param cProp the c prop
	 * @return the object
	 */
	public static Object asObject(CProperty cProp) {

		Object value = null;

		// A null type throws NullPointerException.
		switch (cProp.getType()) {
		case CFieldType.BOOLEAN:
			value = CFieldType.asBoolean(cProp);
			break;
		case CFieldType.DECIMAL:
			value = CFieldType.asDecimal(cProp);
			break;
		case CFieldType.PERCENT:
			// A percent is parsed as written with no scaling, so "12.5" gives 12.5.
			value = CFieldType.asDecimal(cProp);
			break;
		case CFieldType.INTEGER:
			value = CFieldType.asInt(cProp);
			break;
		default:
			// Any other type, such as date, time or option, stays as the raw string.
			value = cProp.getValue();
			break;
		}

		return value;

	}
}
