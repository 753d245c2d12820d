package security;

/**
 * The broadcast action and the permission that MobileService derives from a name (a receiver's
 * class name, or the action of an intent addressed to the service): the app's package, a kind and
 * the name, so each name has its own action and its own permission.
 */
public class BroadcastKeys {

    private static final String PREFIX = "za.co.melvono.africanbank.";

    /**
     * For example "Foo" gives za.co.melvono.africanbank.action.Foo. permissionFor gives the same
     * string with "permission." in place of "action.".
     */
    public static String actionFor(String name) {
        return PREFIX + "action." + name;
    }

    public static String permissionFor(String name) {
        return PREFIX + "permission." + name;
    }
}
