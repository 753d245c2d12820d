package support;

/**
 * The support base that app.legacy.LegacyBase stands in for.
 */
public class SupportBase {
}
