package viewbinding;

import android.view.View;

/**
 * Finds a required view of a bound layout by its id; null when the layout has none.
 */
public final class ViewFinder {

    private ViewFinder() {}

    /**
     * rootView must not be null. The result is null when no view below it has the id.
     */
    public static View find(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
