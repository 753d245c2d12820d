/*
 * One global on/off switch, false until some code sets it.
 */
package app.settings;

public class AppFlags {

    public static boolean enabled;
}
