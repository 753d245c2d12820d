package colors;

/**
 * Default colour of the SDK's text and spinners.
 * The SDK's own values are not in the tree: these are plain black-and-white defaults, which the
 * app replaces through the customization configs.
 */
public final class TextColors {
    /**
     * ARGB value for opaque black text.
     */
    public static final int DEFAULT = 0xFF000000;

    private TextColors() {}
}
