package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.Contacts.ContactsActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * The login screen's own jobs, as a person does them before logging in: the branch locator and
 * contact us.
 */
public class PreLoginJobsTest extends AppTest {

    private void openLoginScreen() throws Exception {
        driver.launch(SplashScreenActivity.class);
        driver.waitFor(LoginActivity.class, 30000);
        assertTrue(driver.texts().toString(), driver.waitForText("Contact us", 15000));
    }

    @Test
    public void branchesListSearchAndMap() throws Exception {
        openLoginScreen();
        driver.tap("buttonBranches");
        driver.waitFor(BranchesActivity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("Cape Town Adderley Street", 15000));
        assertTrue(driver.texts().toString(), driver.texts().contains("text branch_list_address1: Shop 12, 40 Adderley Street"));
        assertTrue(driver.texts().toString(), driver.texts().contains("text branch_list_phone: 0214801000"));
        // a branch without coordinates is left out of the list
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Head Office Midrand"));

        // search by name, then back to the list with what matches
        driver.tapText("Branches tab search");
        driver.type("locationTV", "Dur");
        driver.tapText("Branches tab list");
        assertTrue(driver.texts().toString(), driver.waitForText("Durban West Street", 5000));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Cape Town Adderley Street"));

        // a tap on the branch hands its place to the device's map app
        driver.tapText("Durban West Street");
        Intent map = shadowOf(driver.current()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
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
    }
}
