package sidesheet.drag;

import android.view.View;

/**
 * Base class for {@link SheetCallback} implementations, adding an optional hook that does
 * nothing by default.
 */
public abstract class SheetCallbackAdapter implements SheetCallback {

    /**
     * Optional hook. The default does nothing, so overrides need not call super.
     */
    public void onSheetHidden(View sheet) {
        // Default: no-op.
    }

}
