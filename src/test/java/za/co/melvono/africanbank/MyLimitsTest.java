package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bankserver.Profile;

/**
 * My limits: the daily limit changes only once the customer authorises it, and the screen shows
 * the new limit when it opens again.
 */
public class MyLimitsTest extends AppTest {

    /**
     * One test, so the cancelled try must leave the limit untouched before the authorised one
     * changes it.
     */
    @Test
    public void changingTheDailyLimitNeedsTheAuthorisation() throws Exception {
        login();
        openMyLimits();
        // The field opens on the customer's current limit in rands.
        assertTrue(driver.waitForText("5000", 20000));

        // Cancel at the authorisation sends nothing
        driver.type("float_label_edit_text_edit_text", "7500");
        driver.tap("Save_MyLimitsFrag");
        assertTrue(driver.waitForText("Authorisation required", 20000));
        driver.tapText("Cancel");
        // This waits for the dialog to close, so the server is checked only after the cancel has
        // taken effect.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().toString().contains("Authorisation required"), 10000));
        assertEquals(Profile.DEFAULT_DAILY_LIMIT_CENTS, server.profile.dailyLimit(server.state.findCustomer("demo")));

        // a limit with cents: the field shows it again as it reads it, and the SMS tab opens
        driver.type("float_label_edit_text_edit_text", "12345.50");
        driver.tap("Save_MyLimitsFrag");
        assertTrue(driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        assertTrue(driver.waitForText("Success", 20000));
        // R 12 345.50 is 1234550 cents.
        assertEquals(1234550, server.profile.dailyLimit(server.state.findCustomer("demo")));
        // The field reads 12345.5, without the trailing zero that was typed.
        assertTrue(driver.texts().toString(), driver.waitForText("field float_label_edit_text_edit_text: 12345.5", 20000));
        driver.tap("Selector2_MyLimitsFrag");
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        // the selected tab's word reads on its fill
        assertReadable("SMS notifications");

        // Back to the dashboard and in again, so the limit shown must come from what was saved,
        // not from the field as it was typed.
        driver.tap("private_accounts_menu_touch_area");
        assertTrue(driver.texts().toString(), driver.waitForView("dashboard_greeting", 20000));
        openMyLimits();
        assertTrue(driver.waitForText("12345.5", 20000));
    }

    /** As a person: the bottom Menu tab, the profile section, My limits. */
    private void openMyLimits() throws Exception {
        driver.tap("private_menu_menu_touch_area");
        assertTrue(driver.waitForText("profile", 10000));
        tapEntry("My profile", "Profile");
        assertTrue(driver.texts().toString(), driver.waitForText("My limits", 10000));
        tapEntry("My limits", "My limits");
    }

    /** Taps the menu entry under the name the customer's menus give it, else under the app's default name. */
    private void tapEntry(String name, String defaultName) {
        // Shown texts read as "kind id: text", so the suffix match finds the name only when a
        // whole text ends with it.
        driver.tapText(driver.texts().stream().anyMatch(shown -> shown.endsWith(": " + name)) ? name : defaultName);
    }
}
