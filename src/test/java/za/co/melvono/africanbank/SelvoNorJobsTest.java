package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bankserver.InstantPayments;

/**
 * The instant payment jobs (SelvoNor) from the dashboard: a ShapID registered on the MyWorld
 * account from the side menu's My ShapID (after one the bank refuses, with its reason); money asked
 * of another customer's ShapID from the transact row's SelvoNor (the terms accepted on the way);
 * the request stopped from Manage ShapMe; money paid to that ShapID from SelvoNor's Pay with
 * SelvoNor.
 */
public class SelvoNorJobsTest extends AppTest {

    @Test
    public void aShapIdIsRegisteredMoneyIsAskedForTheRequestStoppedAndAShapIdPaid() throws Exception {
        login();
        assertTrue(driver.waitForText("MyWorld Account", 20000));
        openMenu("SelvoNor", "My ShapID");
        // a ShapID the bank refuses: the screen says why; then the customer's own number
        assertTrue(driver.waitForText("Register a ShapID", 20000) && driver.waitForText("inc_acc_selector_title: MyWorld Account", 20000));
        driver.type("selvonor_registration_value", "a!");
        tapWhenShown("Register a ShapID");
        assertTrue(driver.texts().toString(), driver.waitForText("A ShapID is 3 to 20 letters or digits.", 20000));
        tapWhenShown(driver.current().getString(R.string.dialog_close_button));
        // An empty value registers the customer's own number, 0821234567@abank, in place of a
        // typed ShapID.
        driver.type("selvonor_registration_value", "");
        tapWhenShown("Register a ShapID");
        assertTrue(driver.texts().toString(), driver.waitForText("Your ShapID 0821234567@abank pays into MyWorld Account.", 20000));
        // The server keys the ShapID by its full text and ties it to demo's customer id,
        // 100200300.
        assertEquals("100200300", server.instantPayments.shapIds.get("0821234567@abank").customer.customerId);

        // R 250 asked of sam's ShapID
        askSamFor250(true);
        assertTrue(driver.texts().toString(), driver.waitForText("Your request for R 250.00 went to 0837654321@abank.", 20000));
        // Requests are listed under the asking customer's id. The first one is kept so the test
        // can watch its status change after the cancel.
        InstantPayments.PaymentRequest request = server.instantPayments.requests.get("100200300").get(0);
        assertEquals("Pending", request.status);

        // the request in Manage ShapMe, stopped
        openMenu("SelvoNor", "Manage ShapMe");
        tapWhenShown("R 250.00");
        driver.tap("item_swipe_list_selvonor_secondary");
        tapWhenShown("Yes");
        assertTrue(driver.texts().toString(), driver.waitForText("Your request to 0837654321@abank for R 250.00 is cancelled.", 20000));
        // The same object read before the cancel is checked, so the server changes the request's
        // status in place.
        assertEquals("Cancelled", request.status);

        // R 75 paid to sam's ShapID: into his MyWorld account at once
        long demoBefore = server.state.findCustomer("demo").accounts.get(0).balanceCents;
        long samBefore = server.state.findCustomer("sam").accounts.get(0).balanceCents;
        tapWhenShown("Accounts");
        tapWhenShown("SelvoNor");
        assertTrue(driver.waitForText("Pay and request money instantly with a ShapID or an account number.", 20000));
        driver.tap("selvonor_features_continue");
        assertReadable("Request with ShapMe");
        assertReadable("Pay with SelvoNor");
        tapWhenShown("Pay with SelvoNor");
        assertTrue(driver.waitForText("MyWorld Account", 20000));
        driver.type("selvonor_proxy_shap_id", "0837654321@abank");
        driver.type("selvonor_proxy_recipient_name", "Sam");
        driver.type("selvonor_proxy_amount", "75");
        driver.tap("selvonor_proxy_continue");
        // Wait for the references page, which shows 0821234567, before typing.
        assertTrue(driver.waitForText("0821234567", 20000));
        driver.type("creditor_reference", "Taxi");
        driver.type("debtor_reference", "Taxi Alex");
        driver.tap("proceedBtn");
        tapWhenShown("Confirm");
        // Confirm is asked twice before the payment goes, the same as for a request.
        tapWhenShown("Confirm");
        assertTrue(driver.texts().toString(), driver.waitForText("R 75.00 paid to 0837654321@abank.", 20000));
        // R 75.00 is 7500 cents. The same amount leaves demo's first account and reaches sam's at
        // once.
        assertEquals(demoBefore - 7500, server.state.findCustomer("demo").accounts.get(0).balanceCents);
        assertEquals(samBefore + 7500, server.state.findCustomer("sam").accounts.get(0).balanceCents);
    }

    @Test
    public void aRequestLikeOneStillPendingIsAskedAboutBeforeItIsSent() throws Exception {
        login();
        assertTrue(driver.waitForText("MyWorld Account", 20000));
        askSamFor250(true);
        assertTrue(driver.waitForText("Your request for R 250.00 went to 0837654321@abank.", 20000));
        assertReadable("Your request is pending");
        driver.tap("ivDone");
        assertTrue(driver.waitForText("MyWorld Account", 20000));
        // the same again: the bank says one is pending, the customer says to ask again
        askSamFor250(false);
        assertTrue(driver.texts().toString(), driver.waitForText("You have already asked 0837654321@abank for R 250.00. Do you want to ask again?", 20000));
        tapWhenShown("Yes");
        tapWhenShown("Confirm");
        tapWhenShown("Confirm");
        assertTrue(driver.waitForText("Your request for R 250.00 went to 0837654321@abank.", 20000));
        // Asking again adds a second request beside the pending one; nothing merges them.
        assertEquals(2, server.instantPayments.requests.get("100200300").size());
    }

    /** From the transact row's SelvoNor: R 250 asked of sam's ShapID up to the check of the references, then confirmed twice when asked to. */
    private void askSamFor250(boolean confirm) throws Exception {
        tapWhenShown("Accounts");
        tapWhenShown("SelvoNor");
        assertTrue(driver.waitForText("Pay and request money instantly with a ShapID or an account number.", 20000));
        driver.tap("selvonor_features_continue");
        tapWhenShown("Request with ShapMe");
        assertTrue(driver.waitForText("MyWorld Account", 20000));
        driver.type("request_shapme_amount", "250");
        driver.tap("request_shapme_continue");
        tapWhenShown("I accept the terms and conditions");
        driver.tap("selvonor_terms_continue");
        tapWhenShown("Account number");
        driver.tapText("ShapID");
        assertTrue(driver.waitForText("tvTitle: ShapID", 20000));
        driver.type("shapme_shap_id_input", "0837654321@abank");
        driver.tap("shapme_shap_id_continue");
        assertTrue(driver.waitForText("0821234567", 20000));
        // the references page: its button reads Next; no field hinted Phone book
        assertTrue(driver.texts().toString(), driver.texts().contains("button proceedBtn: Next")
                && driver.texts().stream().noneMatch(text -> text.contains("Phone book")));
        driver.type("creditor_reference", "Lunch");
        driver.type("debtor_reference", "Lunch Alex");
        driver.tap("proceedBtn");
        // Only when true are the two confirmations given here. Otherwise the caller answers
        // whatever shows next.
        if (confirm) {
            tapWhenShown("Confirm");
            tapWhenShown("Confirm");
        }
    }

    private void tapWhenShown(String text) throws Exception {
        // On a timeout, the message lists every text on screen.
        assertTrue(text + " is not shown: " + driver.texts(), driver.waitForText(text, 20000));
        driver.tapText(text);
    }
}
