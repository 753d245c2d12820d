/*
 * An adjustable renderer that also exposes a float opacity to read and set.
 */
package app.theme;

public interface OpacityRenderer extends AdjustableRenderer {
    void setOpacity(float opacity);

    float getOpacity();
}
