package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankState;
import bankserver.Pockets;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep1UserInformationActivity;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep2UserInformationActivity;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep3UserInformationActivity;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep4UserInformationActivity;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep6AddDocumentActivity;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;

/**
 * Pockets, from the side menu's Pockets section as demo: adding a pocket through its steps, which
 * then shows in the pockets list and on the dashboard, and money moves into it and out of it;
 * editing and closing one from the list; joining another customer's pocket; the pockets' members;
 * adding a pocket user through its steps, one the bank knows and one it makes its client.
 */
@Config(shadows = {PdfRendererShadow.class, PdfRendererShadow.PageShadow.class})
public class PocketsTest extends AppTest {

    @Test
    public void aNewPocketShowsInThePocketsListAndOnTheDashboard() throws Exception {
        login();
        openPockets("Add a pocket");
        assertTrue(driver.waitForText("Save money", 20000));
        driver.tapText("Save money");
        // the banner and the chosen pocket's icon, each choice's picture
        assertPictures("fragment_manage_pockets_acquisition_image", "fragment_manage_pockets_add_icon", "item_image");
        driver.tap("button_continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Car", 20000));
        // the step's up arrow, in its toolbar above the step, seen with a size and its word (nothing in
        // the first commit's step handles its tap, nor names the screen it goes up to)
        ViewGroup bar = (ViewGroup) driver.view("my_toolbar");
        View up = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            up = bar.getChildAt(i) instanceof ImageButton ? bar.getChildAt(i) : up;
        }
        assertTrue(String.valueOf(up), up != null && up.isShown() && up.getWidth() > 0 && up.getHeight() > 0);
        assertTrue(above("my_toolbar", "fragmentLayout"));
        assertReadable("Back");
        driver.tapText("Car");
        assertPictures("item_image", "arrow");
        driver.type("enterPocketsName", "Car");
        driver.choose("feesDropDown", "From my main account");
        driver.choose("incomeSourceDropDown", "Salary");
        driver.choose("monthlyDepositsDropDown", "R1 001 - R5 000");
        // the fees row opens the fees document, with demo's holiday pocket's fees
        String fees = viewDocument("Pocket fees (PDF)");
        assertTrue(fees, fees.contains("African Bank - MyWorld account fees") && fees.contains("Holiday Pocket"));
        ShadowDialog.getLatestDialog().onBackPressed();
        driver.tap("continueButton");
        assertTrue(driver.waitForText("Confirm", 20000));
        driver.tap("generic_fragment_confirm_button");
        // the add-user offer opens the user's first step for the new pocket; back, then done
        assertTrue(driver.texts().toString(), driver.waitForView("secondary_button", 20000));
        assertPictures("imageview_add_user");
        driver.tap("secondary_button");
        driver.waitFor(ManageUsersStep1UserInformationActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText("(Car)", 20000));
        driver.back();
        assertTrue(driver.texts().toString(), driver.waitForText("Not now", 20000));
        driver.tap("button");
        assertTrue(driver.texts().toString(), driver.waitForText("pocket has been added.", 20000));
        driver.tap("button_home");
        driver.waitFor(PrivateActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText("Car", 20000));
        assertEquals("S", pocketNamed("Car").type);
        openPockets("Manage pockets");
        assertTrue(driver.texts().toString(), driver.waitForText("Car", 20000));

        // money moves into the new pocket and out of it again
        BankState.Account car = pocketNamed("Car").account;
        transfer(null, "Car", "300");
        assertEquals(30000, car.availableCents);
        transfer("Car", null, "120");
        assertEquals(18000, car.availableCents);
    }

    @Test
    public void aPocketIsRenamedAndClosedFromThePocketsList() throws Exception {
        login();
        BankState.Customer demo = server.state.findCustomer("demo");
        Pockets.Pocket holiday = pocketNamed("Holiday Pocket");
        BankState.Account main = demo.accounts.get(0);
        long balance = main.availableCents + holiday.account.availableCents;
        openPockets("Manage pockets");
        assertTrue(driver.texts().toString(), driver.waitForText("Holiday Pocket", 20000));
        // edit: only a new name (the fees stay as they are, which the screen shows chosen)
        editPocket("Holiday Pocket", "Holiday Fund");
        assertTrue(driver.texts().toString(), driver.waitForText("Holiday Fund", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.pocket_delete_message), 20000));
        assertEquals("Holiday Fund", holiday.account.name);
        assertEquals(Pockets.FEE_MAIN, holiday.serviceFee);
        // edit again: the service fee from the pocket
        editPocket("Holiday Fund", null);
        assertEquals(Pockets.FEE_POCKET, holiday.serviceFee);
        assertEquals(Pockets.FEE_MAIN, holiday.usageFee);
        // close it: its balance goes to the main account
        tapRowAction("Holiday Fund", "product_swipe_open_button", "secondary_action_bt");
        assertTrue(driver.waitForText("Confirm", 10000));
        driver.tapText("Confirm");
        driver.waitUntil(() -> !driver.texts().toString().contains("Holiday Fund"), 20000);
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Holiday Fund"));
        assertFalse(demo.accounts.contains(holiday.account));
        assertEquals(balance, main.availableCents);
    }

    @Test
    public void joiningAPocketAddsItToTheCustomersAccounts() throws Exception {
        login();
        BankState.Customer demo = server.state.findCustomer("demo");
        Pockets.Pocket family = pocketNamed("Family Pocket");
        openPockets("Join a pocket");
        driver.type("edit_field_mobile", family.account.number);
        driver.tap("button_join");
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.join_pocket_done_fragment), 20000));
        assertTrue(demo.accounts.contains(family.account));
        assertEquals("Alex", family.members.get(0).firstName);
        // the dashboard shows the pocket joined: a person swipes its pockets' cards on to it
        driver.tap("homeButton");
        assertTrue(driver.texts().toString(), driver.waitForView("dashboard_pockets_slider", 20000));
        while (!driver.waitForText("Family Pocket", 2000)) {
            driver.swipe("dashboard_pockets_slider", true);
        }
    }

    @Test
    public void thePocketMembersListShowsTheMembersOfTheCustomersPockets() throws Exception {
        login();
        // sam, a member of demo's holiday pocket
        openPockets("Pocket members");
        assertTrue(driver.texts().toString(), driver.waitForText("Sam Dlamini", 20000));
    }

    @Test
    public void aUserIsAddedThroughItsStepsAndShowsInThePocketUsersList() throws Exception {
        login();
        BankState.Customer sam = server.state.findCustomer("sam");
        openPockets("Pocket users");
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        assertTrue(driver.texts().toString(), driver.texts().contains("text titleView: Choose an account"));
        // the note shows two lines; its "... more." opens the rest
        assertTrue(driver.texts().toString(), driver.waitForText("... more.", 20000));
        driver.tapLink("moreTextView", "... more.");
        assertTrue(driver.texts().toString(), driver.waitForText("Delete removes the user. less", 10000));
        assertTrue(driver.texts().toString(), driver.waitForView("addUserButton", 20000));
        driver.tap("addUserButton");
        userIdNumber(sam.idNumber);
        // step 2: the bank knows the user (its application loaded: the loading spinner gone)
        driver.waitFor(ManageUsersStep2UserInformationActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText("Sam is already a client of the bank.", 20000)
                && driver.waitForViewGone("imageSpinnerView", 20000));
        driver.tap("fragment_manage_users_step_2_continue_button");
        complianceAndAddress("Sam", false);
        // step 6: the bank holds its client's documents, so the user is added
        driver.waitFor(ManageUsersStep6AddDocumentActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.step_welcome_title_new, "Sam"), 20000));
        assertEquals("Sam", server.pockets.users.get("1001234567").get(0).firstName);
        // its button leads back to the pocket users, which now list sam
        driver.tap("action_button");
        driver.waitFor(PrivateActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText("Sam Dlamini", 20000));
        assertEquals("South African", server.pockets.compliance.get(sam.customerId).get("Nationality").getAsString());
    }

    @Test
    public void aUserTheBankDoesntKnowBecomesItsClientWithItsDocuments() throws Exception {
        login();
        // Cancel, on step 1 before a process opens and on step 3 once one has, goes to the pending
        // list; Add then opens step 1 again each time: no process left open (the bank's check refuses Add while one is)
        addUser(null);
        cancelAddingTheUser("cancelButton", "Yes");
        addUser("8507075123089");
        cancelAddingTheUser("btn_cancel", "Yes, cancel");
        addUser("8507075123089");
        // step 3: the new client's names and title, each with its words, the buttons whole below them;
        // Continue without a title asks for one and saves no client
        driver.type("fl_firstname", "Bongani");
        driver.type("fl_surname", "Zulu");
        driver.tap("btn_continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Please select a title.", 10000));
        assertTrue(server.pockets.clients.isEmpty());
        driver.choose("tdd_title", "Mr");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("text label: Title", "button btn_save_later: Save for later",
                "button btn_cancel: Cancel")) && above("fl_surname", "btn_continue") && above("btn_continue", "btn_cancel"));
        driver.tap("btn_continue");
        complianceAndAddress("Bongani", true);
        // step 6: the new client's documents, each uploaded; one removed, the user added without it
        driver.waitFor(ManageUsersStep6AddDocumentActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText("Identity document and Proof of address", 20000));
        uploadDocument("Identity document", "Smart ID card");
        uploadDocument("Proof of address", "Utility bill");
        Pockets.Client client = server.pockets.clients.values().iterator().next();
        driver.tapIn("Utility bill", "action_icon");
        assertTrue(driver.texts().toString(), driver.waitForText("delete Proof of address?", 10000));
        driver.tapText("Confirm");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> client.documents.size() == 1 && !driver.texts().toString().contains("Utility bill"), 20000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Yes", 10000));
        driver.tapText("Yes");
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.step_welcome_title_new, "Bongani"), 20000));
        driver.tap("action_button");
        driver.waitFor(PrivateActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText("Bongani Zulu", 20000));
        assertEquals("Zulu", client.user.get("Surname").getAsString());
        assertEquals("ID", client.documents.get(0).type);
    }

    @Test
    public void step1AsksForTheIdTypeUntilOneIsChosen() throws Exception {
        login();
        BankState.Customer sam = server.state.findCustomer("sam");
        addUser(null);
        // the form filled in but no ID type chosen: Continue asks for one and stays on step 1
        assertTrue(driver.texts().toString(), driver.waitForText("South African ID", 20000));
        driver.type("idNumberTextField", sam.idNumber);
        driver.type("idPhoneTextField", "0837654321");
        driver.choose("relationShipDropDown", "Relative");
        driver.tap("termsCheckBox");
        driver.tap("submitButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Please choose the ID type.", 10000));
        // chosen, Continue goes on to step 2 for the client the bank knows
        driver.tapText("South African ID");
        driver.tap("submitButton");
        driver.waitFor(ManageUsersStep2UserInformationActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText("Sam is already a client of the bank.", 20000));
    }

    /** Pocket users' Add; given an ID number that no client has, step 1 with it, on to step 3. */
    private void addUser(String idNumber) throws Exception {
        openPockets("Pocket users");
        assertTrue(driver.texts().toString(), driver.waitForView("addUserButton", 20000));
        driver.tap("addUserButton");
        driver.waitFor(ManageUsersStep1UserInformationActivity.class, 20000);
        if (idNumber != null) {
            userIdNumber(idNumber);
            driver.waitFor(ManageUsersStep3UserInformationActivity.class, 20000);
        }
    }

    /** The step's Cancel, the question's yes: the pending list, with nothing in progress. */
    private void cancelAddingTheUser(String cancel, String yes) throws Exception {
        driver.tap(cancel);
        assertTrue(driver.texts().toString(), driver.waitForText(yes, 10000));
        driver.tapText(yes);
        driver.waitFor(PrivateActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.pending_tab_empty_list_error), 20000));
    }

    /** Step 1: a South African ID number, a cellphone number and a relationship; the terms accepted. */
    private void userIdNumber(String idNumber) throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText("South African ID", 20000));
        driver.tapText("South African ID");
        driver.type("idNumberTextField", idNumber);
        driver.type("idPhoneTextField", "0837654321");
        driver.choose("relationShipDropDown", "Relative");
        assertTrue(driver.texts().toString(), driver.waitForText("label: Relationship", 10000));
        driver.tap("termsCheckBox");
        driver.tap("submitButton");
    }

    /**
     * Step 4, the user's compliance answers, which the bank keeps, and step 5, where the user lives;
     * with no address on record, Save before a found suburb is picked asks for the suburb.
     */
    private void complianceAndAddress(String name, boolean noAddressOnRecord) throws Exception {
        driver.waitFor(ManageUsersStep4UserInformationActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForView("floatNationality", 20000));
        driver.type("floatNationality", "South African");
        driver.type("floatIncomeSource", "Salary");
        driver.type("floatEmployer", "City Bakery");
        driver.tap("btnSave");
        // step 5: where the user lives
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.title_residential, name), 20000));
        driver.type("floatHouseNo", "4");
        driver.type("floatStreet", "Oxford Road");
        driver.type("floatSuburb", "Rosebank");
        driver.pressDone("floatSuburb");
        // the search answered (the loading spinner gone): the suburbs found show under the field as it is typed again
        assertTrue(driver.waitForViewGone("imageSpinnerView", 20000));
        if (noAddressOnRecord) {
            driver.tap("btnSave");
            assertTrue(driver.texts().toString(), driver.waitForText("Mandatory", 10000));
        }
        driver.type("floatSuburb", "Rosebank");
        driver.pickSuggestion("floatSuburb", "2196, Rosebank, Johannesburg, Gauteng");
        driver.tap("btnSave");
    }

    /** From step 6's documents, uploads a PDF as the document of that type and subtype, which the list then shows. */
    private void uploadDocument(String type, String subtype) throws Exception {
        driver.tapText("Upload a document");
        driver.choose("type_dropdown", type);
        driver.choose("subtype_dropdown", subtype);
        driver.choosePdf(type);
        driver.tapText("Upload document");
        assertTrue(driver.texts().toString(), driver.waitForText("subdocument_type_txt: " + subtype, 20000));
    }

    @Test
    public void theBanksRulesShowAsTheAppsMessages() throws Exception {
        login();
        // no pocket to join with that number
        openPockets("Join a pocket");
        driver.type("edit_field_mobile", "20099999999");
        driver.tap("button_join");
        assertTrue(driver.texts().toString(), driver.waitForText("There is no pocket to join with that number.", 20000));

        // five pockets are the most a customer holds: the add screen says so
        BankState.Customer demo = server.state.findCustomer("demo");
        for (int i = 0; i < 3; i++) {
            BankState.Account pocket = new BankState.Account("P-" + i, "2001000000" + i, "Pocket " + i, BankState.TYPE_POCKET, 0, 0);
            pocket.properties.put("ManagePockets", "true");
            demo.accounts.add(pocket);
        }
        // Manage pockets' "Add a pocket" says so too
        openPockets("Manage pockets");
        assertTrue(driver.texts().toString(), driver.waitForText("Pocket 2", 20000));
        driver.tapText("Add a pocket");
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.pocket_add_imit_exceed), 20000));
        driver.tapText("OK");
        openPockets("Add a pocket");
        assertTrue(driver.texts().toString(), driver.waitForText(
                driver.current().getString(R.string.fragment_manage_pockets_create_pocket_barred), 20000));
    }

    /** From the pockets list, a pocket's edit: the new name, or else the service fee from the pocket; Save. */
    private void editPocket(String pocket, String newName) throws Exception {
        tapRowAction(pocket, "product_swipe_open_button", "quick_action_bt");
        assertTrue(driver.texts().toString(), driver.waitForText("From my main account", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.pocket_fees_document), 10000));
        if (newName != null) {
            driver.type("eTName", newName);
        } else {
            driver.choose("cSServiceFeeSpinner", "From this pocket");
        }
        driver.tap("bTSubmit");
        driver.waitFor(PrivateActivity.class, 20000);
        // the list shows again as loaded: the row's actions closed
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().toString().contains("Edit pocket"), 20000));
    }

    /**
     * From the dashboard's Transfer: an account other than the MyWorld account, where given, picked
     * as the source or the target (a chooser's list opens on a tap of the account it shows), the
     * amount, the confirmation.
     */
    private void transfer(String from, String to, String amount) throws Exception {
        driver.tap("private_accounts_menu_touch_area");
        assertTrue(driver.texts().toString(), driver.waitForText("Transfer", 20000));
        driver.tapText("Transfer");
        assertTrue(driver.texts().toString(), driver.waitForText("Transfer to", 20000));
        // both choosers show the MyWorld account
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.texts().stream().filter(shown -> shown.endsWith("inc_acc_selector_title: MyWorld Account")).count() == 2, 10000));
        String chooser = from != null ? "transferSourceProductChooserRl" : "transferDestinationProductChooserRl";
        driver.tapTextIn(chooser, "MyWorld Account");
        assertTrue(driver.texts().toString(), driver.waitForText(from != null ? from : to, 10000));
        driver.tapText(from != null ? from : to);
        assertTrue(driver.texts().toString(), driver.waitForText("inc_acc_selector_title: " + (from != null ? from : to), 10000));
        driver.type("transfer_amount_et", amount);
        driver.type("transfer_reference_et", "Car savings");
        driver.tap("transfer_submit_btn");
        driver.waitFor(NewGenericConfirmationActivity.class, 20000);
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForView("homeButton", 20000));
        driver.tap("homeButton");
        driver.waitFor(PrivateActivity.class, 20000);
    }

    /** As a person: the bottom Menu tab, the Pockets section, the entry. */
    private void openPockets(String entry) throws Exception {
        driver.waitFor(PrivateActivity.class, 20000);
        openMenu("Pockets", entry);
        // the menu gives way to the entry's screen
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().contains("text title: " + entry), 10000));
    }

    private Pockets.Pocket pocketNamed(String name) {
        for (Pockets.Pocket pocket : server.pockets.pockets.values()) {
            if (pocket.account.name.equals(name)) {
                return pocket;
            }
        }
        throw new AssertionError("no pocket " + name);
    }
}
