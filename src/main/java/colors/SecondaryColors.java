package colors;

/**
 * Default colours of the SDK's secondary buttons.
 * The SDK's own values are not in the tree: these are plain black-and-white defaults, which the
 * app replaces through the customization configs.
 */
public final class SecondaryColors {
    /**
     * ARGB values. Opaque white background with a black foreground, the inverse of the primary
     * colours.
     */
    public static final int BACKGROUND = 0xFFFFFFFF;
    public static final int FOREGROUND = 0xFF000000;

    private SecondaryColors() {}
}
