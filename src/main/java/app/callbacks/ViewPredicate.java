package app.callbacks;

import android.view.View;

public interface ViewPredicate {
    /**
     * Returns true when the view matches.
     */
    default boolean test(View view) {
        return isValid(view);
    }

    /**
     * The name the predicates are written and called under.
     */
    boolean isValid(View view);
}
