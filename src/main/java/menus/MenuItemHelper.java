package menus;

import android.view.MenuItem;

/**
 * Sets how a toolbar menu item shows itself (one of MenuItem's SHOW_AS_ACTION flags).
 */
public class MenuItemHelper {

    /**
     * actionEnum is passed as given. Combine flags with | before calling.
     */
    public static void setShowAsAction(MenuItem item, int actionEnum) {
        item.setShowAsAction(actionEnum);
    }
}
