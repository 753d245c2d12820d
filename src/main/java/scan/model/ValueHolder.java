/*
 * Mutable string value with a hint; both start null, and the hint has no accessor.
 */
package scan.model;

public class ValueHolder {

	public String value = null;
	public String hint  = null;

	public ValueHolder() {
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
