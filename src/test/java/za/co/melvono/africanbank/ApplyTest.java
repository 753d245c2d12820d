package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentCalculatorActivity;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyActivity;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyCallBackActivity;
import za.co.melvono.africanbank.Public.Login.Apply.Bank.ApplyBankMenuActivity;
import za.co.melvono.africanbank.Public.Login.Apply.Investments.ApplyInvestmentsStep1Activity;
import za.co.melvono.africanbank.Public.Login.Apply.Investments.ApplyInvestmentsStep3CalculatorActivity;
import za.co.melvono.africanbank.Public.Login.Apply.Loan.ApplyLoanStep1Activity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentTransferFundingActivity;

import bankserver.Apply;
import bankserver.Applications;
import bankserver.BankState;

/**
 * Applying: lindiwe, who has no MyWorld account, applies for one from the dashboard's tile, through
 * the benefits, her details, the anti-money-laundering questions, her address, the contracts and
 * her documents, to the bank's review; the stand-in keeps the application at each step. sam asks
 * for funeral cover from the dashboard's insurance tab and gets the insurer's page for it, and sees
 * the investments' rates from its investments tab, calculates a fixed deposit and goes on to fund it, and starts a personal loan, whose answers the
 * stand-in keeps for later. Before login, the login screen's Apply shows each product's pages and
 * confirms an investment's call-back. The bank account page, before login and after, opens the
 * MyWorld account's fees.
 */
@Config(shadows = {PdfRendererShadow.class, PdfRendererShadow.PageShadow.class})
public class ApplyTest extends AppTest {

    @Test
    public void aBankAccountApplicationGoesToTheBanksReview() throws Exception {
        // Logging in as a customer with no account yet is what makes the dashboard offer the
        // account tile tapped below.
        typeLogin("lindiwe", "24680", "Lindi2468");
        assertTrue(driver.waitForText("Bank with us: open your MyWorld account today.", 40000));
        driver.tapText("MyWorld account");
        assertTrue(driver.waitForText("Apply now", 20000));
        // the page's logo, and its pages' dots (their row has a height only when they show)
        assertPictures("logoImage");
        // the back picture the page hides goes with its word
        assertFalse(driver.texts().toString(), driver.texts().contains("text backWord: Back"));
        assertTrue(driver.texts().toString(), driver.waitForView("pagerIndicators", 10000));
        // logged in, the page offers no login or registration
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Log in to apply"));
        // The fees dialog is opened and closed before Apply now, so the tap below reaches the page
        // and not the dialog.
        viewFees();
        driver.tapText("Apply now");

        assertTrue(driver.waitForText("Funeral cover", 20000));
        // Looked up once, before the steps. The waits and assertions below re-read this process's
        // fields as the application moves on.
        Applications.Process application = application("lindiwe");
        // both benefits chosen, then the funeral cover removed: the bank keeps the savings pocket only
        driver.tapText("Choose this benefit");
        driver.tapText("Choose this benefit");
        // Waits until both taps have shown a Remove row. Removing earlier could leave the second
        // benefit unchosen.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.texts().stream().filter(shown -> shown.endsWith(": Remove")).count() == 2, 10000));
        driver.tapInRow("Funeral cover", "Remove");
        assertTrue(driver.texts().toString(), driver.waitForText("Funeral cover?", 10000));
        driver.tap("btn_positive");
        assertTrue(driver.texts().toString(), driver.waitForText("Add the benefits", 10000));
        driver.tapText("Add the benefits");
        // List.equals compares elements with equals, so the id must be the Long 2L; an Integer 2
        // never matches a Long.
        assertTrue(driver.waitUntil(() -> application.benefits.equals(List.of(2L)), 20000));
        // her details as the bank holds them, with her employer's number: a Cape Town landline
        assertTrue(driver.waitForText("Shoprite Holdings", 20000));
        // the citizenship's status picture
        assertPictures("st");
        // each chooser and field under its label
        for (String label : List.of("label: Citizenship", "label: Industry", "label: Source of income", "label: Purpose of the account", "label: Nature of your work")) {
            assertTrue(driver.texts().toString(), driver.waitForText(label, 10000));
        }
        // The typed number is 0214405500, but only its last seven digits are asserted as stored:
        // 4405500.
        driver.type("employer_phone_number", "0214405500");
        driver.tapText("Save");
        driver.choose("expected_deposit_drop_down", "R1 001 - R5 000");
        driver.choose("source_of_income_drop_down", "Salary");
        driver.tapText("Save");
        assertTrue(driver.waitForText("Jan Smuts Avenue", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("label: Address type", 10000));
        driver.tapText("Save");

        assertTrue(driver.waitForText("MyWorld account agreement", 20000));
        driver.tap("checkbox_agree");
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Identity document and Proof of address", 20000));
        assertPictures("icon");
        upload("Identity document", "Smart ID card", "Proof of address");
        upload("Proof of address", "Utility bill", "subdocument_type_txt: Utility bill");
        driver.tapText("Continue");

        assertTrue(driver.waitForText("Your application is being reviewed", 20000));
        assertEquals(6, application.status);
        // Order counts: ID was uploaded before POA, and the list is compared in that order.
        assertEquals(List.of("ID", "POA"), application.documents.stream().map(document -> document.type).toList());
        assertEquals("4405500", application.compliance.getAsJsonObject("EmploymentDetails").get("EmployerTelephoneNumber").getAsString());
        // The ternary keeps the expected value on a match. On a mismatch, the failure shows the
        // whole aml object rather than only its code.
        assertEquals("Salary", application.aml.get("SourceOfFunds").getAsString().equals("SAL") ? "Salary" : application.aml.toString());
    }

    @Test
    public void beforeLoginEachProductsPagesShowAndAnInvestmentsCallBackIsConfirmed() throws Exception {
        driver.launch(SplashScreenActivity.class);
        driver.waitFor(LoginActivity.class, 30000);
        // the bank's settings loaded (their loader gone): they say which products Apply offers
        assertTrue(driver.texts().toString(), driver.waitForView("buttonApply", 15000) && driver.waitForViewGone("loadingGetPreLoginWidgets", 15000));
        driver.tap("buttonApply");
        driver.waitFor(ApplyActivity.class, 10000);
        // a page's rows are laid out only where the page has a height
        driver.tapText("Loan");
        driver.waitFor(ApplyLoanStep1Activity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("Borrow up to R 250 000 over up to 72 months.", 10000));
        // each line with its mark
        assertPictures("pageIcon");
        driver.back();
        driver.waitFor(ApplyActivity.class, 10000);
        driver.tapText("Bank account");
        driver.waitFor(ApplyBankMenuActivity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld: one account for your everyday banking.", 10000));
        assertPictures("backImage", "logoImage");
        assertTrue(driver.texts().toString(), driver.waitForView("pagerIndicators", 10000));
        // before login it offers Log in to apply (the login form) and Register: Apply now's checks are a customer's
        assertTrue(driver.texts().toString(), driver.texts().contains("button loginMenuButton: Log in to apply")
                && !driver.texts().toString().contains("Apply now"));
        viewFees();
        driver.tap("loginMenuButton");
        assertTrue(driver.texts().toString(), driver.waitForView("usernameEditText", 10000));
        driver.back();
        driver.waitFor(ApplyBankMenuActivity.class, 10000);
        driver.back();
        driver.waitFor(ApplyActivity.class, 10000);

        driver.tapText("Investment");
        driver.waitFor(ApplyInvestmentsStep1Activity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("A fixed rate for a fixed term.", 10000));
        assertPictures("pageIcon");
        driver.tap("calculatorButton");
        driver.waitFor(ApplyInvestmentsStep3CalculatorActivity.class, 10000);
        driver.tap("buttonRequestMobileNo");
        driver.waitFor(ApplyCallBackActivity.class, 10000);
        driver.type("firstNameInput", "Zanele");
        driver.type("lastNameInput", "Mthembu");
        driver.type("idNumberInput", "8703030123089");
        driver.type("mobileNumberInput", "0731234567");
        driver.tap("submitButton");
        // instanceof is false for null, so a wait that times out fails here instead of passing.
        assertTrue(driver.waitFor(ApplyActivity.class, 10000) instanceof ApplyActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Thank you. A consultant will call you back.", 10000));
        // get(0) assumes this call-back is the first lead kept in this test's server. With no
        // lead, it throws and the test fails.
        Apply.Lead lead = server.preLogin.apply.leads.get(0);
        assertEquals("APPLY_INVEST_FIXED_DEPOSIT", lead.product);
        assertEquals("0731234567", lead.mobileNumber);
    }

    @Test
    public void funeralCoverOpensTheInsurersPageForTheApplication() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Hello Sam", 40000));
        driver.tap("dashboard_insurance_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Funeral cover", 20000));
        driver.tapText("Funeral cover");
        // Waits only for the web view to have a URL. The page is fetched again below to read its
        // content.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.loadedUrl() != null, 20000));
        Applications.Process funeral = server.applications.processes.values().stream()
                .filter(process -> process.customer == server.state.findCustomer("sam") && process.typeId == 1020).findFirst().orElseThrow();
        String page = LifestyleJobsTest.fetch(driver.loadedUrl());
        // The application id in the page ties the insurer's page to this process, not just to the
        // customer.
        assertTrue(page, page.contains("Hello Sam") && page.contains(funeral.applicationId));
    }

    @Test
    public void anInvestmentShowsEachProductsRates() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Hello Sam", 40000));
        driver.tap("dashboard_investments_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Invest with us", 20000));
        driver.tapText("Invest with us");
        // each product's page lists its terms with their rates
        assertTrue(driver.texts().toString(), driver.waitForText("Fixed deposit", 20000));
        List<String> shown = driver.texts();
        // The label and the value are matched as separate entries, which does not prove they share
        // a row.
        assertTrue(shown.toString(), shown.contains("text label_txt: 24 months") && shown.contains("text value_txt: 8.75%")
                && !shown.toString().contains("Something went wrong"));
        // the calculator grows the page's product at its rate for the term, then on to the funding
        driver.tap("pending_economic_invest_savings_get_started_button_calculator");
        assertTrue(driver.waitFor(PendingInvestmentCalculatorActivity.class, 20000) instanceof PendingInvestmentCalculatorActivity);
        driver.type("calculatorAmountInput", "10000");
        driver.type("calculatorTermInput", "12");
        driver.tap("calculateButton");
        assertTrue(driver.texts().toString(), driver.waitForText("You will have R ", 20000));
        // Checked as a substring of all the texts, so any figure containing 883.91 passes.
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("883.91"));
        driver.tap("pendingCalculatorContinue");
        assertTrue(driver.texts().toString(), driver.waitFor(PendingInvestmentTransferFundingActivity.class, 20000) instanceof PendingInvestmentTransferFundingActivity);
    }

    @Test
    public void aLoanApplicationsAnswersAreKeptForLater() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Get a personal loan", 40000));
        driver.tapText("Get a personal loan");
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 20000));
        // Taps every no button in the window, wherever it sits, so each question is answered
        // before saving.
        for (View no : views(driver.current().getWindow().getDecorView(), R.id.no_choice_radio_button, new java.util.ArrayList<>())) {
            driver.tap(no);
        }
        // Save keeps the application for later. The next test's Continue goes on to the finances
        // instead.
        driver.tap("save_button");
        // the application waits in the pending list with its answers
        assertTrue(driver.texts().toString(), driver.waitForText("In review", 20000));
        Applications.Process loan = server.applications.processes.values().stream()
                .filter(process -> process.customer == server.state.findCustomer("sam") && process.typeId == 1012).findFirst().orElseThrow();
        // One answer per question tapped above; an extra or missing question changes this count.
        assertEquals(3, loan.answers.size());
        // Either stored form of no is accepted.
        assertTrue(loan.answers.toString(), loan.answers.values().stream().allMatch(answer -> answer.equals("N") || answer.equals("No")));
    }

    @Test
    public void aLoanApplicationIsReviewedAfterItsFinances() throws Exception {
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitForText("Get a personal loan", 40000));
        driver.tapText("Get a personal loan");
        assertTrue(driver.texts().toString(), driver.waitForText("Are you under debt review or administration?", 20000));
        for (View no : views(driver.current().getWindow().getDecorView(), R.id.no_choice_radio_button, new java.util.ArrayList<>())) {
            driver.tap(no);
        }
        driver.tap("continue_button");
        // the finances: pay, nett pay and expenses, paid monthly on the 25th
        assertTrue(driver.texts().toString(), driver.waitForView("frequency_dropdown", 20000));
        driver.choose("frequency_dropdown", "Monthly");
        driver.choose("payout_dayDropDown", "25");
        driver.type("pay_field", "30000");
        driver.type("emp_field", "24000");
        driver.type("expenses_field", "9000");
        driver.tap("save_button");
        // the bank's indicative offers, from what his pay leaves after the expenses
        assertTrue(driver.texts().toString(), driver.waitForText("12 months", 20000));
        Applications.Process loan = server.applications.processes.values().stream()
                .filter(process -> process.customer == server.state.findCustomer("sam") && process.typeId == 1012).findFirst().orElseThrow();
        assertEquals("IOF", loan.externalStatus);
        // The chosen payout day is kept as the string "25", not a number.
        assertEquals("25", loan.finances.getAsJsonObject("EmploymentDetails").get("SalaryDepositDay").getAsString());
    }

    /** The views with that id under the view. */
    private static List<View> views(View view, int id, List<View> found) {
        // Pre-order walk: the root itself counts, and children are visited in layout order.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        // The same list the caller passed in, filled in place and returned.
        return found;
    }

    /** The customer's one open application. */
    /** The bank account page's fees row opens the MyWorld account's fees; the back key closes them. */
    private void viewFees() throws Exception {
        String fees = viewDocument("MyWorld account fees");
        assertTrue(fees, fees.contains("African Bank - MyWorld account fees") && fees.contains("Instant payment: R 10.00 each."));
        // Closes the dialog shown last, so later taps reach the page beneath it.
        ShadowDialog.getLatestDialog().onBackPressed();
    }

    private Applications.Process application(String alias) {
        BankState.Customer customer = server.state.findCustomer(alias);
        // Takes the customer's first process in the map's order. With none, orElseThrow fails the
        // test.
        return server.applications.processes.values().stream().filter(process -> process.customer == customer).findFirst().orElseThrow();
    }

    /** Uploads a PDF as the document of that type and subtype; waits for what the documents page then shows. */
    private void upload(String type, String subtype, String then) throws Exception {
        driver.tapText("Upload a document");
        driver.choose("documenttTypeDropdown", type);
        driver.choose("documentSubtypeDropdown", subtype);
        // The PDF is picked under the document type's name.
        driver.choosePdf(type);
        driver.tapText("Upload document");
        // Each upload waits for its own result text, so the next upload never starts on the upload
        // form.
        assertTrue(driver.waitForText(then, 20000));
    }
}
