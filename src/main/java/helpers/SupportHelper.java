package helpers;

/**
 * The support helper that app.legacy.LegacyHelper stands in for.
 */
public class SupportHelper {
}
