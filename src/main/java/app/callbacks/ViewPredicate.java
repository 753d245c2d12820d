package app.callbacks;

import android.view.View;

public interface ViewPredicate {
    /**
     * Returns true when the view matches.
     */
    boolean test(View view);
}
