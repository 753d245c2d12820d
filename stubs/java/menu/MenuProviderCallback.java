package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Stands in for androidx.core.view.MenuProvider (androidx.core 1.7 and later, which the build
 * can't take; see MenuHost): what a fragment adds to its activity's toolbar menu.
 */
public interface MenuProviderCallback {

    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem menuItem);

    default void onPrepareMenu(Menu menu) {
    }
}
