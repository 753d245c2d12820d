/*
 * Drives the app as sam through two journeys from the pending list and checks the bank server's
 * application records against what the screens show. Each step waits for text or a loaded page
 * within a timeout, and every assertion prints the screen's texts when it fails. The private
 * helper reads the server's processes for one customer and process type, leaving out cancelled
 * ones, so a test can count or capture an application before and after a step.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.util.List;

import org.junit.Test;

import bankserver.Applications;
import bankserver.BankState;

/**
 * Resuming applications from the pending list: sam's funeral cover application, opened from his
 * insurance tab, shows in the pending list and goes on at the insurer's page; his fixed deposit's
 * enquiry is cancelled from its documents, after which nothing of his is pending.
 */
public class FuneralAndEnquiriesTest extends AppTest {

    @Test
    public void aFuneralApplicationResumesAtTheInsurersPage() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Hello Sam", 40000));
        driver.tap("dashboard_insurance_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Funeral cover", 20000));
        driver.tapText("Funeral cover");
        // The application is read only once a page has loaded, and the first match is taken; with
        // none, get(0) throws.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.loadedUrl() != null, 20000));
        Applications.Process funeral = applications("sam", 1020).get(0);
        driver.back();

        assertTrue(driver.texts().toString(), driver.waitForText("You have an enquiry in progress.", 20000));
        driver.tapText("You have an enquiry in progress.");
        assertTrue(driver.texts().toString(), driver.waitForText("Funeral cover", 20000));
        driver.tapTextIn("processes_recycler", "Funeral cover");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.loadedUrl() != null, 20000));
        // The resumed entry must load a page that carries the same application id, and the count
        // of 1 shows resuming made no second application.
        String page = LifestyleJobsTest.fetch(driver.loadedUrl());
        assertTrue(page, page.contains(funeral.applicationId));
        assertEquals(1, applications("sam", 1020).size());
    }

    @Test
    public void aCancelledEnquiryLeavesThePendingList() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("You have an enquiry in progress.", 40000));
        driver.tapText("You have an enquiry in progress.");
        assertTrue(driver.texts().toString(), driver.waitForText("Fixed Deposit", 20000) && driver.waitForView("enquiries_recycler", 20000));
        driver.tapTextIn("enquiries_recycler", "Fixed Deposit");
        assertTrue(driver.texts().toString(), driver.waitForText("Identity document and Proof of address", 20000));
        // The process is held before cancelling because the helper skips cancelled ones, so
        // afterwards only this reference can show the flag.
        Applications.Process application = applications("sam", 1007).get(0);

        driver.tap("cancel_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Are you sure you want to cancel your application?", 10000));
        driver.tapText("Yes");
        assertTrue(driver.texts().toString(), driver.waitForText("Your application has been cancelled.", 20000));
        // The cancellation message must not also report the application as submitted.
        assertTrue(driver.texts().toString(), !driver.texts().toString().contains("submitted"));
        assertTrue(application.cancelled);
        // home: the stand-in lists nothing pending, and the dashboard no longer tells of an enquiry
        driver.tapText("Home");
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        assertTrue(driver.texts().toString(), !driver.texts().toString().contains("You have an enquiry in progress."));
    }

    /** The customer's open applications of that process type. */
    private List<Applications.Process> applications(String alias, int typeId) {
        BankState.Customer customer = server.state.findCustomer(alias);
        // Customers are compared by identity, since findCustomer returns the object the processes
        // point to; with no match the list is empty.
        return server.applications.processes.values().stream()
                .filter(process -> process.customer == customer && process.typeId == typeId && !process.cancelled).toList();
    }
}
