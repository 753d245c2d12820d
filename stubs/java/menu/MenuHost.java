package menu;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stands in for androidx.core.view.MenuHost, which only androidx.core 1.7 and later have: the
 * build keeps androidx.core at 1.6.0 (later versions' resources fail in aapt). BaseActivity is the
 * host: the toolbar menu is built from the providers its fragments add.
 */
public interface MenuHost {

    void addMenuProvider(MenuProviderCallback provider, LifecycleOwner owner);

    void removeMenuProvider(MenuProviderCallback provider);
}
