package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import bankserver.Applications;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditBureauActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditDocumentActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;

/**
 * Applying for credit: sam asks for a personal loan from the dashboard's tile and goes through the
 * bank's questions and his finances, the offers his affordability allows, the offer he chose, the
 * credit bureau's trades, his documents and the contracts to the bank's review; the stand-in keeps
 * each step of the application.
 */
@Config(shadows = {PdfRendererShadow.class, PdfRendererShadow.PageShadow.class})
public class CreditApplicationTest extends AppTest {

    @Test
    public void aLoanGoesFromItsOffersToTheBanksReview() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Get a personal loan", 40000));
        // the offer card's arrow
        assertPictures("expand_collapse");
        driver.tapText("Get a personal loan");
        finances("30000", "24000", "9000");
        // the offers: half of the R15 000 left after expenses over each term
        // the offers his pay allows after his expenses, one a term: he takes the second, over 24 months
        assertTrue(driver.texts().toString(), driver.waitForText("12 months", 20000));
        Applications.Process loan = credit("sam");
        assertEquals("IOF", loan.externalStatus);
        driver.tap("arrow_right");
        driver.tap("continue_type1");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> "ROF".equals(loan.externalStatus), 20000));
        assertTrue(driver.texts().toString(), driver.waitForView("continueButton", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("24 months", 20000));
        assertTrue(driver.texts().toString(), !driver.texts().toString().contains("Something went wrong"));
        assertEquals("2", server.creditWorkflow.credits.get(loan.applicationId).offerId);
        driver.tap("continueButton");
        // no value-added products: the loan is paid into his account
        assertTrue(driver.texts().toString(), driver.waitForText("Close", 20000));
        driver.tapText("Close");
        assertTrue(driver.texts().toString(), driver.waitForText("Your loan is paid into this account.", 20000));
        driver.tap("split_submit_button");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> "BUR".equals(loan.externalStatus), 20000));
        toReview(loan);
    }

    @Test
    public void hisPayTypedBeforeItsFrequencyIsKept() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Get a personal loan", 40000));
        driver.tapText("Get a personal loan");
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 20000));
        for (View no : views(driver.current().getWindow().getDecorView(), R.id.no_choice_radio_button, new java.util.ArrayList<>())) {
            driver.tap(no);
        }
        driver.tap("continue_button");
        // his finances loaded (none yet): he types his pay and expenses first, then says how often it comes
        assertTrue(driver.texts().toString(), driver.waitForView("pay_field", 20000));
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> "0.00".equals(((FloatLabelEditText) driver.view("pay_field")).getText()), 20000));
        driver.type("pay_field", "30000");
        driver.type("emp_field", "24000");
        driver.type("expenses_field", "9000");
        driver.choose("frequency_dropdown", "Monthly");
        driver.choose("payout_dayDropDown", "25");
        assertEquals("30000", ((FloatLabelEditText) driver.view("pay_field")).getText());
        assertEquals("24000", ((FloatLabelEditText) driver.view("emp_field")).getText());
        assertEquals("9000", ((FloatLabelEditText) driver.view("expenses_field")).getText());
        driver.tap("save_button");
        assertTrue(driver.texts().toString(), driver.waitForText("12 months", 20000));
    }

    @Test
    public void aCreditCardIsOfferedTheLimitHisPayAllows() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        toReview(cardToBureau());
    }

    @Test
    public void aCardSavedAtTheBureauResumesAtItsTrades() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        Applications.Process card = cardToBureau();
        driver.tap("save_btn");
        // the pending list: the application resumes at the credit bureau's trades
        assertTrue(driver.texts().toString(), driver.waitForText("In review", 20000));
        assertPictures("credit_icon_progress");
        driver.tapText("In review");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.current() instanceof PendingCreditBureauActivity
                && driver.texts().toString().contains("There are no credit bureau accounts to review."), 20000));
        assertEquals("BUR", card.externalStatus);
    }

    @Test
    public void aLoanSavedForLaterResumesAtItsQuestions() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Get a personal loan", 40000));
        driver.tapText("Get a personal loan");
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 20000));
        for (View no : views(driver.current().getWindow().getDecorView(), R.id.no_choice_radio_button, new java.util.ArrayList<>())) {
            driver.tap(no);
        }
        driver.tap("save_button");
        // the pending list: the application resumes where the bank's workflow has it, at its questions
        assertTrue(driver.texts().toString(), driver.waitForText("In review", 20000));
        driver.tapText("In review");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.current() instanceof PendingCreditPreComplianceActivity
                && driver.texts().toString().contains("Are you under debt review or administration?"), 20000));
        // with his answers as he gave them
        for (View no : views(driver.current().getWindow().getDecorView(), R.id.no_choice_radio_button, new java.util.ArrayList<>())) {
            assertTrue(((android.widget.CompoundButton) no).isChecked());
        }
        assertEquals("INI", credit("sam").externalStatus);
    }

    @Test
    public void aRejectedLoanIsCancelledWithItsReason() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Get a personal loan", 40000));
        driver.tapText("Get a personal loan");
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 20000));
        Applications.Process loan = credit("sam");
        driver.tap("reject_button");
        // the bank's reasons for a loan, one chosen
        assertTrue(driver.texts().toString(), driver.waitForText("Cancel application", 20000));
        driver.tap("confirmButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Choose a reason for rejecting your application.", 20000));
        driver.choose("reasonsDropdown", "The interest rate is too high");
        driver.tap("confirmButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Your application has been cancelled.", 20000));
        assertTrue(loan.cancelled);
        assertEquals("RAT", server.creditWorkflow.credits.get(loan.applicationId).rejectionReason);
        // his applications: the fixed deposit waits for its documents, the loan is gone
        driver.tapText("Go to applications");
        assertTrue(driver.texts().toString(), driver.waitForText("Fixed Deposit", 20000));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Personal loan") || driver.texts().toString().contains("In review"));
    }

    @Test
    public void theRejectDialogsCancelKeepsTheApplication() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Get a personal loan", 40000));
        driver.tapText("Get a personal loan");
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 20000));
        Applications.Process loan = credit("sam");
        driver.tap("reject_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Cancel application", 20000));
        // Cancel closes the dialog: the loan's questions again, the application kept
        driver.tap("cancelButton");
        assertTrue(driver.texts().toString(), driver.waitForViewGone("reasonsDropdown", 10000));
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 10000));
        assertFalse(loan.cancelled);
    }

    @Test
    public void theRejectDialogOpensInARightToLeftLanguage() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Get a personal loan", 40000));
        driver.tapText("Get a personal loan");
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 20000));
        // the app's language, one written right to left
        LanguageRegionDefinition language = SessionInformation.getSingleton().getLanguageRegionDefinition();
        SessionInformation.getSingleton().setLanguageRegionDefinition(new LanguageRegionDefinition("ar", "EG"));
        try {
            driver.tap("reject_button");
            assertTrue(driver.texts().toString(), driver.waitForText("Cancel application", 20000));
        } finally {
            SessionInformation.getSingleton().setLanguageRegionDefinition(language);
        }
    }

    @Test
    public void aCardResumedAtItsDocumentsOpensThemOnceFromThePendingList() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        Applications.Process card = cardToBureau();
        driver.tap("next_btn");
        assertTrue(driver.texts().toString(), driver.waitForText("Identity document , Proof of income and Proof of address", 20000));
        assertEquals("DOC", card.externalStatus);
        // closed for now; his applications: the card's row opens its documents
        driver.tap("btn_previous");
        assertTrue(driver.texts().toString(), driver.waitForText("You have an enquiry in progress.", 20000));
        driver.tapText("You have an enquiry in progress.");
        assertTrue(driver.texts().toString(), driver.waitForText("Documents needed", 20000));
        driver.tapText("Documents needed");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.current() instanceof PendingCreditDocumentActivity
                && driver.texts().toString().contains("Identity document , Proof of income and Proof of address"), 20000));
        // opened once: back leads to his applications
        driver.back();
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !(driver.current() instanceof PendingCreditDocumentActivity)
                && driver.texts().toString().contains("Fixed Deposit"), 20000));
    }

    /**
     * Applies for a credit card from the dashboard's card slide: the limit his pay allows, his
     * choice of it, on to the credit bureau's trades.
     */
    private Applications.Process cardToBureau() throws Exception {
        // the card's slide follows his MyWorld account's in the pager, which a person swipes
        assertTrue(driver.waitForText("MyWorld Account", 40000));
        driver.swipe("dashboard_card_slider", true);
        assertTrue(driver.texts().toString(), driver.waitForText("Get a credit card", 20000));
        driver.tapText("Get a credit card");
        finances("15000", "12000", "9000");
        // R1 500 a month, half of what is left after his expenses, repays 5% of a R30 000 limit
        assertTrue(driver.texts().toString(), driver.waitForText("R 30 000.00", 20000));
        assertPictures("icon_pending_indicative", "img_consolidation_details");
        Applications.Process card = credit("sam");
        assertEquals("Credit card", card.productName);
        driver.tap("continue_type1");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> "ROF".equals(card.externalStatus), 20000));
        assertTrue(driver.texts().toString(), driver.waitForView("continueButton", 20000));
        assertPictures("customize_icon_image");
        driver.tap("continueButton");
        // the card's limit is not split between accounts: on to the credit bureau's trades
        assertTrue(driver.texts().toString(), driver.waitForText("There are no credit bureau accounts to review.", 20000));
        return card;
    }

    /**
     * From the credit bureau's trades, which hold no other debts of his, through his documents and
     * the contracts of his offer, accepted, to the bank's review.
     */
    private void toReview(Applications.Process application) throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText("There are no credit bureau accounts to review.", 20000));
        assertEquals("BUR", application.externalStatus);
        driver.tap("next_btn");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> "DOC".equals(application.externalStatus), 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("Identity document , Proof of income and Proof of address", 20000));
        assertPictures("icon");
        upload(application, "Identity document", "Smart ID card");
        upload(application, "Proof of income", "Payslip");
        upload(application, "Proof of address", "Utility bill");
        // an uploaded document's Remove takes it off the application, which asks for it again: the
        // rows latest first, a person scrolls down to the third, the ID, below the screen's foot
        assertPictures("document_remove_icon");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> ((ViewGroup) driver.view("document_list")).getChildCount() == 3, 20000));
        driver.tapIn("Smart ID card", "document_remove_icon");
        assertTrue(driver.texts().toString(), driver.waitForText("delete Identity document?", 10000));
        driver.tapText("Confirm");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> application.documents.size() == 2
                && driver.texts().toString().contains("required_types: Identity document"), 20000));
        upload(application, "Identity document", "Smart ID card");
        driver.tap("continue_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Credit agreement", 20000));
        assertTrue(driver.texts().toString(), driver.texts().contains("text title_view: Contracts"));
        assertEquals("WUP", application.externalStatus);
        // the credit agreement's row opens the agreement of his offer
        String agreement = viewDocument("Credit agreement");
        assertTrue(agreement, agreement.contains("African Bank - Credit agreement")
                && agreement.contains("application " + application.applicationId));
        ShadowDialog.getLatestDialog().dismiss();
        driver.tap("termsCheckBox");
        driver.tap("nextButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Thank you for your application.", 20000));
        assertEquals("VAL", application.externalStatus);
        assertTrue(server.creditWorkflow.credits.get(application.applicationId).contractsAccepted);
        assertEquals(3, application.documents.size());
    }

    /** Uploads a document of that type and subtype from the documents step, back on it once the stand-in holds it. */
    private void upload(Applications.Process application, String type, String subtype) throws Exception {
        int held = application.documents.size();
        driver.tap("document_layout");
        assertTrue(driver.texts().toString(), driver.waitForView("typeDropDown", 20000));
        driver.choose("typeDropDown", type);
        driver.choose("subtypeDropDown", subtype);
        driver.choosePdf(type);
        driver.tap("uploadButton");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> application.documents.size() > held, 20000));
        // back on the documents step, which no longer asks for it
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.current() instanceof PendingCreditDocumentActivity
                && !driver.texts().toString().contains("required_types: " + type), 20000));
    }

    /** Answers no to the bank's questions and gives the finances: pay, nett pay and expenses, paid monthly on the 25th. */
    private void finances(String pay, String nettPay, String expenses) throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 20000));
        for (View no : views(driver.current().getWindow().getDecorView(), R.id.no_choice_radio_button, new java.util.ArrayList<>())) {
            driver.tap(no);
        }
        driver.tap("continue_button");
        assertTrue(driver.texts().toString(), driver.waitForView("frequency_dropdown", 20000));
        driver.choose("frequency_dropdown", "Monthly");
        driver.choose("payout_dayDropDown", "25");
        driver.type("pay_field", pay);
        driver.type("emp_field", nettPay);
        driver.type("expenses_field", expenses);
        driver.tap("save_button");
    }

    /** The customer's credit application. */
    private Applications.Process credit(String alias) {
        return server.applications.processes.values().stream()
                .filter(process -> process.customer == server.state.findCustomer(alias) && process.typeId == 1012).findFirst().orElseThrow();
    }

    /** The views with that id under the view. */
    private static java.util.List<View> views(View view, int id, java.util.List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }
}
