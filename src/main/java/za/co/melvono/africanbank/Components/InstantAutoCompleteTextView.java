/*
 * An auto-complete field that can show its suggestion drop-down without any typed text. With
 * showAlways set, the text always counts as enough to filter, so the current text, even empty, is
 * filtered and the list opened as soon as the view is attached or gains focus.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class InstantAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public boolean showAlways;

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs only when the field is focused, its window is visible and an adapter filter exists; the
     * drop-down is opened right after the filter starts.
     */
    public final void refreshFilter() {
        if (enoughToFilter() && isFocused() &&
                getWindowVisibility() == View.VISIBLE && getFilter() != null) {
            getFilter().filter(getText());
            showDropDown();
        }
    }

    @Override
    public boolean enoughToFilter() {
        // showAlways overrides the usual threshold check, so an empty field still passes.
        return showAlways || super.enoughToFilter();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshFilter();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            refreshFilter();
        }
    }

    public void setShowAlways(boolean showAlways) {
        this.showAlways = showAlways;
    }
}
