package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import bankserver.BankState;
import za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory.TransactionHistoryDetailsActivity;

/**
 * An account's transactions and details from a dashboard tap (and the credit card's transactions),
 * a payment's proof of payment (emailed, shared), and the payment history's filter, as a person goes through them, on the stand-in's ledger (it starts
 * with last month's rent of R 5 000 paid to Thandi Nkosi, "Rent Nov", a salary and card purchases).
 */
public class AccountsJobTest extends PaymentsAppTest {

    @Test
    public void anAccountShowsItsTransactionsDetailsAndAPaymentsProof() throws Exception {
        login();
        // the credit card's transactions: the purchases that make up its balance; its card follows MyWorld's in the pager
        assertTrue(driver.waitForText("MyWorld Account", 15000));
        // Swiping forward moves from MyWorld's card to the credit card's.
        driver.swipe("dashboard_card_slider", true);
        assertTrue(driver.waitForText("Gold Credit Card", 15000));
        driver.tapText("Gold Credit Card");
        assertTrue(driver.texts().toString(), driver.waitForText("WOOLWORTHS", 20000));
        assertTrue(driver.texts().toString(), shows("MAKRO") && shows("R -651.00"));
        // its details (they had shown an error): the least due, the card's share of the R 2 150.00 owed
        driver.tapText("Details");
        // R 107.50 is 5% of the R 2 150.00 owed (2150 × 0.05).
        assertTrue(driver.texts().toString(), driver.waitForText("R 107.50", 15000));
        driver.back();

        // the loan's details: what it was granted with and its term, from the stand-in's schedule
        tapWhenShown("Personal Loan");
        // its selected tab, then the details' labels, read on what lies behind them
        assertReadable("Transactions");
        tapWhenShown("Details");
        // The granted amount is read from the server's state rather than written here. Locale.ROOT
        // keeps '.' as the decimal point and ',' for grouping, and the grouping commas become
        // spaces: "25000" gives "R 25 000.00".
        String granted = BankState.account(server.state.findCustomer("demo"), "2009876543").properties.get("OriginalAmount");
        String shown = "R " + String.format(Locale.ROOT, "%,.2f", new BigDecimal(granted)).replace(',', ' ');
        assertTrue(driver.texts().toString(), driver.waitForText(shown, 15000));
        // Both terms must show.
        assertTrue(driver.texts().toString(), shows("48 Months") && shows("36 Months"));
        assertReadable("Details");
        assertReadable("Original amount:");
        driver.back();

        // back on the dashboard, MyWorld's card is the one before the credit card's, where the pager stayed
        if (!driver.waitForText("MyWorld Account", 5000)) {
            driver.swipe("dashboard_card_slider", false);
        }
        assertTrue(driver.waitForText("MyWorld Account", 15000));
        driver.tapText("MyWorld Account");
        assertTrue(driver.texts().toString(), driver.waitForText("Rent Nov", 20000));
        // the money out, in its see-through white, and the selected tab read on what lies behind them
        assertReadable("Rent Nov");
        assertReadable("R -5 000.00");
        assertReadable("Transactions");
        // the salary, older, lies below the phone's screen: a person scrolls the list to it
        assertTrue(shows("R -5 000.00") && driver.waitForText("SALARY", 15000));

        // money in leaves the payments out
        driver.tapText("Money in");
        // The test waits for the rent to disappear. A plain check could run before the filter has
        // applied.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !shows("Rent Nov"), 15000));
        assertTrue(shows("SALARY"));
        // its green amount reads too
        long salary = BankState.account(server.state.findCustomer("demo"), "1001234567").entries.stream()
                .filter(entry -> "SALARY".equals(entry.reference)).findFirst().get().amountCents;
        assertReadable("R " + String.format(Locale.ROOT, "%,.2f", salary / 100.0).replace(',', ' '));

        // the account's details: its interest rate and its holder's pockets, as the bank keeps them
        driver.tapText("Details");
        // Either decimal separator is accepted.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> shows("3,25% p.a.") || shows("3.25% p.a."), 15000));
        List<String> rows = driver.texts();
        // In the texts list, a key's value is the row right after it.
        assertEquals("text value1: Active", rows.get(rows.indexOf("text key1: Status:") + 1));
        assertReadable("Details");

        driver.tapText("Transactions");
        // All undoes the Money in filter so the rent row shows again.
        driver.tapText("All");
        assertTrue(driver.waitForText("Rent Nov", 15000));
        driver.tapText("Rent Nov");
        assertTrue(driver.waitFor(ProofOfPaymentActivity.class, 15000) instanceof ProofOfPaymentActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Payment to Thandi Nkosi", 15000));

        driver.tapText("Proof of payment");
        assertTrue(driver.texts().toString(), driver.waitForText("Email", 15000));
        driver.tapText("Email");
        assertTrue(driver.texts().toString(), driver.waitForText("Your document has been sent.", 15000));
        BankState.Customer alex = server.state.findCustomer("demo");
        // Exactly one proof is recorded under the customer's id: the rent entry's.
        assertEquals(List.of(rentEntry(alex).entryId), server.accounts.proofs.get(alex.customerId));
    }

    @Test
    public void paymentHistoryFindsAPaymentByTypeAndAmountAndItsProof() throws Exception {
        login();
        openPayments("Payment history", "Search");
        driver.choose("transaction_filter_payment_type_dropdown", "Payments to beneficiaries");
        driver.type("transaction_filter_amount_edit_text", "5000");
        driver.tapText("Search");
        assertTrue(driver.texts().toString(), driver.waitForText("Rent Nov", 20000));
        // the card purchases are of another type
        assertFalse(shows("PNP HYPER"));

        driver.tapText("Rent Nov");
        assertTrue(driver.waitFor(TransactionHistoryDetailsActivity.class, 15000) instanceof TransactionHistoryDetailsActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("R -5 000.00", 15000));
        // the proof shared: the app hands its document to the share chooser
        driver.tapText("Proof of payment");
        assertTrue(driver.texts().toString(), driver.waitForText("Share", 15000));
        driver.tapText("Share");
        // The share must end in a chooser intent among those the app handed on.
        assertTrue(driver.waitUntil(() -> driver.handedOn().stream().anyMatch(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())), 15000));
        BankState.Customer alex = server.state.findCustomer("demo");
        assertEquals(List.of(rentEntry(alex).entryId), server.accounts.proofs.get(alex.customerId));
    }

    /**
     * Finds the rent entry by its reference, and fails if the ledger has none.
     */
    private static BankState.Entry rentEntry(BankState.Customer customer) {
        for (BankState.Entry entry : BankState.account(customer, "1001234567").entries) {
            if ("Rent Nov".equals(entry.reference)) {
                return entry;
            }
        }
        throw new AssertionError("no rent on the ledger");
    }
}
