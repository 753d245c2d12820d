package features;

import app.menu.MenuSection;

/**
 * Dashboard feature switches, read from the session menus that MenuSection scans: the inbox
 * follows the messages page, the quick link the wealth assistant page it opens, Isiko the
 * shortcut menu.
 */
public class FeatureFlags {

    /**
     * Each switch reads the menus at call time; nothing is cached here.
     */
    public static boolean isInboxEnabled() {
        return MenuSection.hasMessagesEnabled();
    }

    public static boolean isIsikoEnabled() {
        return MenuSection.isIsikoEnabled();
    }

    public static boolean isQuickLinkEnabled() {
        return MenuSection.hasWealthAssistEnabled();
    }
}
