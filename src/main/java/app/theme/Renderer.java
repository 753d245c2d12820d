/*
 * The contract for renderers: apply per timestamp, plus bounds, mode, labels, reset and copying.
 */
package app.theme;

public interface Renderer {
    void apply(long timestamp, float[] out);

    void setBounds(int width, int height);

    void setMode(int mode);

    String getLabel();

    String getName();

    void reset();

    Renderer copy();
}
