/*
 * Drives two cash jobs end to end through the app's screens while checking the bank server's own
 * records after each step. The first test sends money from the first demo account, then resends
 * and cancels the resulting voucher, and compares the account balance and the voucher's status and
 * send count with what the screens report. The second test reads the cash-deposit reference,
 * emails it, and then shares it as a PDF file. The PDF is read back from the app's cache
 * directory.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankState;
import bankserver.MoneySend;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * The cash jobs from the dashboard's menu: money sent to a saved contact through the
 * authorisation, the voucher sent again and cancelled from the money send vouchers (its amount
 * comes back); the cash-deposit reference shown, emailed and shared.
 */
@Config(shadows = PdfDocumentShadow.class)
public class MoneySendJobsTest extends AppTest {

    @Test
    public void moneyIsSentThenTheVoucherIsResentAndCancelled() throws Exception {
        // Each test logs in as demo and waits for the dashboard's first account before it opens
        // any menu.
        login();
        assertTrue(driver.waitForText("MyWorld Account", 20000));
        BankState.Account myWorld = server.state.findCustomer("demo").accounts.get(0);
        // Keeps the balance in cents so the later checks compare exact integers: the send should
        // lower it and the cancel should restore it.
        long before = myWorld.balanceCents;
        openMenu("Payments and transfers", "Send money");
        assertTrue(driver.waitForText("Sipho Dube", 20000));
        driver.tapInRow("Sipho Dube", "Send");
        // Waits for both the available limit and the preselected source account, so the amount is
        // typed only once the screen has loaded its data.
        assertTrue(driver.waitForText("Available limit: R 5 000.00", 20000) && driver.waitForText("inc_acc_selector_title: MyWorld Account", 20000));
        driver.type("amountInput", "150");
        // The Next button's label is asserted after typing, so a field that rejects the amount
        // fails here and not at the tap that follows.
        assertTrue(driver.texts().toString(), driver.texts().contains("button nextButton: Next"));
        driver.tap("nextButton");
        assertTrue(driver.texts().toString(), driver.waitForText("R 150.00", 20000));
        driver.tap("tvContinueButton");
        // the authorisation's Continue (the confirmation's button, tvContinueButton, reads Confirm)
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        tapWhenShown("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("R 150.00 sent to 0724443333.", 20000));
        // R 150.00 is 15000 cents, so the server's balance must have dropped by exactly that
        // amount once the success message shows.
        assertEquals(before - 15000, myWorld.balanceCents);
        // Takes the first voucher in the server's map as the one this send created, and keeps the
        // reference so its status and count can be read after the later taps.
        MoneySend.Voucher voucher = server.moneySend.moneySendVouchers.values().iterator().next();
        assertEquals("Active", voucher.status);

        // the voucher in the list: sent again, then cancelled
        driver.tap("btnConfirm");
        // The success screen's button leads back to the dashboard, and waiting for that activity
        // keeps the menu taps from landing on the closing screen.
        driver.waitFor(PrivateActivity.class, 20000);
        openMenu("Payments and transfers", "Money send vouchers");
        tapWhenShown("R 150.00");
        // The row's detail action is answered by the "sent again" message, which is how the test
        // tells it apart from the pay action below that cancels.
        driver.tap("voucher_list_row_detail_layout");
        tapWhenShown("Yes");
        assertTrue(driver.texts().toString(), driver.waitForText("The voucher was sent to 0724443333 again.", 20000));
        tapWhenShown("R 150.00");
        driver.tap("voucher_list_row_pay_layout");
        tapWhenShown("Yes");
        assertTrue(driver.texts().toString(), driver.waitForText("R 150.00 is back in MyWorld Account.", 20000));
        assertTrue(driver.waitForText("Cancelled", 20000));
        // After the cancel, the balance equals the starting value again, and the count of 2 is the
        // first send plus one resend.
        assertEquals(before, myWorld.balanceCents);
        assertEquals(2, voucher.sent);
    }

    @Test
    public void theCashDepositReferenceIsShownAndSent() throws Exception {
        login();
        assertTrue(driver.waitForText("MyWorld Account", 20000));
        openMenu("Payments and transfers", "Cash deposit");
        // the reference the bank issued for the chosen account, in groups of four
        assertTrue(driver.texts().toString(), driver.waitForText("10 0200 3004 5678", 20000));
        // The server holds the reference as 14 plain digits, keyed by the account number; the
        // screen groups those digits with spaces.
        assertEquals("10020030045678", server.moneySend.depositReferences.get("1001234567"));
        driver.tap("send_view_cash_deposit");
        tapWhenShown("Email");
        assertTrue(driver.texts().toString(), driver.waitForText("Your document has been sent.", 20000));
        // Exactly one email is recorded under this key; the share below must leave the count at
        // one.
        assertEquals(1, server.moneySend.sentReferences.get("100200300").size());

        // shared: the screen with the reference, as a PDF, to the share sheet; nothing more is emailed
        ShadowDialog.getLatestDialog().dismiss();
        driver.tap("send_view_cash_deposit");
        tapWhenShown("Share");
        // Polls the intents the app handed on until one is a chooser, then unwraps the send intent
        // that the chooser carries.
        assertTrue(driver.waitUntil(() -> driver.handedOn().stream().anyMatch(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())), 20000));
        Intent share = driver.handedOn().stream().filter(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())).findFirst().get()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri document = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream's last path segment names a file in the cache directory. Reading it as ASCII
        // is enough to check the PDF header and that a page object is present.
        String pdf = new String(Files.readAllBytes(new File(driver.current().getCacheDir(), document.getLastPathSegment()).toPath()), StandardCharsets.US_ASCII);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("/Type /Page"));
        assertEquals(1, server.moneySend.sentReferences.get("100200300").size());
    }

    /**
     * Asserts that the text is shown before tapping, so a missing text fails with every shown text
     * in the message.
     */
    private void tapWhenShown(String text) throws Exception {
        assertTrue(text + " is not shown: " + driver.texts(), driver.waitForText(text, 20000));
        driver.tapText(text);
    }
}
