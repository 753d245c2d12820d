package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bankserver.Applications;
import bankserver.BankState;
import identityserver.IdentityServer;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;

/**
 * lindiwe's bank account application resumed from the dashboard's "App my world" tile. At its
 * wrap-up, with her documents taken at a branch, signing the contracts leads on to the selfie that
 * verifies her, which goes as far as the liveness SDK's stand-in allows; where the branch verified
 * her in person too, signing opens her account at once. Resumed at its details, it goes through
 * the steps to the bank's review with the documents kept on the application.
 */
// tall enough for each form to show all its fields and buttons
@Config(qualifiers = "h3000dp")
public class BankApplicationTest extends AppTest {

    @Test
    public void theSelfieAfterTheWrapUpGoesAsFarAsTheDeviceAllows() throws Exception {
        IdentityServer identity = RegistrationTest.startIdentityServer();
        try {
            // the phone has a front camera for the selfie
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
            Applications.Process application = applicationAtWrapUp(false);
            resumeAndSign();
            // the bank wants the selfie next; its token starts the liveness SDK, whose capture can't run here
            assertTrue(driver.waitFor(IdentifiiActivity.class, 20000) instanceof IdentifiiActivity);
            assertTrue(driver.texts().toString(), driver.waitForText("Take a selfie", 20000));
            assertEquals(Applications.STATUS_VERIFICATION, application.status);
            assertEquals("BIO", application.externalStatus);
            driver.tapText("Take a selfie");
            assertTrue(driver.texts().toString(), driver.waitForText("Face check", 20000));
            driver.tap("walkthroughBannerButton");
            // back on the page, the SDK's outcome gets the bank's message; she can do it later
            assertTrue(driver.texts().toString(), driver.waitForText("Please visit a branch", 20000));
            driver.tapText("Do it later");
            // the selfie's retry page: trying again asks the bank where the application stands
            assertTrue(driver.texts().toString(), driver.waitForText("We could not verify your identity.", 20000));
            driver.tap("continue_button");
            assertTrue(driver.texts().toString(), driver.waitForText("is waiting for your identity to be verified.", 20000));
            driver.tapText("CLOSE");
            // leaving it, the application waits in her pending list, still at the selfie
            driver.tap("cancel_button");
            assertTrue(driver.texts().toString(), driver.waitForText("credit_process_name: MyWorld Account", 20000));
            assertEquals(Applications.STATUS_VERIFICATION, application.status);
            assertEquals("BIO", application.externalStatus);
        } finally {
            RegistrationTest.stop(identity);
        }
    }

    @Test
    public void anApplicationResumedAtItsWrapUpOpensTheAccount() throws Exception {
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
    public void anApplicationResumedAtItsDetailsGoesOnToTheBanksReview() throws Exception {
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
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Your application is being reviewed", 20000));
        assertEquals(Applications.STATUS_REVIEW, application.status);
        assertEquals(List.of("ID", "POA"), application.documents.stream().map(document -> document.type).toList());
    }

    /** lindiwe's application waiting for her to sign its contracts, with the documents a branch took (and verified her by). */
    private Applications.Process applicationAtWrapUp(boolean verifiedInPerson) {
        Applications.Process application = server.applications.open(server.state.findCustomer("lindiwe"), Applications.BANK,
                "MyWorld Account", Applications.STATUS_WRAP_UP);
        application.documents.add(Applications.newDocument("ID", "IDC", "id.pdf", "application/pdf", "JVBERi0xLjQ="));
        application.documents.add(Applications.newDocument("POA", "UTL", "bill.pdf", "application/pdf", "JVBERi0xLjQ="));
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
        assertTrue(driver.waitForText("App my world", 40000));
        driver.tapText("App my world");
        assertTrue(driver.waitForText("Apply now", 20000));
        driver.tapText("Apply now");
        assertTrue(driver.texts().toString(), driver.waitForText("A1 apply bank resume", 20000));
        driver.tapText("A1 apply bank resume");
    }

    /** Agrees to the contracts on the wrap-up and goes on. */
    private void sign() throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld account agreement", 20000));
        driver.tap("checkbox_agree");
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
