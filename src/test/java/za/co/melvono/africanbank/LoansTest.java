package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

import bankserver.BankState;
import bankserver.Loans;

/**
 * Paying the loan and the credit card from the side menu, and a payment break on the loan, taken
 * from the loan card's button on the dashboard and from the side menu, and cancelled with MileLin.
 */
public class LoansTest extends JobTest {

    @Test
    public void payingR500ToTheLoanLowersItsBalanceAndMyWorldsByR500() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");
        BankState.Account loan = BankState.account(demo, "2009876543");
        BankState.Account myWorld = BankState.account(demo, "1001234567");
        long loanBefore = loan.balanceCents;
        long myWorldBefore = myWorld.balanceCents;

        openMenu("Loans", "Pay my loan");
        waitForText("Personal Loan");
        waitForText("MyWorld Account");
        // the payment's one-time token fetched (the loading spinner gone)
        assertTrue(driver.waitForViewGone("imageSpinnerView", 15000));
        // no date asked before the payment's kind is chosen; the kinds exclude each other
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Payment date"));
        driver.tap("radioRecurring");
        waitForText("Number of payments");
        // once off, today
        driver.tap("radioOnceOff");
        assertFalse(((android.widget.RadioButton) driver.view("radioRecurring")).isChecked());
        driver.type("amountField", "500");
        driver.choose("dropFrom", "Monthly");
        chooseWhenOffered("dropTo", "25");
        driver.tap("butSubmit");
        confirm();

        waitForText(string(R.string.pay_my_loan_done_header));
        assertEquals(loanBefore + 50000, loan.balanceCents);
        assertEquals(myWorldBefore - 50000, myWorld.balanceCents);

        // the credit card is paid the same way, with no token
        BankState.Account card = BankState.account(demo, "5200123412341234");
        long cardBefore = card.balanceCents;
        openMenu("Credit card", "Pay my credit card");
        waitForText("Gold Credit Card");
        waitForText("MyWorld Account");
        driver.tap("radioOnceOff");
        driver.type("amountField", "300");
        driver.choose("dropFrom", "Monthly");
        chooseWhenOffered("dropTo", "25");
        driver.tap("butSubmit");
        confirm();
        waitForText(string(R.string.pay_my_card_done_header));
        assertEquals(cardBefore + 30000, card.balanceCents);
        assertEquals(myWorldBefore - 80000, myWorld.balanceCents);
    }

    @Test
    public void aPaymentOfMoreThanIsOwedIsRefused() throws Exception {
        loginAndWait();
        BankState.Account loan = BankState.account(server.state.findCustomer("demo"), "2009876543");
        long owed = loan.balanceCents;
        openMenu("Loans", "Pay my loan");
        waitForText("Personal Loan");
        waitForText("MyWorld Account");
        // the payment's one-time token fetched (the loading spinner gone)
        assertTrue(driver.waitForViewGone("imageSpinnerView", 15000));
        driver.tap("radioOnceOff");
        driver.type("amountField", "20000");
        driver.choose("dropFrom", "Monthly");
        chooseWhenOffered("dropTo", "25");
        driver.tap("butSubmit");
        driver.waitFor(za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity.class, 15000);
        driver.tap("generic_fragment_confirm_button");
        waitForText("The amount is more than is owed (R 18500.00).");
        assertEquals(owed, loan.balanceCents);
    }

    @Test
    public void aBreakFromTheLoanCardIsCancelledWithMileLinAndTakenAgainFromTheMenu() throws Exception {
        loginAndWait();
        Loans.Schedule schedule = server.loans.schedules.get("2009876543");
        int term = schedule.remainingTerm;
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, 2);
        String breakMonth = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(month.getTime());

        // the loan card on the dashboard offers the break
        driver.tap("dashboard_loans_button");
        tapWhenShown(string(R.string.secure_loan_repayment_button_message));
        takeBreak(breakMonth);
        assertEquals(new SimpleDateFormat("yyyyMM").format(month.getTime()), schedule.breakMonth);
        assertEquals(term + 1, schedule.remainingTerm);

        openMenu("Loans", "MileLin");
        waitForText("Personal Loan");
        waitForText("text : Payment due date");
        driver.tap("confirmButton");
        confirm();
        waitForText(string(R.string.confirmation_done));
        assertNull(schedule.breakMonth);
        // the loan has left MileLin's list: the chooser says it has none to offer (Close goes home)
        openMenu("Loans", "MileLin");
        waitForText(string(R.string.product_chooser_empty_view_error_error));
        driver.tapText("Close");

        openMenu("Loans", "Take a payment break");
        takeBreak(breakMonth);
        assertEquals(term + 1, schedule.remainingTerm);
    }

    @Test
    public void theLoanCardOpensItsInstalmentsOfThePastMonth() throws Exception {
        loginAndWait();
        // the loan's instalment, received 25 days ago, shows on its details screen's transactions
        driver.tap("dashboard_loans_button");
        tapWhenShown("Personal Loan");
        driver.waitFor(za.co.melvono.africanbank.Private.Accounts.Details.AccountDetailsActivity.class, 15000);
        waitForText("Loan instalment received");
    }

    /** On the break screen: the month, then the confirmation, whose agreement opens as a PDF and must be accepted. */
    private void takeBreak(String breakMonth) throws InterruptedException {
        waitForText("Personal Loan");
        driver.choose("dd_break_breakmonths", breakMonth);
        driver.tap("btn_break_next");
        driver.waitFor(za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity.class, 15000);
        PdfRendererShadow.lastOpened = null;
        driver.tap("activate_pdf_view");
        tapWhenShown(string(R.string.pdf_option_view));
        long end = System.currentTimeMillis() + 15000;
        while (PdfRendererShadow.lastOpened == null && System.currentTimeMillis() < end) {
            driver.settle(100);
        }
        assertTrue(String.valueOf(PdfRendererShadow.lastOpened), String.valueOf(PdfRendererShadow.lastOpened).contains("No instalment is due in " + breakMonth));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        driver.tap("break_check");
        confirm();
        waitForText(string(R.string.confirmationactivity_defaultdonemessage));
    }
}
