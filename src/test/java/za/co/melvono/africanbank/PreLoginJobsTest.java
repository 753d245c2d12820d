/*
 * Drives the app from the splash screen through the jobs a person can do before logging in, and
 * checks what shows on screen. The inherited driver launches screens, taps views by id or text,
 * types into fields and reads the visible texts. The inherited server's state is changed before
 * some steps and read after others. Each test first reaches the login screen, either through
 * openLoginScreen or through login and openLoginForm. The widget test adds a JVM security provider
 * and removes it in a finally block.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import bankserver.BankState;
import bankserver.Widgets;
import za.co.melvono.africanbank.Private.Settings.Widgets.SystemWidget;
import za.co.melvono.africanbank.Private.Settings.Widgets.WidgetsEditActivity;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.Contacts.ContactsActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.Login.Settings.SettingsActivity;
import za.co.melvono.africanbank.Public.Maintenance.MaintenanceModeActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * The login screen's own jobs, as a person does them before logging in: the branch locator,
 * contact us, settings with the quick-balance widgets, and the bank's maintenance.
 */
public class PreLoginJobsTest extends AppTest {

    /**
     * Waits up to 30 seconds for the splash to hand over to LoginActivity, then up to 15 more for
     * the "Contact us" text, so callers start on a login screen that has finished loading. The
     * assertion message is the whole list of screen texts, so a failure shows what was visible
     * instead.
     */
    private void openLoginScreen() throws Exception {
        driver.launch(SplashScreenActivity.class);
        driver.waitFor(LoginActivity.class, 30000);
        assertTrue(driver.texts().toString(), driver.waitForText("Contact us", 15000));
    }

    /**
     * Uses the branch data from the test server: Cape Town and Durban have coordinates, and Head
     * Office Midrand is expected to be missing from the list.
     */
    @Test
    public void branchesListSearchAndMap() throws Exception {
        openLoginScreen();
        driver.tap("buttonBranches");
        driver.waitFor(BranchesActivity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("Cape Town Adderley Street", 15000));
        // each tab's picture under its name
        assertPictures("tabIcon");
        assertReadable("List");
        assertReadable("Search");
        // Each entry in driver.texts() reads as "text <view id>: <value>", so this matches a
        // field's view and its content together.
        assertTrue(driver.texts().toString(), driver.texts().contains("text branch_list_address1: Shop 12, 40 Adderley Street"));
        assertTrue(driver.texts().toString(), driver.texts().contains("text branch_list_phone: 0214801000"));
        // a branch without coordinates is left out of the list
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Head Office Midrand"));

        // search by name, then back to the list with what matches
        driver.tapText("Search");
        // The search field only appears after the Search tab is chosen, so the test waits for it
        // before typing.
        assertTrue(driver.texts().toString(), driver.waitForView("locationTV", 5000));
        // "Dur" matches Durban West Street but not Cape Town Adderley Street, which the next lines
        // check once the List tab shows the filtered result.
        driver.type("locationTV", "Dur");
        driver.tapText("List");
        assertTrue(driver.texts().toString(), driver.waitForText("Durban West Street", 5000));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Cape Town Adderley Street"));

        // a tap on the branch hands its place to the device's map app
        driver.tapText("Durban West Street");
        // Reads the intent that Robolectric recorded without starting it, so the test sees what
        // the app asked for even though no map app is installed.
        Intent map = shadowOf(driver.current()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Only the prefix is checked, latitude then longitude, so extra query parameters after
        // them do not fail the test.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:-29.8571,31.0250"));
    }

    @Test
    public void contactUsMenuAndDetail() throws Exception {
        openLoginScreen();
        driver.tap("buttonContacts");
        driver.waitFor(ContactsActivity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("Report fraud", 15000));
        driver.tapText("Customer service");
        assertTrue(driver.texts().toString(), driver.waitForText("0861 111 011", 5000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("customerservice@bank.example"));
        // MyWorld customers' number under its label (its card's title is the key the app finds it by)
        driver.back();
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld customers", 15000));
        driver.tapText("MyWorld customers");
        assertTrue(driver.texts().toString(), driver.waitForText("Phone number", 5000));
        // The label's raw text must not show through, which proves the number was put in under
        // "Phone number".
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("PHONENUMBER"));
    }

    @Test
    public void widgetsListedRenamedAndRemovedFromSettings() throws Exception {
        // the widgets log in with a key of the device's key store, which the JVM host lacks
        Security.addProvider(new BiometricsTest.KeyStoreStandIn());
        try {
            // logging in once registers the device and lets the app remember the customer
            login();
            openLoginScreen();
            driver.tap("buttonSettings");
            driver.waitFor(SettingsActivity.class, 10000);
            driver.tapText("Widgets");
            // The list is loaded after settings opens, so the wait is longer than for the screen
            // itself.
            assertTrue(driver.texts().toString(), driver.waitForText("Holiday Pocket", 20000));

            driver.tapText("MyWorld Account");
            driver.waitFor(WidgetsEditActivity.class, 10000);
            assertTrue(driver.texts().toString(), driver.waitForText("1001234567", 10000));
            // Typing into widget_edit and saving is expected to take the app back to
            // SettingsActivity with the new name in the list.
            driver.type("widget_edit", "Everyday spend");
            driver.tapText("Save");
            assertTrue(driver.waitFor(SettingsActivity.class, 20000) instanceof SettingsActivity);
            assertTrue(driver.texts().toString(), driver.waitForText("Everyday spend", 20000));

            driver.tapText("Holiday Pocket");
            assertTrue(driver.texts().toString(), driver.waitForText("1001234568", 10000));
            driver.tapText("Delete");
            assertTrue(driver.texts().toString(), driver.waitForText("Do you want to delete this widget?", 5000));
            driver.tapText("Confirm");
            // Deleting needs a round trip to the server, so this polls every 100 ms for up to 20
            // seconds until "Holiday Pocket" is gone. The assertion after the loop fails if the
            // deadline passes first.
            long end = System.currentTimeMillis() + 20000;
            while (driver.texts().toString().contains("Holiday Pocket") && System.currentTimeMillis() < end) {
                driver.settle(100);
            }
            assertFalse(driver.texts().toString(), driver.texts().toString().contains("Holiday Pocket"));
            assertTrue(driver.texts().toString(), driver.texts().toString().contains("Everyday spend"));

            // Checks the server's stored widgets for customer "demo", not only the screen. The
            // name it keeps is the widget type, a hyphen, then the label, so exactly one renamed
            // transactional widget must be left.
            List<String> kept = new ArrayList<>();
            for (Widgets.Widget widget : server.preLogin.widgets.of(server.state.findCustomer("demo"))) {
                kept.add(widget.name);
            }
            assertEquals(List.of(BankState.TYPE_TRANSACTIONAL + "-Everyday spend"), kept);
        } finally {
            // Runs even when an assertion fails, so the provider and its stored keys do not leak
            // into later tests in the same JVM.
            Security.removeProvider(BiometricsTest.KeyStoreStandIn.NAME);
            BiometricsTest.KeyStoreStandIn.KEYS.clear();
        }
    }

    @Test
    public void aWidgetPlacedOnTheHomeScreenShowsItsPlaceholderWhileProductWidgetsAreOff() throws Exception {
        openLoginScreen();
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // placing the quick-balance widget sends it the system's update, which draws it
        int id = shadowOf(manager).createWidget(SystemWidget.class, R.layout.widget_layout);
        View widget = shadowOf(manager).getViewFor(id);
        // With product widgets off, only the placeholder view is drawn and the product layout
        // stays hidden.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.productWidget).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.productLayoutWidget).getVisibility());
    }

    @Test
    public void settingsOpensBiometrics() throws Exception {
        openLoginScreen();
        driver.tap("buttonSettings");
        driver.waitFor(SettingsActivity.class, 10000);
        driver.tapText("Biometrics");
        assertTrue(driver.texts().toString(), driver.waitForView("fingerprint_switch", 10000));
    }

    @Test
    public void maintenanceShowsItsMessageUntilTheBankIsBack() throws Exception {
        // Maintenance is switched on before launch, so the splash is expected to go to
        // MaintenanceModeActivity instead of the login screen.
        server.preLogin.setMaintenance(true);
        driver.launch(SplashScreenActivity.class);
        driver.waitFor(MaintenanceModeActivity.class, 30000);
        assertTrue(driver.texts().toString(), driver.waitForText("We are busy with scheduled maintenance.", 10000));
        assertTrue(driver.texts().toString(), driver.texts().contains("text message_text_3: 0861 111 011"));

        // The bank is switched back on before Retry, so the same app run then reaches
        // LoginActivity.
        server.preLogin.setMaintenance(false);
        driver.tapText("Retry");
        assertTrue(driver.waitFor(LoginActivity.class, 20000) instanceof LoginActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Contact us", 15000));

        // the amounts show in the bank's culture and currency, as after a start without maintenance
        openLoginForm();
        driver.type("usernameEditText", "sam");
        driver.type("pinEditText", "54321");
        driver.type("passwordEditText", "Sam98765");
        driver.tap("btnLogin");
        assertTrue(driver.texts().toString(), driver.waitForText("Hello Sam", 40000));
        // The dashboard total carries the "R " prefix while bank_balance shows the bare amount,
        // and both use a dot for decimals.
        assertTrue(driver.texts().toString(), driver.waitForText("dashboard_bank_total: R 482.50", 20000));
        assertTrue(driver.texts().toString(), driver.texts().contains("text bank_balance: 482.50"));
    }
}
