/*
 * Appends two strings to a builder and returns all its accumulated text.
 */
package app.network.models;

public final class StringConcat {
	public static String concat (StringBuilder sb, String a, String b) {
		return sb.append(a).append(b).toString();
	}
}
