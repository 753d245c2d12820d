package colors;

/**
 * Default background colour of the SDK's screens.
 * The SDK's own values are not in the tree: these are plain black-and-white defaults, which the
 * app replaces through the customization configs.
 */
public final class ScreenColors {
    /**
     * ARGB value for an opaque white screen background.
     */
    public static final int BACKGROUND = 0xFFFFFFFF;

    private ScreenColors() {}
}
