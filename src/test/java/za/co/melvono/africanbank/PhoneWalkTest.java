/*
 * Runs one long test in which each step leaves the app where the next one starts: login screen,
 * signed-in dashboard, each bottom tab in turn, then the side menu. Every touch goes through
 * reach, which lets the app run while a control is not yet reachable and fails with the driver's
 * reason once 15 seconds pass. Tab visits go through openFromTab, which first backs out to the
 * dashboard, so a sheet or screen the previous tab opened never hides the next tab.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.Contacts.ContactsActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * The ways in, as a finger takes them on a phone of 360 x 740 dp, drawn as a device draws: the
 * login screen's buttons (two opened and left), its login form, the dashboard's bottom tabs and an
 * entry of each tab's sheet, a section and an entry of the side menu, a list's row and Log out's
 * question, answered Cancel. Each control is touched where it shows (ScreenDriver.press), so the
 * walk fails on one with no size, off the window, under the bottom tab bar or covered by another.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest extends AppTest {

    @Test
    public void eachWayInIsReachedByATouch() throws Exception {
        driver.launch(SplashScreenActivity.class);
        // The splash screen moves on by itself, so up to 30 seconds of app time are run while the
        // driver follows the screens it starts.
        driver.waitFor(LoginActivity.class, 30000);
        // Sliding off each button proves a finger reaches it without opening anything, so the
        // login screen stays shown for the next button.
        for (String button : List.of("btnLogin1", "buttonRegister", "buttonApply", "buttonBranches", "buttonContacts", "buttonSettings")) {
            reach(() -> driver.pressAndSlideOff(button));
        }
        openAndLeave("buttonBranches", BranchesActivity.class);
        openAndLeave("buttonContacts", ContactsActivity.class);
        reach(() -> driver.press("btnLogin1"));
        // Each pair is an id name and the text typed; the press comes first, so the field must be
        // reachable by a touch before it is typed into.
        for (String[] field : new String[][]{{"usernameEditText", "demo"}, {"pinEditText", "12345"}, {"passwordEditText", "Demo1234"}}) {
            reach(() -> driver.press(field[0]));
            driver.type(field[0], field[1]);
        }
        reach(() -> driver.press("btnLogin"));
        driver.waitFor(PrivateActivity.class, 30000);
        // The failure message carries every text on screen, showing where the walk stopped.
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));

        // each bottom tab, an entry of its sheet and what it opens, then back to the dashboard
        reach(() -> driver.press("private_accounts_menu_touch_area"));
        openFromTab("private_cards_menu_touch_area", "Card limits", "ATM limit");
        openFromTab("private_documents_menu_touch_area", "Statements", "Account statements");
        openFromTab("private_apply_menu_touch_area", "Apply with us", "Back");
        // the side menu: Log out's question, answered Cancel, then a section, its entry and a row of its list, and back
        openFromTab("private_menu_menu_touch_area", "Log out", "Are you sure you want to log out?");
        // Cancel keeps the session, so the side menu's sections can still be walked after the
        // question.
        reach(() -> driver.press("btn_negative"));
        reach(() -> driver.pressText("Payments and transfers"));
        reach(() -> driver.pressText("Beneficiaries"));
        reach(() -> driver.pressText("Thandi Nkosi"));
        toDashboard();
    }

    /** On the login screen, touches the button, which opens its screen, and goes back. */
    private void openAndLeave(String button, Class<?> screen) throws InterruptedException {
        reach(() -> driver.press(button));
        // waitFor returns the current screen even when time runs out, so this isInstance check is
        // what fails when the button opened nothing.
        assertTrue(driver.texts().toString(), screen.isInstance(driver.waitFor(screen, 10000)));
        driver.back();
        assertTrue(driver.waitFor(LoginActivity.class, 10000) instanceof LoginActivity);
    }

    /** From the dashboard, touches the bottom tab, then the entry of its sheet, and waits for what that shows. */
    private void openFromTab(String tab, String entry, String shows) throws InterruptedException {
        // Starting from the dashboard means a tab is never pressed from inside what the previous
        // tab opened.
        toDashboard();
        reach(() -> driver.press(tab));
        reach(() -> driver.pressText(entry));
        assertTrue(driver.texts().toString(), driver.waitForText(shows, 20000));
    }

    /** Back, as a person presses it, until the dashboard shows again (its total balance under the bottom tabs' screens). */
    private void toDashboard() throws InterruptedException {
        // At most five back presses; each check may run the app up to six seconds (three for the
        // screen, three for the balance label), so a screen that never returns fails within that
        // bound.
        for (int presses = 0; presses < 5 && !dashboardShown(); presses++) {
            driver.back();
        }
        assertTrue(driver.texts().toString(), dashboardShown());
    }

    private boolean dashboardShown() throws InterruptedException {
        // The && skips the label wait when the dashboard screen is not current.
        return driver.waitFor(PrivateActivity.class, 3000) instanceof PrivateActivity && driver.waitForView("dashboard_balance_label", 3000);
    }

    /** Does the touch once the screen lets it reach its control (a sheet or a form may still slide in), else fails saying why. */
    private void reach(Runnable touch) throws InterruptedException {
        // waitUntil repeats the touch until it stops throwing IllegalStateException; on timeout
        // the touch runs once more outside the catch, so its exception, naming why the control was
        // missed, fails the test.
        if (!driver.waitUntil(() -> reached(touch), 15000)) {
            touch.run();
        }
    }

    /**
     * Only IllegalStateException means "not yet"; any other exception escapes at once and fails
     * the walk.
     */
    private static boolean reached(Runnable touch) {
        try {
            touch.run();
            return true;
        } catch (IllegalStateException notYet) {
            return false;
        }
    }
}
