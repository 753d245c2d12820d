package security;

/**
 * The name some screens use for security.signature.HuaweiDeviceChecker; the same check,
 * inherited from it.
 */
public class HuaweiDeviceChecker extends security.signature.HuaweiDeviceChecker {
}
