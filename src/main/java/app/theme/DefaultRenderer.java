/*
 * A BaseRenderer whose name is simply its label text.
 */
package app.theme;

public final class DefaultRenderer extends BaseRenderer {
    @Override
    public String getName() {
        return this.getLabelText();
    }
}
