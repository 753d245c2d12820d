package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import bankserver.BankState;
import za.co.melvono.africanbank.Private.Bravitia.JoinBravitiaConclusionActivity;
import za.co.melvono.africanbank.Private.Insurance.InsuranceActivity;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * Joining a stokvel (Bravitia) from the side menu and from the dashboard's Bravitia tile, after
 * which the dashboard shows it; a funeral policy's details from its dashboard card and from the
 * side menu; the lifestyle benefits the customer holds, removed, and two added (the second from
 * the page with one left); an account's details letter from the Documents sheet; the wealth
 * assistant's page, which the stand-in serves.
 */
public class LifestyleJobsTest extends AppTest {

    /**
     * The stokvel's account number 40012345678 belongs to "Soweto Savers", the name the second
     * test also reads back from the bank's state.
     */
    @Test
    public void joiningAStokvelFromTheMenuPutsItOnTheDashboard() throws Exception {
        loginAsSam();
        openMenu("Bravitia", "Join a Bravitia");
        // the note (on a phone its first two lines) ends in "... more.", which shows all of it, then "less"
        assertTrue(driver.texts().toString(), driver.waitForText("... more.", 20000));
        driver.tapLink("bravitia_join_header", "... more.");
        assertTrue(driver.texts().toString(), driver.waitForText("on the dashboard's Bravitia tab. less", 10000));
        // the confirmation's Back leads back to the number
        driver.type("account_number_input", "40012345678");
        driver.tap("search_button");
        assertTrue(driver.texts().toString(), driver.waitForView("confirmButton", 20000));
        driver.tapText("Back");
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);
        join("40012345678");

        // The joined stokvel is listed by name on the dashboard's Bravitia tab.
        driver.tap("dashboard_bravitia_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Soweto Savers", 20000));
    }

    @Test
    public void joiningAStokvelFromTheDashboardTileAndAnUnknownOne() throws Exception {
        loginAsSam();
        driver.tap("dashboard_bravitia_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Join Bravitia", 20000));
        driver.tapText("Join Bravitia");
        assertTrue(driver.texts().toString(), driver.waitForView("account_number_input", 20000));
        // its Back leads back to the dashboard, whose tile opens it again
        driver.tapText("Back");
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Join Bravitia", 20000));
        driver.tapText("Join Bravitia");
        assertTrue(driver.texts().toString(), driver.waitForView("account_number_input", 20000));

        // too short for an account number: the app's rule stops it
        driver.type("account_number_input", "4001234");
        driver.tap("search_button");
        // The message is read from the app's own resources, so the check follows the strings the
        // app shows.
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.bravitia_account_invalid), 10000));
        // no stokvel has this number: the bank says so
        driver.type("account_number_input", "40099999999");
        driver.tap("search_button");
        assertTrue(driver.texts().toString(), driver.waitForView("confirmButton", 20000));
        driver.tap("confirmButton");
        assertTrue(driver.texts().toString(), driver.waitForText("There is no Bravitia with this account number.", 20000));
        // The refusal leaves sam with no Bravitia at all.
        assertEquals(0, BankState.products(server.state.findCustomer("sam"), java.util.List.of(BankState.TYPE_BRAVITIA)).size());
        // Back from the refusal returns to the number entry, which join() waits for.
        driver.back();

        assertTrue(driver.texts().toString(), driver.waitForView("account_number_input", 20000));
        join("40012345678");
        // After the one join, get(0) is the only Bravitia sam holds.
        assertEquals("Soweto Savers", BankState.products(server.state.findCustomer("sam"), java.util.List.of(BankState.TYPE_BRAVITIA)).get(0).name);
    }

    @Test
    public void policyDetailsBenefitsAccountDetailsLetterAndTheWealthAssistant() throws Exception {
        login();
        // the dashboard's accounts shown: the insurance tab shows the policies among them
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        driver.tap("dashboard_insurance_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Family Funeral Plan", 20000));
        driver.tapText(driver.current().getString(R.string.more_details_button_message));
        assertTrue(driver.waitFor(InsuranceActivity.class, 20000) instanceof InsuranceActivity);
        // Both ways in show the same policy number and cover amount.
        assertPolicyDetails();
        driver.back();
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);

        openMenu("Insurance", "My policy");
        assertPolicyDetails();

        // my benefits, under lifestyle: the benefits the customer holds
        openMenu("Lifestyle", "My benefits");
        assertTrue(driver.texts().toString(), driver.waitForText("Mobile data 1GB", 20000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("Roadside assist"));
        // one removed: its row opens on a tap, its Delete asks first
        driver.tapText("Mobile data 1GB");
        driver.tapText("Delete");
        assertTrue(driver.texts().toString(), driver.waitForText("Remove benefit", 10000));
        // the dialog's Delete removes it
        driver.tapText("Delete");
        assertTrue(driver.texts().toString(), driver.waitForText("Mobile data 1GB has been removed.", 20000));
        // demo starts with two benefits, so one is left in the bank's list after this removal.
        assertEquals(1, server.benefits.benefits(server.state.findCustomer("demo")).size());
        // the last one removed: the page says there are none, and Add benefit stays
        driver.tapText("Roadside assist");
        driver.tapText("Delete");
        assertTrue(driver.texts().toString(), driver.waitForText("Remove benefit", 10000));
        driver.tapText("Delete");
        assertTrue(driver.texts().toString(), driver.waitForText("You have no benefits yet.", 20000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("Add benefit"));
        // one added: picked, chosen (then Continue shows), confirmed, and listed on My benefits
        driver.tapText("Add benefit");
        assertTrue(driver.texts().toString(), driver.waitForText("Savings pocket", 20000));
        driver.tapText("Savings pocket");
        driver.tapText("Choose it and finish");
        assertTrue(driver.texts().toString(), driver.waitForText("Continue", 10000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Add the benefits", 10000));
        driver.tapText("Add the benefits");
        assertTrue(driver.texts().toString(), driver.waitForText("Savings pocket has been added.", 20000));
        driver.tapText("OK");
        // The id prefix matches the My benefits row, not the "has been added" sentence shown
        // earlier.
        assertTrue(driver.texts().toString(), driver.waitForText("benefit_name_text: Savings pocket", 20000));
        // Both earlier benefits were removed, so the new one is the only one held.
        assertEquals("Savings pocket", server.benefits.benefits(server.state.findCustomer("demo")).get(0).name);
        // a second added from the page with one benefit left: Continue shows at once, and both are listed
        driver.tapText("Add benefit");
        assertTrue(driver.texts().toString(), driver.waitForText("Funeral cover", 20000));
        // With one benefit already held, the choose step is skipped and Continue is offered
        // straight away.
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Choose it and finish"));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Add the benefits", 10000));
        driver.tapText("Add the benefits");
        assertTrue(driver.texts().toString(), driver.waitForText("Funeral cover has been added.", 20000));
        driver.tapText("OK");
        assertTrue(driver.texts().toString(), driver.waitForText("benefit_name_text: Funeral cover", 20000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("benefit_name_text: Savings pocket"));

        // the Documents sheet's account details: an account's details letter, shared as a PDF
        driver.tap("private_accounts_menu_touch_area");
        driver.tap("private_documents_menu_touch_area");
        assertTrue(driver.texts().toString(), driver.waitForText("Account details", 10000));
        driver.tapText("Account details");
        assertTrue(driver.texts().toString(), driver.waitForText("1001234567", 20000));
        driver.tap("document_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Share", 20000));
        driver.tapText("Share");
        // Share's chooser is handed to the driver, not shown. The loop waits until it appears
        // among the intents handed on.
        assertTrue(driver.waitUntil(() -> driver.handedOn().stream().anyMatch(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())), 20000));
        Intent chooser = driver.handedOn().stream().filter(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())).findFirst().get();
        // The chooser carries the shared intent in EXTRA_INTENT. That intent's EXTRA_STREAM is the
        // document's URI.
        Uri document = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the URI's last segment is used, so the PDF must sit directly in the cache
        // directory. A file in a subfolder would not be found. The bytes are read as ASCII so the
        // PDF header and plain text can be matched.
        String pdf = new String(Files.readAllBytes(new File(driver.current().getCacheDir(), document.getLastPathSegment()).toPath()), StandardCharsets.US_ASCII);
        // The account number is only found if that text is stored uncompressed in the PDF.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Account number: 1001234567"));

        // the wealth assistant: the section itself opens the page the bank gives
        openMenu("Wealth assist", null);
        // The page is fetched again over HTTP from the URL the app loaded. Its content is checked
        // for the customer's greeting and balance.
        assertTrue(driver.waitUntil(() -> driver.loadedUrl() != null, 20000));
        String page = fetch(driver.loadedUrl());
        // This amount has no thousands space, unlike the policy's "R 30 000.00".
        assertTrue(page, page.contains("Hello Alex") && page.contains("R 68200.00"));
    }

    /**
     * Both ways into the policy must show its number and its cover amount.
     */
    private void assertPolicyDetails() throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText("FP0012345", 20000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("R 30 000.00"));
    }

    /**
     * sam has its own username, PIN and password. The greeting confirms the dashboard is sam's,
     * not demo's.
     */
    private void loginAsSam() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Hello Sam", 20000));
    }

    /** Types the stokvel's account number, confirms the join and goes back to the dashboard from the conclusion. */
    private void join(String accountNumber) throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForView("account_number_input", 20000));
        driver.type("account_number_input", accountNumber);
        driver.tap("search_button");
        assertTrue(driver.texts().toString(), driver.waitForText(accountNumber, 20000));
        driver.tap("confirmButton");
        assertTrue(driver.waitFor(JoinBravitiaConclusionActivity.class, 20000) instanceof JoinBravitiaConclusionActivity);
        driver.tap("joinBravitiaDoneButton");
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);
        // The dashboard counts as back only when both the Bravitia tile and the accounts are
        // shown.
        assertTrue(driver.texts().toString(), driver.waitForView("dashboard_bravitia_button", 20000) && driver.waitForText("MyWorld Account", 20000));
    }

    /**
     * The whole body is read as UTF-8. An HTTP error status throws from openStream instead of
     * returning a page.
     */
    static String fetch(String address) throws Exception {
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
