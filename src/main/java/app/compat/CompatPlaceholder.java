/*
 * Empty class with no members, fields or methods.
 */
package app.compat;

public class CompatPlaceholder {
}
