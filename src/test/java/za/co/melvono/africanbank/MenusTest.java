package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.products.ProductDialogFragment;
import bankserver.BankState;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Private.BottomToolbar.MenuFragment;
import za.co.melvono.africanbank.Private.Dashboard.MyAccountsFragment;
import za.co.melvono.africanbank.Private.NewToolbar.ToolbarApplyClpMenuActivity;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * The customer's menus, as a person taps them: after one login as demo, every entry of the side
 * menu (the bottom "Menu" tab), of the Cards and Documents sheets, of the Apply tab and of the
 * dashboard's transact row opens its screen; the account pickers on the screens that have one list
 * the demo accounts that their filter keeps, and nothing else.
 */
public class MenusTest extends AppTest {

    /**
     * Opaque grey of the tabs that are not selected.
     */
    private static final int GREY = 0xFF8A8A8A;

    /**
     * Failures are kept by page, in order, so one run reports every failing entry. The test only
     * asserts at the end.
     */
    private final Map<String, String> failures = new LinkedHashMap<>();

    @Test
    public void everyMenuEntryOpensItsScreenAndItsPickersListTheRightAccounts() throws Exception {
        login();
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        // the bottom tabs show their pictures before any is tapped, each its own shape, white on the tab selected
        // (the dashboard's Accounts) and grey on the others; a tap turns the tapped tab white and the one left grey
        List<String> tabs = List.of("accounts", "apply", "cards", "documents", "menu");
        // Each tab's shape and size form one string. Five distinct strings mean no two tabs share
        // a picture.
        Set<String> shapes = new HashSet<>();
        for (String tab : tabs) {
            assertPictures("private_" + tab + "_menu_icon");
            GradientDrawable picture = tabPicture(tab);
            shapes.add(picture.getShape() + " " + picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight());
            assertEquals(tab, tab.equals("accounts") ? Color.WHITE : GREY, colour(tab));
        }
        assertEquals(shapes.toString(), tabs.size(), shapes.size());
        driver.tap("private_cards_menu_touch_area");
        // A tap turns the tapped tab white and the tab that was selected grey.
        assertEquals(List.of(Color.WHITE, GREY), List.of(colour("cards"), colour("accounts")));
        driver.tap("private_accounts_menu_touch_area");
        assertEquals(List.of(Color.WHITE, GREY), List.of(colour("accounts"), colour("cards")));
        BankState.Customer demo = server.state.findCustomer("demo");
        // the accounts each picker lists, by the page whose screen holds it
        Map<String, List<String>> pickers = new LinkedHashMap<>();
        pickers.put("TransferPage", List.of("MyWorld Account", "Holiday Pocket"));
        pickers.put("CashDepositPage", List.of("MyWorld Account", "Holiday Pocket"));
        pickers.put("ManageUsersPage", List.of("MyWorld Account"));
        pickers.put("PayMyCreditCardPage", List.of("Gold Credit Card"));
        pickers.put("PayMyLoanPage", List.of("Personal Loan"));
        pickers.put("WithdrawalPage", List.of("Notice Deposit"));
        pickers.put("ChangePayoutFrequencyPage", List.of("Fixed Deposit"));
        pickers.put("StopCardPage", List.of("Gold Credit Card", "MyWorld Debit Card"));

        // the dashboard's transact row
        for (BankState.Menu entry : menu(demo, "TransactMenu").subMenus) {
            open(entry.url, () -> selectTab("private_accounts_menu_touch_area", "ACCOUNTS_MENU"), entry.description);
        }
        // an airtime buy's source account, from Buy
        open("BuyPage", () -> {
            selectTab("private_accounts_menu_touch_area", "ACCOUNTS_MENU");
            tapWhenShown("Buy");
            tapWhenShown("Airtime & data");
            tapWhenShown("Airtime");
        }, RuntimeEnvironment.getApplication().getString(R.string.buy_onceOff));
        checkPicker("BuyPage", List.of("MyWorld Account", "Holiday Pocket"), demo);

        // the side menu: each section, then each of its entries
        BankState.Menu logout = null;
        for (BankState.Menu section : menu(demo, "MainMenu").subMenus) {
            if (section.url.equals("LogoutPage")) {
                logout = section;
                continue;
            }
            // the buys section shows the app's own title
            String title = section.url.equals("BuySubMenu") ? RuntimeEnvironment.getApplication().getString(R.string.menu_buys) : section.description;
            // A section without entries opens a screen itself.
            if (section.subMenus.isEmpty()) {
                open(section.url, () -> selectTab("private_menu_menu_touch_area", "MENU_MENU"), title);
            }
            for (BankState.Menu entry : section.subMenus) {
                if (entry.url.equals("CancelWithdrawalPage")) {
                    // the menu router's name for the withdrawals page, which the side menu lists as ManageWithdrawalsPage
                    continue;
                }
                open(entry.url, () -> {
                    selectTab("private_menu_menu_touch_area", "MENU_MENU");
                    // Tapping the section's title shows its entries.
                    tapWhenShown(title);
                }, entry.description);
                if (pickers.containsKey(entry.url)) {
                    checkPicker(entry.url, pickers.get(entry.url), demo);
                }
            }
        }

        // the Cards and Documents sheets
        for (String[] sheet : new String[][]{{"CardsSubMenu", "private_cards_menu_touch_area", "CARDS_MENU"},
                {"DocumentsSubMenu", "private_documents_menu_touch_area", "DOCUMENTS_MENU"}}) {
            for (BankState.Menu entry : menu(demo, "BottomBarMenu").find(sheet[0]).subMenus) {
                open(entry.url, () -> selectTab(sheet[1], sheet[2]), entry.description);
                if (pickers.containsKey(entry.url)) {
                    checkPicker(entry.url, pickers.get(entry.url), demo);
                }
            }
        }

        // the Apply tab: the bank's own application, then the partners' products. Each opens its application's
        // screen (the bank's and the investment's in a dashboard of their own, a new PrivateActivity, whose screen
        // hides the bottom bar: Back there shows the whole dashboard); closing it goes back to the Apply menu
        selectTab("private_apply_menu_touch_area", "APPLY_MENU");
        // The Apply tab is already selected, so the way is empty. "Apply with us" only labels a
        // failure.
        open("Apply with us", () -> { }, RuntimeEnvironment.getApplication().getString(R.string.application_with_bank_title));
        // its back picture, under its word, closes it
        driver.tapText("Back");
        driver.waitFor(ToolbarApplyClpMenuActivity.class, 10000);
        open("Apply with us", () -> { }, RuntimeEnvironment.getApplication().getString(R.string.application_with_bank_title));
        driver.back();
        // The wait's result is not asserted. A missing bar is recorded as a failure so the walk
        // goes on.
        driver.waitUntil(() -> driver.current().findViewById(R.id.private_bottom_toolbar).isShown(), 10000);
        if (!driver.current().findViewById(R.id.private_bottom_toolbar).isShown()) {
            fail("ApplyBankPage back", "no bottom bar on " + shown());
        }
        closeApplication();
        tapWhenShown(RuntimeEnvironment.getApplication().getString(R.string.application_partners_products));
        for (BankState.Menu entry : menu(demo, "BottomBarMenu").find("ApplySubMenu").subMenus) {
            open(entry.url, () -> { }, entry.description);
            closeApplication();
        }

        // the side menu's last entry asks whether to log out
        selectTab("private_menu_menu_touch_area", "MENU_MENU");
        tapWhenShown(logout.description);
        if (!driver.waitForText(RuntimeEnvironment.getApplication().getString(R.string.logout_custom_message_label), 10000)) {
            fail(logout.url, "no logout question");
        }
        assertTrue(failures.size() + " entries fail:\n" + failures, failures.isEmpty());
    }

    /**
     * Throws if the customer has no menu with that url.
     */
    private static BankState.Menu menu(BankState.Customer customer, String url) {
        for (BankState.Menu menu : customer.menus) {
            if (menu.url.equals(url)) {
                return menu;
            }
        }
        throw new IllegalStateException(url);
    }

    /** A bottom tab's picture, a placeholder shape. */
    private GradientDrawable tabPicture(String tab) {
        return (GradientDrawable) ((ImageView) driver.view("private_" + tab + "_menu_icon")).getDrawable();
    }

    /** The colour of a bottom tab's picture: white while the tab is selected, else grey. */
    private int colour(String tab) {
        return tabPicture(tab).getColor().getDefaultColor();
    }

    /** Goes back to the dashboard, selects the bottom tab (another first, if it is selected already: a tab acts only once). */
    private void selectTab(String touchArea, String menu) throws InterruptedException {
        // Up to five back presses to reach the dashboard. If it is still not there, the cast below
        // throws.
        for (int presses = 0; !(driver.current() instanceof PrivateActivity) && presses < 5; presses++) {
            leave(driver.current(), Activity::onBackPressed);
        }
        PrivateActivity dashboard = (PrivateActivity) driver.current();
        if (dashboard.currentMenu.equals(menu)) {
            // Another tab is tapped first so the tap on the selected tab acts: Documents when
            // Cards is selected, otherwise Cards.
            driver.tap(menu.equals("CARDS_MENU") ? "private_documents_menu_touch_area" : "private_cards_menu_touch_area");
        }
        driver.tap(touchArea);
    }

    /** Closes the screen that an application opened, back to the Apply menu under it. */
    private void closeApplication() throws InterruptedException {
        // The Apply menu itself stays open; only a screen above it is finished.
        if (!(driver.current() instanceof ToolbarApplyClpMenuActivity)) {
            leave(driver.current(), Activity::finish);
        }
    }

    /** Does what leaves the screen, and waits for the one it uncovers or starts. */
    private void leave(Activity screen, java.util.function.Consumer<Activity> action) throws InterruptedException {
        action.accept(screen);
        long end = System.currentTimeMillis() + 10000;
        // Polls until a different activity is on top, for at most 10 s.
        while (driver.current() == screen && System.currentTimeMillis() < end) {
            driver.settle(100);
        }
    }

    private void tapWhenShown(String text) throws InterruptedException {
        // The wait's result is ignored; tapText is what fails if the text never shows.
        driver.waitForText(text, 15000);
        driver.tapText(text);
    }

    /**
     * Like Runnable, but the way may throw checked exceptions.
     */
    interface Taps {
        void run() throws Exception;
    }

    /**
     * Taps the way to a page's entry, then the entry, and waits for its screen: resumed, with its
     * view, neither the dashboard nor the side menu.
     */
    private void open(String page, Taps way, String entry) {
        try {
            way.run();
            driver.waitForText(entry, 15000);
            // Compared by identity: only a new fragment or activity counts as the entry's screen.
            Object before = shown();
            driver.tapText(entry);
            long end = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < end) {
                Object now = shown();
                if (now != before && isScreen(now)) {
                    return;
                }
                driver.settle(100);
            }
            Object now = shown();
            fail(page, "shows " + (now == null ? "nothing" : now.getClass().getSimpleName()));
        } catch (Throwable e) {
            fail(page, e.toString());
        }
    }

    private void fail(String page, String what) {
        System.out.println("menus: " + page + " fails: " + what + " on " + driver.current().getClass().getSimpleName() + " " + driver.texts());
        failures.put(page, what);
    }

    /** What the app shows: the activity on top, and on the dashboard the screen in its frame. */
    private Object shown() {
        Activity top = driver.current();
        if (top instanceof PrivateActivity) {
            // The fragment in the dashboard's frame; null if the frame is empty.
            return ((PrivateActivity) top).getSupportFragmentManager().findFragmentById(R.id.main_content);
        }
        return top;
    }

    private static boolean isScreen(Object shown) {
        if (shown instanceof Fragment) {
            Fragment fragment = (Fragment) shown;
            return fragment.isResumed() && fragment.getView() != null
                    && !(fragment instanceof MyAccountsFragment) && !(fragment instanceof MenuFragment);
        }
        // Anything that is not a fragment comes from shown() as the top activity.
        return shown instanceof LifecycleOwner && !((Activity) shown).isFinishing()
                && ((LifecycleOwner) shown).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Opens the screen's picker (it shows the first account it keeps), reads the accounts it lists
     * and picks the first.
     */
    private void checkPicker(String page, List<String> expected, BankState.Customer customer) {
        try {
            driver.waitForText(expected.get(0), 15000);
            // The transfer screen has two pickers; the source picker is found by its title.
            tapPicker(page.equals("TransferPage") ? RuntimeEnvironment.getApplication().getString(R.string.transfer_setup_source_chooser_title) : null,
                    expected.get(0));
            ListView list = null;
            long end = System.currentTimeMillis() + 10000;
            while (list == null && System.currentTimeMillis() < end) {
                driver.settle(100);
                // the picker's own dialog: another may show above it (a service that failed on the screen)
                Dialog dialog = chooserDialog(((FragmentActivity) driver.current()).getSupportFragmentManager());
                if (dialog instanceof AlertDialog && dialog.isShowing()) {
                    list = ((AlertDialog) dialog).getListView();
                }
            }
            List<String> listed = new ArrayList<>();
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                // Only each row's first line, the account name, is compared.
                listed.add(String.valueOf(list.getAdapter().getItem(i)).split("\n")[0]);
            }
            if (!listed.equals(expected)) {
                fail(page + " picker", "lists " + listed + " of " + names(customer) + ", expected " + expected);
                if (list != null) {
                    // a person closes the list without choosing
                    chooserDialog(((FragmentActivity) driver.current()).getSupportFragmentManager()).cancel();
                }
                return;
            }
            // Picking the first account closes the list.
            driver.tapText(expected.get(0));
        } catch (Throwable e) {
            fail(page + " picker", e.toString());
        }
    }

    /**
     * Taps the row of the picker on the screen that shows the given account (the picker under the
     * given title, where the screen has two).
     */
    private void tapPicker(String title, String shows) {
        for (ProductChooserFragment picker : pickers(((FragmentActivity) driver.current()).getSupportFragmentManager(), new ArrayList<>())) {
            if (picker.getView() != null && picker.getView().isShown()
                    && (title == null || picker.titleView != null && title.contentEquals(picker.titleView.getText()))) {
                View shown = withText(picker.getView(), shows);
                if (shown != null) {
                    driver.tap(shown);
                    return;
                }
            }
        }
        throw new IllegalStateException("no picker shows " + shows + ": " + driver.texts());
    }

    private static List<ProductChooserFragment> pickers(FragmentManager fragments, List<ProductChooserFragment> found) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof ProductChooserFragment) {
                found.add((ProductChooserFragment) fragment);
            }
            // Depth first, each fragment before its children. The first visible match wins.
            pickers(fragment.getChildFragmentManager(), found);
        }
        return found;
    }

    private static View withText(View view, String text) {
        // contentEquals compares the text's characters, whatever CharSequence type the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list dialog of the picker that the screen shows, among its fragments and theirs; null if none. */
    private static Dialog chooserDialog(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof ProductDialogFragment) {
                // The first ProductDialogFragment found; its dialog may still be null before it is
                // shown.
                return ((ProductDialogFragment) fragment).getDialog();
            }
            Dialog dialog = chooserDialog(fragment.getChildFragmentManager());
            if (dialog != null) {
                return dialog;
            }
        }
        return null;
    }

    private static List<String> names(BankState.Customer customer) {
        List<String> names = new ArrayList<>();
        for (BankState.Account account : customer.accounts) {
            names.add(account.name);
        }
        return names;
    }
}
