/*
 * Exposes one fixed integer identifier as a compile-time constant.
 */
package app.resources4;

public final class ResourceIds {
    public static final int resourceId = 2131364966;
}
