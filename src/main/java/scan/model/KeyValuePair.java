/*
 * Pair of two strings; both fields are final and are set only by the constructor.
 */
package scan.model;

public class KeyValuePair {

	public final String key;
	public final String value;

	public KeyValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
