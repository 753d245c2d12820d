package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bankserver.BankState;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary.PayOwnBeneficiaryInputStep2Activity;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;

/**
 * A payment to a beneficiary and a transfer between the customer's own accounts, as a person makes
 * them from the dashboard's transact row, and the payment's rules: the app's smallest amount.
 */
public class PaymentsJobTest extends PaymentsAppTest {

    @Test
    public void aPaymentOfR150FromMyWorldLowersItsBalanceAndShowsInItsTransactionsAndTheHistory() throws Exception {
        loginAndWait();
        startPaymentTo("Thandi Nkosi", "150");
        assertTrue(driver.waitFor(PayOwnBeneficiaryInputStep2Activity.class, 15000) instanceof PayOwnBeneficiaryInputStep2Activity);
        driver.type("my_reference_input", "Rent Dec");
        driver.type("beneficiary_reference_input", "Alex rent");
        driver.tap("continue_button");
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForView("homeButton", 15000));
        BankState.Account myWorld = BankState.account(server.state.findCustomer("demo"), "1001234567");
        assertEquals(1200075 - 15000, myWorld.availableCents);

        driver.tap("homeButton");
        assertTrue(driver.waitFor(PrivateActivity.class, 15000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("11 850.75", 15000));
        driver.tapText("MyWorld Account");
        assertTrue(driver.texts().toString(), driver.waitForText("Rent Dec", 15000));
        assertTrue(shows("R -150.00"));

        openPayments("Payment history", "Search");
        driver.choose("transaction_filter_payment_type_dropdown", "Payments to beneficiaries");
        driver.type("transaction_filter_amount_edit_text", "150");
        driver.tapText("Search");
        assertTrue(driver.texts().toString(), driver.waitForText("Rent Dec", 20000));
    }

    @Test
    public void anAmountUnderTheSmallestShowsTheAppsMessageAndPaysNothing() throws Exception {
        loginAndWait();
        startPaymentTo("Thandi Nkosi", "5");
        assertTrue(driver.texts().toString(), driver.waitForText(string(R.string.ProductTransfer_Amount_Error), 10000));
        assertEquals(1200075, BankState.account(server.state.findCustomer("demo"), "1001234567").availableCents);
    }

    /** From the dashboard's Pay, the beneficiary's row, the amount, Continue. */
    private void startPaymentTo(String beneficiary, String amount) throws Exception {
        tapWhenShown("Pay");
        waitForText(beneficiary);
        driver.tapIn(beneficiary, "actionButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Payment date", 15000));
        driver.type("PayOwnBeneficiaryInputStep1Fragment_AmountInputEditText", amount);
        driver.tap("PayOwnBeneficiaryInputStep1Fragment_ContinueButton");
    }
}
