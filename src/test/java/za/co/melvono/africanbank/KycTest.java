package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;

import com.google.gson.JsonObject;

import bankserver.BankState;
import bankserver.Kyc;

/**
 * The KYC update, as tendai (a foreign national whose review is due) does it: from the
 * dashboard's banner through each page of the compliance flow to the review, after which the
 * banner shows the new review date; an application left halfway opens again at its step, and
 * can be cancelled.
 */
public class KycTest extends AppTest {

    @Test
    public void updatingTheDetailsMovesTheReviewDate() throws Exception {
        openKyc();
        // my cellphone number: a new one, saved once authorised
        driver.type("update_compliance_my_details_cell_number_field", "0769876543");
        driver.type("update_compliance_my_details_confirm_cell_number_field", "0769876543");
        driver.tapText("Save");
        authorise();
        // additional details, the address, the passport and permit: as the bank holds them
        assertTrue(driver.waitForText("Additional details", 20000));
        assertTrue(driver.waitForText("Shoprite Holdings", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("label: Citizenship", 10000));
        // a second citizenship's row, added under the first, goes again with its Remove
        driver.tapText("Add another citizenship");
        // The count is of "Citizenship" labels, so the second chooser shows as 2 and its removal
        // as 1.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> citizenships() == 2, 10000));
        // Checks that the remove button's picture is there before it is tapped.
        assertPictures("delete_spinner_imageview");
        driver.tap("delete_spinner_imageview");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> citizenships() == 1, 10000));
        // added again: her second citizenship, the United States, with its tax number
        driver.tapText("Add another citizenship");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> citizenships() == 2, 10000));
        driver.tap(driver.view("spinner_header_spinner_wrapper").findViewById(R.id.spinner));
        assertTrue(driver.texts().toString(), driver.waitForText("United States", 10000));
        driver.tapText("United States");
        assertTrue(driver.texts().toString(), driver.waitForText("Tax number", 10000));
        driver.type("citizenship_spinner_tax_number_edittext", "912345678");
        // her employer's number: a Durban landline
        driver.type("view_employer_number", "0315550142");
        driver.tapText("Save");
        // Each Save moves to the next page, shown here by the address the bank holds.
        assertTrue(driver.waitForText("Jan Smuts Avenue", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("label: Address type", 10000));
        driver.tapText("Save");
        authorise();
        // The passport and permit page, shown by her passport number.
        assertTrue(driver.waitForText("FN4471203", 20000));
        driver.tapText("Save");
        // the documents the bank needs
        assertTrue(driver.waitForText("Passport , Permit and Proof of address", 20000));
        // The third argument is what the page shows once that upload is done: the documents still
        // owed, then the last one listed.
        upload("Passport", null, "Permit and Proof of address");
        upload("Permit", "Work permit", "Proof of address");
        upload("Proof of address", "Utility bill", "document_type_text: Proof of address");
        driver.tapText("Next");
        assertTrue(driver.waitForText("I declare that the details I have given are true and complete", 20000));
        driver.tapText("Next");
        assertTrue(driver.waitForText("Your updated details are being reviewed", 20000));
        driver.tapText("Back to home");

        // The banner date is a year from today, in English month abbreviations, so it matches
        // whatever the device's locale.
        String nextReview = LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        assertTrue(driver.waitForText("Please update your details by " + nextReview, 20000));
        BankState.Customer tendai = server.state.findCustomer("tendai");
        assertEquals("0769876543", tendai.cellphone);
        Kyc.Application done = server.kyc.applications.values().stream().filter(application -> application.customer == tendai).findFirst().orElseThrow();
        // Only the dialling code of the number, 0315550142 giving 031, is expected in this field.
        assertEquals("031", done.compliance.getAsJsonObject("EmploymentDetails").get("EmployerTelephoneCode").getAsString());
        JsonObject second = done.compliance.getAsJsonObject("CitizenshipDetails").getAsJsonArray("CitizenshipsList").get(1).getAsJsonObject();
        // The country is stored as its code, US, not the name picked.
        assertEquals("US 912345678", second.get("Citizenship").getAsString() + " " + second.get("TaxNumber").getAsString());
        // No application of hers may be left at any step other than 6.
        assertTrue(server.kyc.applications.values().stream().noneMatch(application -> application.customer == tendai && application.step != 6));
    }

    @Test
    public void anApplicationLeftHalfwayOpensAtItsStepAndCanBeCancelled() throws Exception {
        openKyc();
        driver.tapText("Save");
        authorise();
        assertTrue(driver.waitForText("Shoprite Holdings", 20000));

        // back on the dashboard, the banner opens the application where it was left
        driver.tap("private_menu_menu_touch_area");
        driver.tap("private_accounts_menu_touch_area");
        // Leaving halfway leaves the review date as it was.
        assertTrue(driver.waitForText("Please update your details by 31 Jan 2026", 20000));
        driver.tap("dashboard_kyc_layout");
        assertTrue(driver.waitForText("Shoprite Holdings", 20000));
        // Reopening resumes the one application rather than starting another.
        assertEquals(1, server.kyc.applications.size());

        driver.tapText("Cancel");
        assertTrue(driver.waitForText("Do you want to cancel the update of your details?", 10000));
        driver.tapText("Yes");
        assertTrue(driver.waitForText("Please update your details by 31 Jan 2026", 20000));
        Kyc.Application application = server.kyc.applications.values().iterator().next();
        assertTrue(application.cancelled);
        // Only the first page was saved, with her number unchanged, so the old number remains
        // after cancelling.
        assertEquals("0761234567", server.state.findCustomer("tendai").cellphone);
    }

    /** Logs in as tendai and taps the dashboard's KYC banner. */
    private void openKyc() throws Exception {
        typeLogin("tendai", "97531", "Tendai975");
        // Login and the dashboard's first load can be slow, hence 40 s.
        assertTrue(driver.waitForText("Please update your details by 31 Jan 2026", 40000));
        driver.tap("dashboard_kyc_layout");
        assertTrue(driver.waitForText("My cellphone number", 20000));
        assertTrue(driver.waitForText("0761234567", 20000));
    }

    /** How many citizenship choosers the page shows. */
    private long citizenships() {
        return driver.texts().stream().filter("text label: Citizenship"::equals).count();
    }

    private void authorise() throws Exception {
        assertTrue(driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
    }

    /** Uploads a PDF as the document of that type and subtype; waits for what the documents page then shows. */
    private void upload(String type, String subtype, String then) throws Exception {
        driver.tapText("Upload a document");
        assertTrue(driver.waitForText("Upload document", 20000));
        driver.choose("documentTypeSpinner", type);
        if (subtype != null) {
            driver.choose("documentSubtypeSpinner", subtype);
        }
        // The PDF is chosen under the type's name.
        driver.choosePdf(type);
        driver.tapText("Upload document");
        assertTrue(driver.waitForText(then, 20000));
    }
}
