package sidesheet.drag;

import android.view.View;

/**
 * Receiver for side-sheet events, regardless of which edge the sheet is anchored to.
 */
public interface SheetCallback {

    /**
     * Notification while the sheet slides.
     *
     * @param sheet    the sheet view.
     * @param progress the slide progress.
     */
    void onSheetSlide(View sheet, float progress);

    /**
     * Fired when the sheet's state changes.
     *
     * @param newState the new state.
     */
    void onSheetStateChanged(View sheet, int newState);
}
