/*
 * A Renderer that also exposes a float level to read and set.
 */
package app.theme;

public interface AdjustableRenderer extends Renderer {
    void setLevel(float level);

    float getLevel();
}
