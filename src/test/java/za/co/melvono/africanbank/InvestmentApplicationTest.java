package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import bankserver.Applications;
import bankserver.BankState;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentCalculatorActivity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentSummaryActivity;

/**
 * An investment application from the investments tab: tendai, who has no investment yet,
 * calculates a fixed deposit, funds it from her MyWorld account, accepts the summary and signs the
 * contract; the bank opens the investment with the amount moved from her account, and its Details
 * show its terms. An application left at its contracts waits in the pending list and opens there
 * again; paid by EFT, it is then reviewed. A notice deposit's term is in days, from the calculator
 * to the summary; opened, it and a tax-free savings (from the Apply tab) show their own Details.
 */
public class InvestmentApplicationTest extends AppTest {

    @Test
    public void aFixedDepositFundedFromTheAccountOpens() throws Exception {
        toTheSummary();
        BankState.Customer tendai = server.state.findCustomer("tendai");
        Applications.Process application = server.applications.processes.values().stream()
                .filter(process -> process.customer == tendai && process.typeId == 1007).findFirst().orElseThrow();
        // The application is at status 2 while at the summary and status 0 once the investment
        // opens.
        assertEquals(2, application.status);
        assertTrue(driver.texts().toString(), driver.waitForText("R 2 000.00", 20000));
        // R 2 380.98 matches 2 000 × (1 + 0.0875/12)^24, so 8.75% compounds monthly over the 24
        // months.
        assertTrue(driver.texts().toString(), driver.texts().contains("text description_label_value: 8.75%"));

        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Fixed deposit agreement", 20000));
        driver.tapText("I accept the terms and conditions");
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Investment opened", 20000));
        // The R 2 750 balance less the R 2 000 deposited leaves R 750, which is 75000 cents.
        assertEquals(275000 - 200000, BankState.account(tendai, "1003456789").balanceCents);
        // The new investment account holds exactly the amount moved.
        assertEquals(200000, tendai.accounts.stream().filter(account -> account.type == BankState.TYPE_INVESTMENT).findFirst().orElseThrow().balanceCents);
        assertEquals(0, application.status);
        // the result's way on: home
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Hello Tendai", 20000));
        // its Details (they had stopped the app): the application's terms, from today, interest paid at maturity
        driver.tap("dashboard_investments_button");
        List<String> rows = details("Fixed deposit", "Maturity date:");
        // Each key row is followed by its value row, so the value is read one past the key.
        assertEquals("text value1: 24 Months", rows.get(rows.indexOf("text key1: Term:") + 1));
        assertEquals(String.format("text value1: %.2f%% p.a", 8.75), rows.get(rows.indexOf("text key1: Effective interest rate:") + 1));
        assertEquals("text value1: Interest at maturity", rows.get(rows.indexOf("text key1: Interest payment frequency:") + 1));
    }

    @Test
    public void anApplicationLeftAtItsContractsResumesThere() throws Exception {
        // more than her account holds: the money comes by EFT
        toTheSummary(0, "5000", "24", "R 5 952.45", null);
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Fixed deposit agreement", 20000));
        driver.tapText("Save for later");
        // the pending list: the application waits at its contracts (status 4), and opens there
        assertTrue(driver.texts().toString(), driver.waitForView("credit_process_name", 20000));
        assertEquals(4, server.applications.processes.values().stream()
                .filter(process -> process.customer == server.state.findCustomer("tendai")).findFirst().orElseThrow().status);
        driver.tapText("Fixed deposit");
        assertTrue(driver.texts().toString(), driver.waitForText("Fixed deposit agreement", 20000));
        driver.tapText("I accept the terms and conditions");
        driver.tapText("Continue");
        // the bank reviews it until the money arrives
        Applications.Process application = server.applications.processes.values().stream()
                .filter(process -> process.customer == server.state.findCustomer("tendai")).findFirst().orElseThrow();
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.invest_review_title), 20000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains(application.applicationId + " is being reviewed"));
        // Status 6 means the application is being reviewed until the EFT arrives.
        assertEquals(6, application.status);
    }

    /**
     * R 1 006.36 is 1 000 plus 1 000 × 7.25% × 32/365, which is about 6.36.
     */
    @Test
    public void aNoticeDepositsTermIsInDays() throws Exception {
        // the notice deposit's terms are in days: 32 days earn 7.25% for 32/365 of a year
        toTheSummary(1, "1000", "32", "R 1 006.36", "MyWorld Account");
        assertTrue(driver.texts().toString(), driver.waitForText("32 days", 20000));
        // opened, its Details (the notice deposit's, as the tax-free savings' next: each its own rows) hold the terms
        openIt("Notice deposit");
        driver.tap("dashboard_investments_button");
        List<String> rows = details("Notice deposit", "Notice placed:");
        assertEquals("text value1: 32 Days", rows.get(rows.indexOf("text key1: Notice period:") + 1));
        assertEquals("text value1: R 0.00", rows.get(rows.indexOf("text key1: Notice amount:") + 1));
        driver.back();
        assertTrue(driver.texts().toString(), driver.waitForText("Hello Tendai", 20000));
        // another, from the Apply tab's partner products
        driver.tap("private_apply_menu_touch_area");
        assertTrue(driver.texts().toString(), driver.waitForText("Partner products", 20000));
        driver.tapText("Partner products");
        assertTrue(driver.texts().toString(), driver.waitForText("An investment", 20000));
        driver.tapText("An investment");
        fromTheProducts(3, "1500", "12", "R 1 640.71", "MyWorld Account");
        openIt("Tax-free savings");
        // the second of her investments
        driver.tap("dashboard_investments_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Notice deposit", 20000));
        // The swipe moves the slider to her second investment, the tax-free savings.
        driver.swipe("dashboard_investments_slider", true);
        rows = details("Tax-free savings", "Lifetime limit:");
        assertEquals("text value1: R 36 000.00", rows.get(rows.indexOf("text key1: Annual limit:") + 1));
    }

    /** Accepts the summary and the product's contract: the investment opens, and the result goes home. */
    private void openIt(String product) throws Exception {
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText(product + " agreement", 20000));
        driver.tapText("I accept the terms and conditions");
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Investment opened", 20000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Hello Tendai", 20000));
    }

    /** The Details of the investment that the dashboard's investments tab shows, to the row given: each row has its value. */
    private List<String> details(String investment, String lastRow) throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText(investment, 20000));
        driver.tapText(investment);
        assertTrue(driver.texts().toString(), driver.waitForText("Details", 20000));
        driver.tapText("Details");
        assertTrue(driver.texts().toString(), driver.waitForText(lastRow, 20000));
        List<String> rows = driver.texts();
        // Every key row must be followed by a value row that is not "-". A key as the last row
        // would index past the end of the list.
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(rows.toString(), !rows.get(i).startsWith("text key1: ")
                    || rows.get(i + 1).startsWith("text value1: ") && !rows.get(i + 1).equals("text value1: -"));
        }
        return rows;
    }

    /** tendai calculates a fixed deposit of R 2 000 for 24 months and funds it from her account, to the summary. */
    private void toTheSummary() throws Exception {
        toTheSummary(0, "2000", "24", "R 2 380.98", "MyWorld Account");
    }

    /**
     * The same for the start page's product on the page after as many taps on its next arrow, for
     * the amount and term given, which the calculator grows to the amount given, paid from the
     * account shown (none: by EFT).
     */
    private void toTheSummary(int nextPages, String amount, String term, String grownTo, String paidFrom) throws Exception {
        typeLogin("tendai", "97531", "Tendai975");
        assertTrue(driver.waitForText("Hello Tendai", 40000));
        driver.tap("dashboard_investments_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Invest with us", 20000));
        driver.tapText("Invest with us");
        fromTheProducts(nextPages, amount, term, grownTo, paidFrom);
    }

    /** The same from the start page of the products. */
    private void fromTheProducts(int nextPages, String amount, String term, String grownTo, String paidFrom) throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText("Fixed deposit", 20000));
        // the product's title and status above its first rate row, not over it; the back picture with its word
        assertTrue(driver.texts().toString(), above("verified_status_txt", "label_txt") && driver.texts().contains("text : Back"));
        assertReadable("Fixed deposit");
        assertReadable("Pending verification");
        // The start page's product is fixed by these taps: 0 taps for the fixed deposit, 1 for the
        // notice deposit and 3 for the tax-free savings, as the calls use them.
        for (int page = 0; page < nextPages; page++) {
            driver.tap("panel_viewpagerindicators_fl_imagenext");
        }
        driver.tap("pending_economic_invest_savings_get_started_button_calculator");
        assertTrue(driver.waitFor(PendingInvestmentCalculatorActivity.class, 20000) instanceof PendingInvestmentCalculatorActivity);
        driver.type("calculatorAmountInput", amount);
        driver.type("calculatorTermInput", term);
        driver.tap("calculateButton");
        assertTrue(driver.texts().toString(), driver.waitForText("You will have " + grownTo, 20000));
        driver.tap("pendingCalculatorContinue");

        // the funding step: where the money comes from, and the account it is paid from
        assertTrue(driver.texts().toString(), paidFrom == null || driver.waitForText(paidFrom, 20000));
        driver.choose("pnd_app_transfer_funding_incomeSource", "Salary");
        driver.choose("pnd_app_transfer_funding_incomeBracket", "R 10 001 to R 30 000 a month");
        driver.tap("pnd_app_transfer_funding_btn_continue");
        assertTrue(driver.texts().toString(), driver.waitFor(PendingInvestmentSummaryActivity.class, 20000) instanceof PendingInvestmentSummaryActivity);
    }
}
