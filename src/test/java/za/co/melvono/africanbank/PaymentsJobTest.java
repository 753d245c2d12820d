/*
 * Drives the logged-in demo customer through payments, own-account transfers, favourites and
 * scheduled payments, then checks the server's state: balances in cents, favourite names and
 * scheduled payments. Helpers chain the common steps: startPaymentTo reaches the amount page and
 * calls continueOnceTheLimitShows, payWithReferences finishes a payment up to its done screen, and
 * scheduled and favouriteNames read the server's lists. Account 1001234567 starts at 1200075 cents
 * and the pocket 1001234568 at 320000, so each balance check is that start less or plus the amount
 * in cents. PhoneContacts supplies the contacts the phone book picker queries.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import bankserver.BankState;
import bankserver.Favourites;
import bankserver.Payments;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.PhoneBook.PhoneBookStep1Activity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary.PayOwnBeneficiaryInputStep2Activity;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;

/**
 * A payment to a beneficiary and a transfer between the customer's own accounts, as a person makes
 * them from the dashboard's transact row, the payment's rules (the app's smallest amount), the
 * favourites (saved from a done screen, used, renamed, deleted) and the future-dated and recurring
 * payments (viewed, changed, cancelled). The stand-in starts demo with a favourite "Holiday top-up"
 * (R 100 into the pocket), R 300 to Sipho Mahlangu in five days and the rent each month.
 */
public class PaymentsJobTest extends PaymentsAppTest {

    @Test
    public void aPaymentOfR150FromMyWorldLowersItsBalanceAndShowsInItsTransactionsAndTheHistory() throws Exception {
        loginAndWait();
        startPaymentTo("Thandi Nkosi", "150");
        assertTrue(driver.waitFor(PayOwnBeneficiaryInputStep2Activity.class, 15000) instanceof PayOwnBeneficiaryInputStep2Activity);
        // notified by SMS: the phone book button opens the picker, which lists the phone's contacts with
        // their initials; the number picked there fills the notification's phone field
        driver.tap("rb_sms");
        // The provider must be registered under the contacts authority before the picker opens, so
        // that its query reaches PhoneContacts rather than an empty host.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        driver.tap("phone_book_button");
        assertTrue(driver.waitFor(PhoneBookStep1Activity.class, 15000) instanceof PhoneBookStep1Activity);
        // The picker shows each contact's initials, here the letters of the one contact's two
        // names.
        assertReadable("TN");
        driver.tapText("Thandi Nkosi");
        // The contact's number is stored as "082 123 4567"; the phone field receives it without
        // the spaces.
        assertTrue(driver.texts().toString(), driver.waitForText("0821234567", 15000));
        driver.type("my_reference_input", "Rent Dec");
        driver.type("beneficiary_reference_input", "Alex rent");
        driver.tap("continue_button");
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("SMS - 0821234567", 15000));
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForView("homeButton", 15000));
        // the done page offers no Fixed Deposit's payout frequency after a payment
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Change payout frequency"));
        BankState.Account myWorld = BankState.account(server.state.findCustomer("demo"), "1001234567");
        // R 150 is 15000 cents: 1200075 - 15000 = 1185075, which the dashboard below shows as "11
        // 850.75".
        assertEquals(1200075 - 15000, myWorld.availableCents);

        driver.tap("homeButton");
        assertTrue(driver.waitFor(PrivateActivity.class, 15000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("11 850.75", 15000));
        driver.tapText("MyWorld Account");
        assertTrue(driver.texts().toString(), driver.waitForText("Rent Dec", 15000));
        assertTrue(shows("R -150.00"));

        // The history search narrows by payment type and by amount, and must still find the
        // payment by its reference.
        openPayments("Payment history", "Search");
        driver.choose("transaction_filter_payment_type_dropdown", "Payments to beneficiaries");
        assertTrue(driver.texts().toString(), driver.waitForText("label: Payment type", 10000));
        driver.type("transaction_filter_amount_edit_text", "150");
        driver.tapText("Search");
        assertTrue(driver.texts().toString(), driver.waitForText("Rent Dec", 20000));
    }

    @Test
    public void anAmountUnderTheSmallestShowsTheAppsMessageAndPaysNothing() throws Exception {
        loginAndWait();
        startPaymentTo("Thandi Nkosi", "5");
        assertTrue(driver.texts().toString(), driver.waitForText(string(R.string.ProductTransfer_Amount_Error), 10000));
        // An amount under the app's smallest is refused on the amount page, so the balance keeps
        // its starting 1200075 cents.
        assertEquals(1200075, BankState.account(server.state.findCustomer("demo"), "1001234567").availableCents);
    }

    @Test
    public void aOnceOffPaymentToANewBankAccountIsPaidFromMyWorld() throws Exception {
        loginAndWait();
        tapWhenShown("Pay");
        // the list's filter opens the recipient search, which keeps the beneficiaries whose name is typed
        waitForText("Sipho Mahlangu");
        assertPictures("filterButton");
        driver.tap("filterButton");
        assertTrue(driver.texts().toString(), driver.waitForView("recipient_search_search_field", 15000));
        // The search list is read through SuperRecyclerView's inner RecyclerView. Waiting for more
        // than one row first means the later count of one proves the typed name filtered the list,
        // not that the list had only begun to load.
        RecyclerView found = ((SuperRecyclerView) driver.view("recipient_search_recycler_view")).getRecyclerView();
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> found.getChildCount() > 1, 15000));
        driver.type("recipient_search_search_field", "Thandi");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> found.getChildCount() == 1
                && "Thandi Nkosi".contentEquals(((TextView) found.getChildAt(0).findViewById(R.id.nameText)).getText()), 15000));
        driver.tapText("Close");
        tapWhenShown("New bank beneficiary");
        assertTrue(driver.texts().toString(), driver.waitForView("bank_name_field", 15000));
        // The bank is picked from the suggestions offered for a typed prefix; the reflect message
        // below depends on a bank having been chosen.
        pickSuggestion("bank_name_field", "NED", "NEDBANK");
        // the branch code the bank gives and the payment date, which the page fills and keeps, read in their grey
        assertReadable("Branch code");
        assertReadable("Payment date");
        // when it reflects, as the bank's fee answer gives it, from the first bank chosen
        assertTrue(driver.texts().toString(), driver.waitForText("reflect in this account on " + LocalDate.now() + " at ", 10000));
        chooseWhenOffered("acc_type_dropdown", "Cheque / Current");
        assertTrue(driver.texts().toString(), driver.waitForText("label: Account type", 10000));
        driver.type("reference_field", "1987654321");
        driver.type("amount_field", "75");
        // Next once the account's daily limit shows: until then the screen holds a limit of zero
        waitForText(string(R.string.daily_limit_four_space));
        driver.tap("button1");
        assertTrue(driver.texts().toString(), driver.waitForView("myReferenceInput", 15000));
        driver.type("myReferenceInput", "Plumber");
        driver.type("benReferenceInput", "Alex 12 Oak");
        driver.tap("generic_step2_continue");
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        // each value on its row
        assertTrue(driver.texts().toString(), driver.waitForText("Plumber", 15000));
        // Each check reads the row's value from the text right after its label, so a value shown
        // on the wrong row fails here.
        assertEquals("1987654321", valueAfter("Account number:"));
        assertEquals("Plumber", valueAfter("My reference:"));
        assertEquals("Alex 12 Oak", valueAfter("Payment reference:"));
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForText("R 75.00 was paid", 15000));
        BankState.Account myWorld = BankState.account(server.state.findCustomer("demo"), "1001234567");
        // R 75 is 7500 cents, and the newest ledger entry, the list's last, carries "My
        // reference".
        assertEquals(1200075 - 7500, myWorld.availableCents);
        assertEquals("Plumber", myWorld.entries.get(myWorld.entries.size() - 1).reference);
    }

    @Test
    public void aPaymentAddedFromTheFutureDatedListWaitsForItsDateThere() throws Exception {
        loginAndWait();
        openPayments("Future dated payments", "Sipho Mahlangu");
        driver.tap("future_dated_addPayment_layout");
        waitForText("Thandi Nkosi");
        driver.tapIn("Thandi Nkosi", "actionButton");
        // the date starts at tomorrow
        assertTrue(driver.texts().toString(), driver.waitForText("Payment date", 15000));
        driver.type("PayOwnBeneficiaryInputStep1Fragment_AmountInputEditText", "400");
        continueOnceTheLimitShows();
        assertTrue(driver.waitFor(PayOwnBeneficiaryInputStep2Activity.class, 15000) instanceof PayOwnBeneficiaryInputStep2Activity);
        driver.type("my_reference_input", "Rent Jan");
        driver.type("beneficiary_reference_input", "Alex rent");
        driver.tap("continue_button");
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForView("homeButton", 15000));
        // A payment added from the future-dated list waits for its date, so the balance is
        // untouched.
        assertEquals(1200075, BankState.account(server.state.findCustomer("demo"), "1001234567").availableCents);

        driver.tap("homeButton");
        // The list opens once it shows the new payment's amount.
        openPayments("Future dated payments", "R 400.00");
    }

    @Test
    public void aTransferMovesMoneyBetweenOwnAccountsAndIsSavedAsAFavouriteFromItsDoneScreen() throws Exception {
        loginAndWait();
        tapWhenShown("Transfer");
        // the target chooser, once it shows an account, opens its list
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> {
            try {
                driver.tapTextIn("transferDestinationProductChooserRl", "MyWorld Account");
                return true;
            } catch (IllegalStateException notYet) {
                return false;
            }
        }, 15000));
        tapWhenShown("Holiday Pocket");
        // an amount begun with only its decimal point is refused with the app's message
        driver.type("transfer_amount_et", ".");
        driver.tap("transfer_submit_btn");
        assertTrue(driver.texts().toString(), driver.waitForText(string(R.string.transfer_setup_create_positive_amount_validation_error), 10000));
        driver.type("transfer_amount_et", "200");
        driver.type("transfer_reference_et", "Saving");
        driver.tap("transfer_submit_btn");
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForView("homeButton", 15000));
        BankState.Customer demo = server.state.findCustomer("demo");
        // The R 200 (20000 cents) leaves the main account and reaches the pocket in full.
        assertEquals(1200075 - 20000, BankState.account(demo, "1001234567").availableCents);
        assertEquals(320000 + 20000, BankState.account(demo, "1001234568").availableCents);

        driver.tap("addFavouriteLayout");
        // the nickname dialog
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> dialogShows("input_text_pot"), 10000));
        driver.type("input_text_pot", "Save for December");
        driver.tap("btn_confirm");
        assertTrue(driver.texts().toString(), driver.waitForText("Save for December", 15000));
        // The new favourite comes after the one the demo customer starts with; List.equals checks
        // that order.
        assertEquals(List.of("Holiday top-up", "Save for December"), favouriteNames(demo));
    }

    @Test
    public void aFavouriteIsUsedAgainFromTheFavouritesList() throws Exception {
        loginAndWait();
        BankState.Account myWorld = BankState.account(server.state.findCustomer("demo"), "1001234567");
        // a payment saved from its done screen: its Use pays the beneficiary again
        startPaymentTo("Thandi Nkosi", "150");
        payWithReferences("Rent Dec", "Alex rent");
        driver.tap("addFavouriteLayout");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> dialogShows("input_text_pot"), 10000));
        driver.type("input_text_pot", "Rent to Thandi");
        driver.tap("btn_confirm");
        // saved, the favourites list shows it
        assertTrue(driver.texts().toString(), driver.waitForText("Rent to Thandi", 15000));
        // tapRowAction opens the row's menu through its open button, then taps the access action.
        tapRowAction("Rent to Thandi", "payments_favourite_item_open_button", "payments_favourite_action_access");
        assertTrue(driver.texts().toString(), driver.waitForText("Thandi Nkosi", 15000));
        assertTrue(driver.texts().toString(), driver.waitForText("150.00", 15000));
        continueOnceTheLimitShows();
        // the references start as the beneficiary's own (Thandi's "Rent" and "Rent Alex")
        assertTrue(driver.waitFor(PayOwnBeneficiaryInputStep2Activity.class, 15000) instanceof PayOwnBeneficiaryInputStep2Activity);
        assertTrue(driver.texts().toString(), driver.waitForText("Rent Alex", 15000));
        payWithReferences("Rent Jan", "Alex rent");
        // Two payments of R 150 in this test: 1200075 - 2 * 15000.
        assertEquals(1200075 - 30000, myWorld.availableCents);

        driver.tap("homeButton");
        openPayments("Favourites", "Holiday top-up");
        tapRowAction("Holiday top-up", "payments_favourite_item_open_button", "payments_favourite_action_access");
        // the favourite's transfer, its accounts and amount filled in (the loading spinner gone)
        assertTrue(driver.texts().toString(), driver.waitForText("1001234568", 15000) && driver.waitForViewGone("imageSpinnerView", 15000));
        // the transfer's own section alone: its labels, and none of the other kinds' fields
        assertTrue(driver.texts().toString(), shows("To account:"));
        // Only the transfer's section may show: neither the pay nor the buy amount field may be
        // present.
        assertFalse(driver.texts().toString(), dialogShows("action_now_pay_amount_input") || dialogShows("action_now_buy_amount_input"));
        driver.tap("action_now_submit_button");
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForView("homeButton", 15000));
        // Only the favourite's transfer reaches the pocket; the payments above left from the main
        // account, so the pocket gains just 10000 cents.
        assertEquals(320000 + 10000, BankState.account(server.state.findCustomer("demo"), "1001234568").availableCents);
    }

    @Test
    public void aFavouriteIsRenamedAndDeleted() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");
        openPayments("Favourites", "Holiday top-up");
        tapRowAction("Holiday top-up", "payments_favourite_item_open_button", "payments_favourite_action_edit");
        assertTrue(driver.texts().toString(), driver.waitForView("favourite_name_input", 15000));
        driver.type("favourite_name_input", "Pocket top-up");
        driver.tap("favourite_save_button");
        assertTrue(driver.waitFor(PrivateActivity.class, 15000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Pocket top-up", 15000));
        // Renaming replaces the name in place, so the server keeps one favourite.
        assertEquals(List.of("Pocket top-up"), favouriteNames(demo));

        // The delete action asks for confirmation; its positive button removes the favourite,
        // leaving the server's list empty.
        tapRowAction("Pocket top-up", "payments_favourite_item_open_button", "payments_favourite_action_delete");
        tapWhenShownById("btn_positive");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !shows("Pocket top-up"), 15000));
        assertEquals(List.of(), favouriteNames(demo));
    }

    @Test
    public void aFutureDatedPaymentIsViewedAndChangedFromItsList() throws Exception {
        loginAndWait();
        openPayments("Future dated payments", "Sipho Mahlangu");
        assertTrue(shows("R 300.00"));
        driver.tapIn("Sipho Mahlangu", "payment_row_edit");
        assertTrue(driver.texts().toString(), driver.waitForText("Loan back", 15000));
        driver.type("future_dated_input_reference", "Loan back Dec");
        driver.tap("future_dated_input_submit");
        confirmAndReturn();
        // The change is checked on the server's first non-recurring scheduled payment, the only
        // one the demo customer starts with.
        assertEquals("Loan back Dec", scheduled(false).myReference);
    }

    @Test
    public void aRecurringPaymentIsChangedFromItsList() throws Exception {
        loginAndWait();
        openPayments("Recurring payments", "Thandi Nkosi");
        // Amounts over a thousand show with a space between the thousands, as in "R 5 000.00".
        assertTrue(shows("R 5 000.00"));
        driver.tapIn("Thandi Nkosi", "payment_row_edit");
        // its details loaded: they fill the amount in, over one typed before
        assertTrue(driver.texts().toString(), driver.waitForText("beneficiary_name_tv: Thandi Nkosi", 15000));
        driver.type("amount_et", "5200");
        driver.tap("save_button");
        // R 5200 is 520000 cents; the save completes asynchronously, so the server's value is
        // polled rather than read once.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> scheduled(true).cents == 520000, 15000));
    }

    @Test
    public void futureDatedAndRecurringPaymentsAreCancelledFromTheirLists() throws Exception {
        loginAndWait();
        openPayments("Future dated payments", "Sipho Mahlangu");
        driver.tapIn("Sipho Mahlangu", "payment_row_delete");
        tapWhenShownById("btn_positive");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !shows("Sipho Mahlangu"), 15000));
        // Cancelling removes the scheduled payment from the server, and no money moves.
        assertEquals(null, scheduled(false));
        // nothing was paid
        assertEquals(1200075, BankState.account(server.state.findCustomer("demo"), "1001234567").availableCents);

        openPayments("Recurring payments", "Thandi Nkosi");
        driver.tapIn("Thandi Nkosi", "payment_row_delete");
        tapWhenShownById("btn_positive");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !shows("Thandi Nkosi"), 15000));
        assertEquals(null, scheduled(true));
    }

    /** On the reference step: the references, Continue, then the confirmation's Confirm, up to the done screen. */
    private void payWithReferences(String mine, String theirs) throws InterruptedException {
        assertTrue(driver.waitFor(PayOwnBeneficiaryInputStep2Activity.class, 15000) instanceof PayOwnBeneficiaryInputStep2Activity);
        driver.type("my_reference_input", mine);
        driver.type("beneficiary_reference_input", theirs);
        driver.tap("continue_button");
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForView("homeButton", 15000));
    }

    /** The text the screen shows right after the label: the value of the label's row. */
    private String valueAfter(String label) {
        // The driver's texts read as "name: text", for example "label: Payment type". The first
        // entry ending in ": " plus the label is taken, and the next entry is returned past its
        // first ": ". Null comes back when the label is missing or is the last text.
        List<String> texts = driver.texts();
        for (int i = 0; i + 1 < texts.size(); i++) {
            if (texts.get(i).endsWith(": " + label)) {
                return texts.get(i + 1).substring(texts.get(i + 1).indexOf(": ") + 2);
            }
        }
        return null;
    }

    /**
     * driver.view throws IllegalStateException when no view with that id shows; this turns that
     * into false. It works for any view, not only dialogs.
     */
    private boolean dialogShows(String idName) {
        try {
            driver.view(idName);
            return true;
        } catch (IllegalStateException notYet) {
            return false;
        }
    }

    /** Confirms on the confirmation screen and waits until the screen under it shows again. */
    private void confirmAndReturn() throws InterruptedException {
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitFor(PrivateActivity.class, 15000) instanceof PrivateActivity);
    }

    /** Demo's first future-dated (or recurring) payment the stand-in keeps, or null. */
    private Payments.Scheduled scheduled(boolean recurring) {
        // Returns the first payment of the wanted kind, in the order the server stores them.
        for (Payments.Scheduled payment : server.payments.scheduled.get(server.state.findCustomer("demo").customerId)) {
            if (payment.recurring == recurring) {
                return payment;
            }
        }
        return null;
    }

    private List<String> favouriteNames(BankState.Customer customer) {
        List<String> names = new ArrayList<>();
        // Names in the server's stored order, which the tests compare against lists.
        for (Favourites.Favourite favourite : server.favourites.favourites.get(customer.customerId)) {
            names.add(favourite.name);
        }
        return names;
    }

    /** The phone's contacts, which the host lacks: Thandi Nkosi, with one number. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // One URI tells phone rows from contact rows. Both kinds of row use contact id "1", so
            // the picker can join the name to the number.
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            MatrixCursor rows = new MatrixCursor(phones ? new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER}
                    : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            // HAS_PHONE_NUMBER is 1, so the picker looks up the contact's phone rows.
            rows.addRow(phones ? new Object[]{"1", "082 123 4567"} : new Object[]{"1", "Thandi Nkosi", 1});
            return rows;
        }

        /**
         * Only queries are served; the other operations return null or 0 and store nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** From the dashboard's Pay, the beneficiary's row, the amount, Continue. */
    private void startPaymentTo(String beneficiary, String amount) throws Exception {
        tapWhenShown("Pay");
        waitForText(beneficiary);
        // The beneficiary's own action button starts the payment, not a tap on the row's name.
        driver.tapIn(beneficiary, "actionButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Payment date", 15000));
        driver.type("PayOwnBeneficiaryInputStep1Fragment_AmountInputEditText", amount);
        continueOnceTheLimitShows();
    }

    /**
     * The pay screen's Continue once it shows the chosen account's available limit: until the
     * limits answer comes the screen holds a limit of zero, and Continue only marks the amount as
     * more than the available limit.
     */
    private void continueOnceTheLimitShows() throws InterruptedException {
        // Continue is tapped only after the available-amount label shows, so the real limit has
        // arrived.
        waitForText(string(R.string.SendMoney_AvailableAmount));
        driver.tap("PayOwnBeneficiaryInputStep1Fragment_ContinueButton");
    }
}
