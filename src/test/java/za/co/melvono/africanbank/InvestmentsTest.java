package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankState;
import bankserver.Investments;

/**
 * The investments in the side menu: the fixed deposit's payout frequency is changed and it is
 * reinvested; a notice to withdraw from the notice deposit is given and cancelled. The
 * investment shows each change.
 */
public class InvestmentsTest extends JobTest {

    @Test
    public void payoutFrequencyAndReinvestingChangeTheFixedDeposit() throws Exception {
        loginAndWait();
        // The properties are read again after each change below, so these asserts expect the
        // server to update this account in place.
        BankState.Account fixed = BankState.account(server.state.findCustomer("demo"), "3001234567");
        // its details from the dashboard: its start, 8.25% paid monthly as an effective rate, its next payout, not reinvested
        driver.tap("dashboard_investments_button");
        tapWhenShown("Fixed Deposit");
        tapWhenShown("Details");
        String start = fixed.properties.get("StartDate");
        // The start date is stored as yyyy-MM-dd and the details page shows it as dd-MM-yyyy, so
        // the parts are rearranged.
        waitForText(start.substring(8, 10) + "-" + start.substring(5, 7) + "-" + start.substring(0, 4));
        List<String> rows = driver.texts();
        // A nominal 8.25% paid monthly compounds to (1 + 0.0825/12)^12 - 1 = 8.569%, shown as
        // 8.57. %.2f uses the default locale, as the app's own formatting is expected to.
        assertEquals(String.format("text value1: %.2f%% p.a", 8.57), rows.get(rows.indexOf("text key1: Effective interest rate:") + 1));
        // Each value row follows its key row. A missing key gives indexOf -1, so row 0 is compared
        // and the assert fails on a mismatch instead of throwing.
        assertEquals("text value1: " + fixed.properties.get("NextInterestPaymentDate").substring(0, 10).replace('-', '/'),
                rows.get(rows.indexOf("text key1: Next payment date:") + 1));
        assertEquals("text value1: No", rows.get(rows.indexOf("text key1: Reinvest at maturity:") + 1));

        openMenu("Investments", "Change payout frequency");
        waitForText("Fixed Deposit");
        waitForText("Monthly on date of anniversary");
        // the account chooser first, Continue after it
        assertTrue(driver.texts().toString(), driver.texts().indexOf("text inc_acc_selector_title: Fixed Deposit") >= 0
                && driver.texts().indexOf("text inc_acc_selector_title: Fixed Deposit") < driver.texts().indexOf("button confirmButton: Continue"));
        waitForText("text : Current payout frequency");
        driver.choose("frequencyDropDown", "Annually on date of anniversary");
        driver.tap("confirmButton");
        // the next payout, on the confirmation and the done page alike: no anniversary comes before maturity
        String payout = fixed.properties.get("MaturityDate").substring(0, 10).replace('-', '/');
        waitForText(payout);
        confirm();
        waitForText(string(R.string.payoutReferenceSaved));
        waitForText(string(R.string.payoutDate) + ": " + payout);
        // The stored frequency must change too, not only the screens.
        assertEquals("M1231", fixed.properties.get("InterestFrequency"));

        // Both are read before reinvesting, because the reinvestment overwrites them.
        String maturity = fixed.properties.get("MaturityDate");
        String rolledOver = fixed.properties.get("RollOverMaturityDate");
        openMenu("Investments", "Reinvest");
        waitForText("Fixed Deposit");
        // the deposit's maturity date, and the new one it rolls over to
        waitForText("roll_over_maturity_date_value: " + maturity.substring(0, 10).replace('-', '/'));
        assertTrue(driver.texts().toString(), driver.texts().contains("text roll_over_new_maturity_value: " + rolledOver.substring(0, 10).replace('-', '/')));
        chooseWhenOffered("income_source_spinner", "Salary");
        chooseWhenOffered("income_bracket_spinner", "More than R 30 000 a month");
        driver.tap("button_roll_over_next");
        confirm();
        // The new rate is 8.50%, where the details showed a nominal 8.25% before.
        waitForText("Your investment is reinvested at 8.50%");
        // done now: the result is titled as information, neither pending nor the app's error
        assertTrue(driver.texts().toString(), driver.texts().toString().contains(string(R.string.info_for_you))
                && !driver.texts().toString().contains(string(R.string.cod_pending_title))
                && !driver.texts().toString().contains(string(R.string.new_unsuccess_title)));
        assertEquals(rolledOver, fixed.properties.get("MaturityDate"));
        // This keeps the assert above from passing merely because the two dates were equal
        // already.
        assertNotEquals(maturity, fixed.properties.get("MaturityDate"));
        assertEquals("8.50", fixed.properties.get("InterestRate"));
        // its new term starts at the old maturity, reinvested
        assertEquals(maturity, fixed.properties.get("StartDate"));
        assertEquals("Yes", fixed.properties.get("Reinvested"));
    }

    @Test
    public void fundsAddedByADebitOrderAtAnotherBankAreValidatedBeforeTheReinvestment() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");
        openMenu("Investments", "Reinvest");
        waitForText("Fixed Deposit");
        chooseWhenOffered("income_source_spinner", "Salary");
        chooseWhenOffered("income_bracket_spinner", "More than R 30 000 a month");
        // The switch turns on adding money, which brings up the amount and funding fields filled
        // in below.
        driver.tap("roll_over_switch");
        driver.type("amount_input", "2000");
        chooseWhenOffered("funding_method_spinner", "Debit order from another bank");
        Calendar today = Calendar.getInstance();
        pickDate("reference_input", today);
        driver.type("reference", "TOP UP");
        pickSuggestion("beneficiary_name_acc", "ABSA", "ABSA BANK");
        driver.type("beneficiary_account_acc_no", "40400011234");
        chooseWhenOffered("account_type_spinner", "Savings account");
        driver.tap("button_roll_over_next");
        confirm();
        // The order is keyed by customer id and reaches the server after the confirmation, so it
        // is polled for up to 15 s.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> server.investments.fundingOrders.containsKey(demo.customerId), 15000));
        Investments.FundingOrder order = server.investments.fundingOrders.get(demo.customerId).get(0);
        assertEquals("40400011234", order.accountNumber);
        // No branch code is typed; it follows from the bank picked in the suggestions.
        assertEquals("632005", order.branchCode);
        // R 2000 typed is 2000 × 100 = 200000 cents.
        assertEquals(200000, order.amountCents);
        // The strike date is the day picked in the calendar, as yyyyMMdd.
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(today.getTime()), order.strikeDate);
    }

    @Test
    public void aNoticeToWithdrawHoldsTheAmountUntilItIsCancelled() throws Exception {
        loginAndWait();
        BankState.Account notice = BankState.account(server.state.findCustomer("demo"), "3001234568");
        // The balance is taken before the notice, so the hold and its release can be measured
        // against it.
        long available = notice.availableCents;

        openMenu("Investments", "Withdraw");
        waitForText("Notice Deposit");
        // in the order it is filled: the account, its values (the notice period labelled), the choice, Continue last
        List<String> shown = driver.texts();
        // If the row is missing, days is -1 and the chain below fails.
        int days = shown.indexOf("text no_of_days_value: 32");
        assertTrue(shown.toString(), shown.indexOf("text inc_acc_selector_title: Notice Deposit") >= 0 && shown.indexOf("text inc_acc_selector_title: Notice Deposit") < days
                && shown.indexOf("text : " + string(R.string.withdrawal_notice_days)) == days - 1
                && days < shown.indexOf("button partial_radio: " + string(R.string.withdrawal_part_balance)) && days < shown.indexOf("button submit_button: Continue"));
        // the explanation's picture shows how a withdrawal works
        driver.tapText(string(R.string.withdrawal_how_it_works));
        // The popup is found through Robolectric's shadow of the application, since it is not one
        // of the activity's views.
        PopupWindow explanation = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(explanation.isShowing());
        assertEquals(string(R.string.alert_withdrawal_description), ((TextView) explanation.getContentView().findViewById(R.id.text_popup_window_text)).getText().toString());
        explanation.dismiss();
        driver.tap("partial_radio");
        // a mistake in the amount: its words, and the account chooser still shown
        driver.type("amount_input", "10");
        driver.tap("submit_button");
        waitForText(string(R.string.minimum_withdrawal));
        assertTrue(driver.texts().toString(), driver.texts().contains("text inc_acc_selector_title: Notice Deposit"));
        driver.type("amount_input", "1000");
        driver.tap("submit_button");
        confirm();
        waitForText(string(R.string.transSuccess));
        // The notice holds R 1000, which is 100000 cents, off the available balance.
        assertEquals(available - 100000, notice.availableCents);
        // Notices are keyed by account number. This instance is checked again after cancelling.
        Investments.Notice given = server.investments.notices.get(notice.number).get(0);
        assertEquals("PENDING", given.status);
        // its details from the dashboard (they had stopped the app): the notice placed, the amount it holds
        driver.tap("homeButton");
        tapWhenShownById("dashboard_investments_button");
        waitForText("Fixed Deposit");
        // The notice deposit is not the first card, so the slider is swiped to reach it.
        driver.swipe("dashboard_investments_slider", true);
        tapWhenShown("Notice Deposit");
        tapWhenShown("Details");
        waitForText("Notice placed:");
        List<String> rows = driver.texts();
        assertEquals("text value1: Yes", rows.get(rows.indexOf("text key1: Notice placed:") + 1));
        assertEquals("text value1: R 1 000.00", rows.get(rows.indexOf("text key1: Notice amount:") + 1));

        // the withdrawals screen starts on the first investment; the notice deposit is picked
        openMenu("Investments", "Manage withdrawals");
        tapWhenShown("Fixed Deposit");
        // the fixed deposit has none: only the empty list's message shows
        waitForText(string(R.string.noPendingWithdrawals));
        assertTrue(driver.texts().toString(), !driver.texts().toString().contains(string(R.string.c_empty_view_title_error)));
        tapWhenShown("Notice Deposit");
        // its notice's row, and the fixed deposit's empty message no more
        waitForText("R 1 000.00");
        assertTrue(driver.texts().toString(), !driver.texts().toString().contains(string(R.string.noPendingWithdrawals)));
        // with the notice listed, another account can still be chosen, and the notice deposit again
        tapWhenShown("Notice Deposit");
        tapWhenShown("Fixed Deposit");
        waitForText(string(R.string.noPendingWithdrawals));
        tapWhenShown("Fixed Deposit");
        tapWhenShown("Notice Deposit");
        // the notice's row opens to its cancel action
        tapWhenShown("R 1 000.00");
        tapWhenShown(string(R.string.cancel));
        // the dialog's confirming button, Yes, cancel
        tapWhenShown(string(R.string.cancelWithdrawalPositive));
        // The message writes the amount as R1000.00, without the list's spaces.
        waitForText("The notice to withdraw R 1000.00 is cancelled.");
        assertEquals("CANCELLED", given.status);
        // Cancelling releases the whole hold.
        assertEquals(available, notice.availableCents);
    }
}
