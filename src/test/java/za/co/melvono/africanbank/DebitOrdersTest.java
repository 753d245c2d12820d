package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import bankserver.BankState;
import bankserver.DebitOrders;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingActivity;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingBeingReviewActivity;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingConfirmationActivity;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingOverviewActivity;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;

/**
 * Debit orders from the side menu's Bank section: one is stopped and one disputed from the
 * account's list (the disputed amount comes back), a DebiCheck mandate is accepted, and the
 * salary switch letter to the employer opens as a PDF; a switch of debit orders at another bank is
 * sent for review, or saved for later, opened again and cancelled.
 */
public class DebitOrdersTest extends JobTest {

    @Test
    public void aDebitOrderIsStoppedAnotherDisputedAndAMandateAccepted() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");
        BankState.Account myWorld = BankState.account(demo, "1001234567");
        long balance = myWorld.balanceCents;

        // the home loan instalment is picked from the account's debit orders and stopped
        openMenu("Bank", "Stop or dispute a debit order");
        pickDebitOrder("HOME LOAN INSTALMENT");
        driver.tap("stop_radio_button");
        // Continue with no reason chosen: the chooser says so
        assertTrue(driver.waitForView("reason_drop_down", 15000));
        driver.tap("button_continue");
        waitForText(string(R.string.chooser_error_stop_reason));
        chooseWhenOffered("reason_drop_down", "I cancelled the agreement");
        // the page in the order it is filled: the account, its debit order, the option, "Reason:" and its chooser, the buttons last
        assertTrue(driver.texts().toString(), above("transactionsFragment", "transactionsFragmentSecond")
                && above("transactionsFragmentSecond", "option_radio_group") && above("option_radio_group", "reason_text_view")
                && above("reason_text_view", "reason_drop_down") && above("reason_drop_down", "button_continue")
                && above("button_continue", "button_cancel"));
        driver.tap("button_continue");
        waitForText("Amount (R):");
        confirm();
        waitForText(string(R.string.debit_order_stopped_result));
        assertEquals("STOPPED", order(demo, "HOME LOAN INSTALMENT").status);

        // the insurance premium is disputed, and paid back
        openMenu("Bank", "Stop or dispute a debit order");
        pickDebitOrder("SANTAM INSURANCE");
        driver.tap("dispute_radio_button");
        chooseWhenOffered("reason_drop_down", "I did not authorise this debit order");
        driver.tap("button_continue");
        confirm();
        // its done page offers stopping it, not the pockets' shortcuts
        waitForText(string(R.string.dispute_dontone_title));
        assertTrue(driver.texts().toString(), driver.texts().contains("button stopAlraTecButton: Stop debit order")
                && !driver.texts().toString().contains("pocketsButton"));
        assertEquals("DISPUTED", order(demo, "SANTAM INSURANCE").status);
        assertEquals(balance + 19900, myWorld.balanceCents);
        // the account's transactions name the debit order paid back
        openTab("private_accounts_menu_touch_area", "ACCOUNTS_MENU");
        tapWhenShown("MyWorld Account");
        waitForText("REFUND SANTAM INSURANCE");

        // the mandate waiting for an answer is accepted, its instalment an amount
        openMenu("Bank", "DebiCheck mandates");
        waitForText("DSTV SUBSCRIPTIONS");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("text titleView: Choose an account", "text titleView: Choose a mandate")));
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.texts().contains("text debicheckInstallmentValue: R 699.00"), 15000));
        driver.tap("debicheckAcceptButton");
        confirm();
        waitForText(string(R.string.debicheck_mandate_done));
        assertEquals("ACCEPTED", server.debitOrders.mandates.get(demo.customerId).get(0).status);
    }

    @Test
    public void disputesAreLimitedToR1000AndDebitOrdersTo40DaysBack() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");
        openMenu("Bank", "Stop or dispute a debit order");
        // the note, its warning in front, shows two lines; its "... more." opens the rest
        waitForText("... more.");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("description_text_view: Warning: You can stop or dispute"));
        driver.tapLink("description_text_view", "... more.");
        waitForText("then Continue to confirm. less");
        pickDebitOrder("HOME LOAN INSTALMENT");
        driver.tap("dispute_radio_button");
        chooseWhenOffered("reason_drop_down", "I did not authorise this debit order");
        driver.tap("button_continue");
        waitForText(string(R.string.amountLimitExceeded));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();

        pickDebitOrder("OLD MUTUAL POLICY");
        driver.tap("stop_radio_button");
        chooseWhenOffered("reason_drop_down", "I cancelled the agreement");
        driver.tap("button_continue");
        waitForText(string(R.string.transactionDateExceeded));
        assertEquals("ACTIVE", order(demo, "HOME LOAN INSTALMENT").status);
        assertEquals("ACTIVE", order(demo, "OLD MUTUAL POLICY").status);
    }

    @Test
    public void aPendingMandateIsStopped() throws Exception {
        loginAndWait();
        openMenu("Bank", "DebiCheck mandates");
        waitForText("DSTV SUBSCRIPTIONS");
        driver.tap("debicheckStopButton");
        confirm();
        waitForText(string(R.string.debicheck_mandate_done));
        assertEquals("STOPPED", server.debitOrders.mandates.get(server.state.findCustomer("demo").customerId).get(0).status);
    }

    @Test
    public void theSalarySwitchLetterOpensAsAPdf() throws Exception {
        loginAndWait();
        openMenu("Bank", "Switch my salary");
        tapWhenShownById("employerEditText");
        driver.type("employerEditText", "Department of Education");
        driver.type("referenceEditText", "PERSAL 12345678");
        driver.tap("searchBtn");
        PdfRendererShadow.lastOpened = null;
        driver.tap("pdfViewSuccess");
        tapWhenShown(string(R.string.pdf_option_view));
        long end = System.currentTimeMillis() + 15000;
        while (PdfRendererShadow.lastOpened == null && System.currentTimeMillis() < end) {
            driver.settle(100);
        }
        String letter = String.valueOf(PdfRendererShadow.lastOpened);
        assertTrue(letter, letter.contains("Salary switch letter") && letter.contains("Department of Education")
                && letter.contains("employee number PERSAL 12345678") && letter.contains("account number 1001234567"));
        assertEquals("Department of Education",
                server.debitOrders.salarySwitches.get(server.state.findCustomer("demo").customerId).get(0).employer);
    }

    @Test
    public void debitOrdersAtAnotherBankAreSwitchedThroughTheOverviewToBeingReviewed() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");
        switchUpToTheOverview();
        // the account's row: its edit and remove, each a picture with its word; Remove asks first, No keeps it
        assertReadable("Edit");
        driver.tapText("Remove");
        waitForText("Cancel switching your debit orders?");
        tapWhenShown(string(R.string.no));
        tapWhenShownById("save_debit_order_switch");
        assertTrue(driver.texts().toString(), driver.waitFor(AlraTecSwitchingBeingReviewActivity.class, 15000) instanceof AlraTecSwitchingBeingReviewActivity);
        DebitOrders.Switch sent = server.debitOrders.switches.get(demo.customerId).get(0);
        assertEquals("PLANET FITNESS", sent.supplier);
        assertEquals("IN_REVIEW", sent.status);
        assertEquals("40400011234", sent.oldAccountNumber);
    }

    @Test
    public void aSwitchSavedForLaterOpensAgainAndIsCancelledFromItsOverview() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");
        switchUpToTheOverview();
        tapWhenShownById("save_for_later_debit_order_switch");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !server.debitOrders.switches.getOrDefault(demo.customerId, List.of()).isEmpty(), 15000));
        DebitOrders.Switch saved = server.debitOrders.switches.get(demo.customerId).get(0);
        assertEquals("PENDING", saved.status);

        // the switch saved for later: the dialog's button that names it opens its overview
        openMenu("Bank", "Switch my debit orders");
        tapWhenShown(string(R.string.already_ongoing2));
        driver.waitFor(AlraTecSwitchingOverviewActivity.class, 15000);
        waitForText("40400011234");
        // its cancel asks first: No keeps it, Yes cancels it
        tapWhenShownById("cancel_debit_order_switch");
        waitForText("Cancel switching your debit orders?");
        tapWhenShown(string(R.string.no));
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().toString().contains(string(R.string.titleCancelYourDebitOrders)), 15000));
        assertEquals("PENDING", saved.status);
        tapWhenShownById("cancel_debit_order_switch");
        tapWhenShown(string(R.string.yes));
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> "CANCELLED".equals(saved.status), 15000));
    }

    @Test
    public void aDebitOrderOfAFrequencyNotOfferedIsGivenAnother() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");
        // a quarterly premium collected from the account at the other bank; the frequencies offered are monthly, weekly and fortnightly
        List<DebitOrders.Elsewhere> found = server.debitOrders.elsewhere.get(demo.customerId);
        found.add(new DebitOrders.Elsewhere(found.get(0).branchCode, found.get(0).accountNumber, "OUTSURANCE", "OS1", 120000, "Q", 15));
        openMenu("Bank", "Switch my debit orders");
        driver.waitFor(AlraTecSwitchingActivity.class, 15000);
        pickSuggestion("bankAutoComplete", "ABSA", "ABSA BANK");
        driver.type("accountNumber", found.get(0).accountNumber);
        chooseWhenOffered("accountTypeDropDownView", "Savings");
        driver.tap("validationButton");
        AlraTecSwitchingDetailsActivity details = (AlraTecSwitchingDetailsActivity) driver.waitFor(AlraTecSwitchingDetailsActivity.class, 15000);
        waitForText("OUTSURANCE");
        driver.tapIn("OUTSURANCE", "edit_button");
        // Monthly loads its days
        chooseWhenOffered("edit_frequency_spinner", "Monthly");
        chooseWhenOffered("edit_day_spinner", "15");
        driver.tap("create_debit_order_cta_save");
        assertTrue(driver.texts().toString(), driver.waitForViewGone("create_debit_order_cta_save", 15000));
        DosDebitOrdersAccounts edited = details.buildBureauAccounts().stream().map(DosDebitOrdersAccounts.class::cast)
                .filter(order -> order.getServiceProvider().equals("OUTSURANCE")).findFirst().get();
        assertEquals("M", edited.getAlraTecFrequency());
        assertEquals("15", edited.getAlraTecDay());
    }

    /** From the side menu, a switch of the account at another bank up to its overview: the gym's debit order moves. */
    private void switchUpToTheOverview() throws Exception {
        openMenu("Bank", "Switch my debit orders");
        driver.waitFor(AlraTecSwitchingActivity.class, 15000);
        // the note shows three lines; its "... more." opens the rest
        waitForText("... more.");
        driver.tapLink("moreTextView", "... more.");
        waitForText("when you come back. less");
        // the account at the other bank
        pickSuggestion("bankAutoComplete", "ABSA", "ABSA BANK");
        driver.type("accountNumber", "40400011234");
        chooseWhenOffered("accountTypeDropDownView", "Savings");
        driver.tap("validationButton");
        driver.waitFor(AlraTecSwitchingDetailsActivity.class, 15000);
        // what is collected from it: the gym's debit order moves
        tick("PLANET FITNESS");
        driver.tap("dos_confirm_button");
        tapWhenShownById("search_button");
        driver.waitFor(AlraTecSwitchingConfirmationActivity.class, 15000);
        tapWhenShownById("btnContinue");
        driver.waitFor(AlraTecSwitchingOverviewActivity.class, 15000);
    }

    /** Opens the chooser of the account's debit orders (it shows one of them) and picks the creditor's. */
    private void pickDebitOrder(String creditor) throws InterruptedException {
        waitForText("Choose the debit order");
        chooseWhenOffered("transactionsFragmentSecond", creditor);
        waitForText("inc_acc_selector_title: " + creditor);
    }

    private DebitOrders.DebitOrder order(BankState.Customer customer, String creditor) {
        for (DebitOrders.DebitOrder order : server.debitOrders.debitOrders.get(customer.customerId)) {
            if (order.creditor.equals(creditor)) {
                return order;
            }
        }
        throw new IllegalStateException(creditor);
    }
}
