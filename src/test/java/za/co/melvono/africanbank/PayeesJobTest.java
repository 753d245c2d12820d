/*
 * Exercises beneficiaries and saved contacts through the app's screens, then reads the payments
 * and contacts server state for the demo customer to confirm each change. Every test logs in,
 * opens the relevant payments list by waiting for a known row, and works on that list. The add and
 * edit forms finish on a confirmation screen or a save button, and the test then waits for the
 * dashboard activity before it checks the list. The helpers at the end look up the demo customer's
 * entries by name and list their names in server order, and the equality checks depend on that
 * order.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import bankserver.BankState;
import bankserver.Contacts;
import bankserver.Payments;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;

/**
 * The people a customer pays: beneficiaries added, changed and deleted from the Beneficiaries list,
 * and saved contacts added, changed and deleted from the payments' contact list, a contact showing
 * under its category in the buys' contact list. The stand-in starts demo with the beneficiaries
 * Thandi Nkosi, Sipho Mahlangu and City Power, and the contacts Thandi Nkosi, Sipho Dube and Home.
 */
public class PayeesJobTest extends PaymentsAppTest {

    @Test
    public void aBeneficiaryAddedWithItsBankShowsInTheList() throws Exception {
        loginAndWait();
        openPayments("Beneficiaries", "Thandi Nkosi");
        driver.tap("add_button");
        assertTrue(driver.texts().toString(), driver.waitForView("ownBeneficiaryNameInput", 15000));
        driver.tap("radioButtonAddBeneficiaryDetail");
        driver.type("ownBeneficiaryNameInput", "Lerato Mokoena");
        driver.type("ownBeneficiaryAccountNumberInput", "1122334455");
        pickSuggestion("ownBeneficiaryBankNameInput", "CAP", "CAPITEC BANK");
        chooseWhenOffered("customSingleOptionDropdown", "Savings");
        driver.type("ownBeneficiaryMyReferenceInput", "Lerato");
        driver.type("ownBeneficiaryOtherReferenceInput", "From Alex");
        driver.tap("confirmationButton");
        // The beneficiary form ends on a separate confirmation activity, and only confirming there
        // sends the change and returns to the list.
        confirmAndReturn();
        assertTrue(driver.texts().toString(), driver.waitForText("Lerato Mokoena", 15000));
        // Checks the server's list as well as the screen, so a row shown but never saved would
        // fail.
        assertTrue(beneficiaryNames().contains("Lerato Mokoena"));
    }

    @Test
    public void aBeneficiaryIsChangedAndDeleted() throws Exception {
        loginAndWait();
        openPayments("Beneficiaries", "Sipho Mahlangu");
        driver.tapIn("Sipho Mahlangu", "beneficiary_row_edit");
        // Waits for an existing field value so the typed reference lands on a form already filled
        // with the stored beneficiary.
        assertTrue(driver.texts().toString(), driver.waitForText("Loan back", 15000));
        // the account types come on their own: Continue checks the one chosen
        assertTrue(driver.texts().toString(), driver.waitForText("Cheque / Current", 15000));
        // its bank's branch code, kept, reads in its grey
        assertReadable("Branch code");
        driver.type("ownBeneficiaryMyReferenceInput", "Sipho loan");
        driver.tap("confirmationButton");
        confirmAndReturn();
        // Polls the server until the edited reference is stored, because the list can show again
        // before the change is saved.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> "Sipho loan".equals(beneficiary("Sipho Mahlangu").myReference), 15000));

        driver.tapIn("City Power", "beneficiary_row_delete");
        // Deleting needs the positive button of a confirmation dialog.
        tapWhenShownById("btn_positive");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !shows("City Power"), 15000));
        // The two remaining beneficiaries keep their server order after the delete.
        assertEquals(List.of("Thandi Nkosi", "Sipho Mahlangu"), beneficiaryNames());
    }

    @Test
    public void aContactAddedShowsInThePaymentsListAndUnderItsCategoryInTheBuysList() throws Exception {
        loginAndWait();
        openPayments("Contact list", "Sipho Dube");
        driver.tap("add_contact");
        assertTrue(driver.texts().toString(), driver.waitForView("contact_input_name", 15000));
        driver.type("contact_input_name", "Lerato Mokoena");
        driver.type("contact_input_number", "0845556666");
        driver.tap("contact_input_save");
        // Saving a contact returns straight to the dashboard with no confirmation screen, so the
        // wait covers both the activity and the new row.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.current() instanceof PrivateActivity && shows("Lerato Mokoena"), 15000));
        assertTrue(contactNames().contains("Lerato Mokoena"));

        // the buys' list opens on its first category, airtime and data, which holds every cellphone number
        openMenu(string(R.string.menu_buys), "Buy contacts");
        waitForText("Airtime & data");
        // The new cellphone contact appears under the first category of the buys list without a
        // category being tapped.
        assertTrue(driver.texts().toString(), driver.waitForText("Lerato Mokoena", 15000));
    }

    @Test
    public void aContactIsChangedAndDeleted() throws Exception {
        loginAndWait();
        openPayments("Contact list", "Sipho Dube");
        // Opens the row and taps its action; the wait for the number field below shows that this
        // action leads to the contact form.
        tapRowAction("Home", "row_open_layout", "contact_list_row_email_layout");
        assertTrue(driver.texts().toString(), driver.waitForView("contact_input_number", 15000));
        driver.type("contact_input_number", "0829998888");
        driver.tap("contact_input_save");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> "0829998888".equals(contact("Home").number), 15000));

        driver.waitFor(PrivateActivity.class, 15000);
        waitForText("Sipho Dube");
        // This row action asks for confirmation and then removes the contact, as the checks after
        // it show.
        tapRowAction("Sipho Dube", "row_open_layout", "contact_list_row_transfer_layout");
        tapWhenShownById("btn_positive");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !shows("Sipho Dube"), 15000));
        // Only the edited contact and the untouched contact remain, in server order.
        assertEquals(List.of("Thandi Nkosi", "Home"), contactNames());
    }

    /** Confirms on the confirmation screen and waits until the list shows again. */
    private void confirmAndReturn() throws InterruptedException {
        // The assertion holds only if what waitFor returns is the confirmation activity itself.
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitFor(PrivateActivity.class, 15000) instanceof PrivateActivity);
    }

    /**
     * The server keys beneficiaries and contacts by customer id, not by login name, so the id is
     * looked up from the demo login.
     */
    private String demo() {
        return server.state.findCustomer("demo").customerId;
    }

    /**
     * Linear search by exact name; returns null when no beneficiary has that name.
     */
    private Payments.Beneficiary beneficiary(String name) {
        for (Payments.Beneficiary beneficiary : server.payments.beneficiaries.get(demo())) {
            if (beneficiary.name.equals(name)) {
                return beneficiary;
            }
        }
        return null;
    }

    /**
     * Names are returned in the server's list order, which the equality assertions compare
     * against.
     */
    private List<String> beneficiaryNames() {
        List<String> names = new ArrayList<>();
        for (Payments.Beneficiary beneficiary : server.payments.beneficiaries.get(demo())) {
            names.add(beneficiary.name);
        }
        return names;
    }

    /**
     * Same exact-name search as for beneficiaries, over the demo customer's contacts, returning
     * null when none matches.
     */
    private Contacts.Contact contact(String name) {
        for (Contacts.Contact contact : server.contacts.contacts.get(demo())) {
            if (contact.name.equals(name)) {
                return contact;
            }
        }
        return null;
    }

    private List<String> contactNames() {
        List<String> names = new ArrayList<>();
        for (Contacts.Contact contact : server.contacts.contacts.get(demo())) {
            names.add(contact.name);
        }
        return names;
    }
}
