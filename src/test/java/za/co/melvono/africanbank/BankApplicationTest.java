package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Applications;
import bankserver.BankState;
import identityserver.IdentityServer;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;

/**
 * lindiwe's bank account application resumed from the dashboard's "MyWorld account" tile. At its
 * wrap-up, with her documents taken at a branch, signing the contracts leads on to the selfie that
 * verifies her, and her account opens; where the branch verified her in person too, signing opens
 * her account at once; the wrap-up's agreement names her application and its salary switch letter names her employer and employee number. Resumed at its details, it goes through
 * the steps to the bank's review with the documents kept on the application.
 */
@Config(shadows = {PdfRendererShadow.class, PdfRendererShadow.PageShadow.class})
public class BankApplicationTest extends AppTest {

    @Test
    public void theSelfieAfterTheWrapUpVerifiesHerAndOpensTheAccount() throws Exception {
        // The identity service runs only for this test and is stopped in finally, even when an
        // assertion fails.
        IdentityServer identity = RegistrationTest.startIdentityServer(server);
        try {
            // the phone has a front camera for the selfie
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
            // Not verified in person, so signing must lead to the selfie rather than open the
            // account.
            Applications.Process application = applicationAtWrapUp(false);
            resumeAndSign();
            // the bank wants the selfie next; its token starts the liveness SDK, whose capture passes
            assertTrue(driver.waitFor(IdentifiiActivity.class, 20000) instanceof IdentifiiActivity);
            assertTrue(driver.texts().toString(), driver.waitForText("Take a selfie", 20000));
            // Before the selfie, the application waits in verification and is not yet done.
            assertEquals(Applications.STATUS_VERIFICATION, application.status);
            assertEquals("BIO", application.externalStatus);
            driver.tapText("Take a selfie");
            assertTrue(driver.texts().toString(), driver.waitForText("Face check", 20000));
            driver.tap("walkthroughBannerButton");
            assertTrue(driver.texts().toString(), driver.waitForText("your details were submitted", 20000));
            driver.tapText("Close");
            // the bank learns from the identity service that the selfie passed: her account opens
            driver.tapText("Continue");
            assertTrue(driver.texts().toString(), driver.waitForText("Savings Pocket", 20000));
            assertTrue(application.identityVerified);
            assertEquals(Applications.STATUS_DONE, application.status);
        } finally {
            RegistrationTest.stop(identity);
        }
    }

    @Test
    public void anApplicationResumedAtItsWrapUpOpensTheAccount() throws Exception {
        // Verified in person, so no selfie step comes between signing and the open account.
        Applications.Process application = applicationAtWrapUp(true);
        resumeAndSign();
        // nothing is left to review: the account opens with its two pockets
        assertTrue(driver.texts().toString(), driver.waitForText("Savings Pocket", 20000));
        assertEquals(Applications.STATUS_DONE, application.status);
        BankState.Account account = server.state.findCustomer("lindiwe").accounts.stream()
                .filter(product -> "true".equals(product.properties.get("IsPrimaryAccount"))).findFirst().orElseThrow();
        assertTrue(driver.texts().toString(), driver.texts().toString().contains(account.number));
    }

    @Test
    public void theWrapUpsAgreementAndSalarySwitchLetterOpen() throws Exception {
        Applications.Process application = applicationAtWrapUp(true);
        resume();
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld account agreement", 20000));
        // the agreement's row opens the agreement of her application
        String agreement = viewDocument("MyWorld account agreement");
        assertTrue(agreement, agreement.contains("African Bank - MyWorld account agreement")
                && agreement.contains("application " + application.applicationId));
        // Dismiss rather than back: either closes the latest dialog before the employer fields are
        // typed.
        ShadowDialog.getLatestDialog().dismiss();
        driver.type("customSearchSpinner", "Eskom Holdings");
        driver.type("edit_text_additional_details", "EMP 778899");
        driver.tapText("Salary switch letter");
        // the letter's row, in place of the button
        assertTrue(driver.texts().toString(), driver.waitForViewGone("button_submit", 20000));
        String letter = viewDocument("Salary switch letter");
        assertTrue(letter, letter.contains("Eskom Holdings, payroll") && letter.contains("employee number EMP 778899"));
        // Salary switches are kept per customer id, and the first one is the letter just made.
        assertEquals("EMP 778899", server.debitOrders.salarySwitches.get(server.state.findCustomer("lindiwe").customerId).get(0).employeeNumber);
    }

    @Test
    public void anApplicationResumedAtItsDetailsGoesOnToTheBanksReview() throws Exception {
        // Opened at the details step, so resuming skips the benefits and starts at the customer's
        // details.
        Applications.Process application = server.applications.open(server.state.findCustomer("lindiwe"), Applications.BANK,
                "MyWorld Account", Applications.STATUS_DETAILS);
        resume();
        // her details, the anti-money-laundering questions, her address and the contracts
        assertTrue(driver.texts().toString(), driver.waitForText("Shoprite Holdings", 20000));
        driver.tapText("Save");
        driver.choose("expected_deposit_drop_down", "R1 001 - R5 000");
        driver.choose("source_of_income_drop_down", "Salary");
        driver.tapText("Save");
        assertTrue(driver.texts().toString(), driver.waitForText("Jan Smuts Avenue", 20000));
        driver.tapText("Save");
        sign();
        // the resumed application's documents are asked for and kept with it
        assertTrue(driver.texts().toString(), driver.waitForText("Identity document and Proof of address", 20000));
        upload("Identity document", "Smart ID card", "Proof of address");
        upload("Proof of address", "Utility bill", "subdocument_type_txt: Utility bill");
        // an uploaded document's Remove takes it off the application; uploaded again
        assertPictures("action_icon");
        driver.tapIn("Utility bill", "action_icon");
        assertTrue(driver.texts().toString(), driver.waitForText("remove Proof of address?", 10000));
        driver.tapText("Confirm");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> application.documents.size() == 1
                && !driver.texts().toString().contains("Utility bill"), 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("Upload a document", 20000));
        upload("Proof of address", "Utility bill", "subdocument_type_txt: Utility bill");
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Your application is being reviewed", 20000));
        assertEquals(Applications.STATUS_REVIEW, application.status);
        // The proof, uploaded again after its removal, still follows the identity document in the
        // list.
        assertEquals(List.of("ID", "POA"), application.documents.stream().map(document -> document.type).toList());
    }

    /** lindiwe's application waiting for her to sign its contracts, with the documents a branch took (and verified her by). */
    private Applications.Process applicationAtWrapUp(boolean verifiedInPerson) {
        Applications.Process application = server.applications.open(server.state.findCustomer("lindiwe"), Applications.BANK,
                "MyWorld Account", Applications.STATUS_WRAP_UP);
        // The documents are put on the application before resuming, so the wrap-up asks for none.
        application.documents.add(Applications.newDocument("ID", "IDC", "id.pdf", "application/pdf", "JVBERi0xLjQ="));
        application.documents.add(Applications.newDocument("POA", "UTL", "bill.pdf", "application/pdf", "JVBERi0xLjQ="));
        // This flag decides what signing leads to: the open account when true, the selfie when
        // false.
        application.identityVerified = verifiedInPerson;
        return application;
    }

    /** From the dashboard's tile, resumes the application at its wrap-up and signs its contracts. */
    private void resumeAndSign() throws Exception {
        resume();
        sign();
    }

    /** From the dashboard's tile, resumes lindiwe's application at its step. */
    private void resume() throws Exception {
        typeLogin("lindiwe", "24680", "Lindi2468");
        assertTrue(driver.waitForText("Bank with us: open your MyWorld account today.", 40000));
        driver.tapText("MyWorld account");
        assertTrue(driver.waitForText("Apply now", 20000));
        driver.tapText("Apply now");
        // Apply now on an open application offers Resume rather than a new application.
        assertTrue(driver.texts().toString(), driver.waitForText("Resume", 20000));
        driver.tapText("Resume");
    }

    /** Agrees to the contracts on the wrap-up (Continue waits for it) and goes on. */
    private void sign() throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld account agreement", 20000));
        // Continue stays disabled until the agreement is ticked; both states are asserted around
        // the tap.
        assertFalse(driver.view("button_continue").isEnabled());
        driver.tap("checkbox_agree");
        assertTrue(driver.view("button_continue").isEnabled());
        driver.tapText("Continue");
    }

    /** Uploads a PDF as the document of that type and subtype; waits for what the documents page then shows. */
    private void upload(String type, String subtype, String then) throws Exception {
        driver.tapText("Upload a document");
        driver.choose("documenttTypeDropdown", type);
        driver.choose("documentSubtypeDropdown", subtype);
        driver.choosePdf(type);
        driver.tapText("Upload document");
        assertTrue(driver.texts().toString(), driver.waitForText(then, 20000));
    }
}
