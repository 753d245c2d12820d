/*
 * Holds one integer resource identifier constant for shared use.
 */
package app.resources2;

public final class ResourceIds {
    public static final int resourceId = 2131364962;
}
