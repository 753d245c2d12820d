package colors;

/**
 * Default colours of the SDK's primary elements (banners, main buttons).
 * The SDK's own values are not in the tree: these are plain black-and-white defaults, which the
 * app replaces through the customization configs.
 */
public final class PrimaryColors {
    /**
     * ARGB values. Opaque black background with a white foreground.
     */
    public static final int BACKGROUND = 0xFF000000;
    public static final int FOREGROUND = 0xFFFFFFFF;

    /**
     * Constants only; the class has no instances.
     */
    private PrimaryColors() {}
}
