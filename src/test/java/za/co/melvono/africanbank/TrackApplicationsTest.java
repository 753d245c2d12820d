package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import bankserver.Applications;
import bankserver.BankState;

/**
 * Tracking applications: sam applied in a branch for a fixed deposit whose documents the bank
 * still waits for; from the dashboard's enquiry he opens its documents, uploads one, removes it,
 * uploads it again and submits with the other still to come; the stand-in keeps the documents on
 * the application and reviews it.
 */
public class TrackApplicationsTest extends AppTest {

    /**
     * These steps build on each other. The document uploaded first is the one removed, and the
     * same application is watched to the end.
     */
    @Test
    public void anEnquirysDocumentMovesFromRequiredToUploaded() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("You have an enquiry in progress.", 40000));
        driver.tapText("You have an enquiry in progress.");
        // Each wait passes the screen's texts as its message, so a failure shows what was on
        // screen.
        assertTrue(driver.texts().toString(), driver.waitForText("Fixed Deposit", 20000));
        // the pending list: an application with its state's picture only (payment due) and its arrow, the enquiry with its status
        assertPictures("credit_icon_blocked", "iv_application_action_arrow", "status_icon");
        // The warning picture must be absent. The list has already loaded, so the wait is short.
        assertTrue(driver.waitForViewGone("credit_icon_warning", 1000));
        driver.tapTextIn("enquiries_recycler", "Fixed Deposit");
        assertTrue(driver.texts().toString(), driver.waitForText("Identity document and Proof of address", 20000));
        assertPictures("icon_view");
        // This is taken once, before any upload, so later checks read this same process as the
        // server changes it.
        Applications.Process application = application("sam");

        upload("Identity document", "Smart ID card");
        // the uploaded document leaves the required ones
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> shows("required_document_text", "Proof of address")
                && shows("ribbonText", "Documents uploaded successfully."), 20000));
        // The server must hold exactly the one document uploaded, of type ID. Its subtype is not
        // checked.
        assertEquals(List.of("ID"), application.documents.stream().map(document -> document.type).toList());

        // removed, it goes back to the required ones
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> shows("document_type_text", "Identity document"), 20000));
        // its remove reads Remove, on its picture
        driver.tapText("Remove");
        assertTrue(driver.texts().toString(), driver.waitForText("remove Identity document?", 10000));
        driver.tapText("Confirm");
        // The check matches text to its end, so "Identity document" alone must be gone while the
        // combined line is back.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> shows("required_document_text", "Identity document and Proof of address")
                && !shows("document_type_text", "Identity document"), 20000));
        assertTrue(application.documents.isEmpty());

        // uploaded again and submitted with the proof of address still to come: the bank reviews it
        upload("Identity document", "Smart ID card");
        // Submit only once the upload is listed, so that the submission includes it.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> shows("document_type_text", "Identity document"), 20000));
        driver.tap("submit_button");
        // Submitting while a required document is missing asks first, and Yes submits anyway.
        assertTrue(driver.texts().toString(), driver.waitForText("These documents are still missing:", 10000));
        driver.tapText("Yes");
        assertTrue(driver.texts().toString(), driver.waitForText("Thank you. Your documents have been sent", 20000));
        // The status is polled, because it may change after the thank-you is shown.
        assertTrue(driver.waitUntil(() -> application.status == 6, 10000));
        assertEquals("DOC", application.externalStatus);
    }

    /** Whether the view with that id name shows the text. */
    private boolean shows(String idName, String text) {
        // View texts read "<kind> <id>: <text>", some with a trailing space. The space before the
        // id keeps a longer id ending in this one from matching. Matching to the end keeps
        // "Identity document" from matching a longer text that starts with it.
        return driver.texts().stream().anyMatch(shown -> shown.endsWith(" " + idName + ": " + text) || shown.endsWith(" " + idName + ": " + text + " "));
    }

    /** The customer's one open application. */
    private Applications.Process application(String alias) {
        BankState.Customer customer = server.state.findCustomer(alias);
        // The customer is matched by identity. This throws NoSuchElementException if the customer
        // has no process, and takes the first if there are several.
        return server.applications.processes.values().stream().filter(process -> process.customer == customer).findFirst().orElseThrow();
    }

    /** Uploads a PDF as the document of that type and subtype. */
    private void upload(String type, String subtype) throws Exception {
        driver.tap("upload_container");
        assertTrue(driver.texts().toString(), driver.waitForView("documenttTypeDropdown", 20000));
        assertTrue(driver.texts().toString(), driver.texts().contains("text multiStepTitleTextView: Upload a document"));
        driver.choose("documenttTypeDropdown", type);
        driver.choose("documentSubtypeDropdown", subtype);
        // Upload waits for the file
        assertFalse(driver.view("upload_button_fragment_apply_bank_upload_doc_step_4").isEnabled());
        driver.choosePdf(type);
        assertTrue(driver.view("upload_button_fragment_apply_bank_upload_doc_step_4").isEnabled());
        driver.tapText("Upload document");
    }
}
