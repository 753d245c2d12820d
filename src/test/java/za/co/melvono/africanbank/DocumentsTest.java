/*
 * Drives the logged-in app through the Documents tab and checks each document's PDF text against
 * what the test server holds for the customer. Each check opens a document kind with openDocument,
 * picks a product or period, then calls view, which clears PdfRendererShadow.lastOpened and waits
 * for the next PDF the renderer opens; assertPdf then reads that recorded text. Expected periods
 * and the tax year are computed from today's calendar, so the checks follow the date the test runs
 * on. The email and share options are checked through the server's outbox and through the intents
 * the driver records as handed on.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankState;
import bankserver.Investments;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * Documents, from the Documents tab as a person opens them: each shows its PDF made by the
 * stand-in from the account's data; the email option has the bank send it, the share option
 * hands the PDF to another app.
 */
public class DocumentsTest extends JobTest {

    @Test
    public void statementsLettersQuotesAndTaxCertificatesOpenAsTheirPdfs() throws Exception {
        loginAndWait();
        BankState.Customer demo = server.state.findCustomer("demo");

        // last month's statement of the loan
        openDocument("Statements");
        // the statements open on the bank tab, with the MyWorld account
        waitForText(string(R.string.details_statement_title));
        // The loans tab lists statements by month name, formatted "MMMM yyyy" in English so the
        // label matches on any device locale; a run in any March looks for the previous February.
        tapWhenShown(string(R.string.statement_tab_loans));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        String month = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(lastMonth.getTime());
        tapWhenShown(month);
        view();
        // The statement's period is the whole of last month: day 1 to getActualMaximum, which
        // gives 28 or 29 for February and 30 or 31 for other months.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        String first = new SimpleDateFormat("yyyy/MM/dd").format(lastMonth.getTime());
        lastMonth.set(Calendar.DAY_OF_MONTH, lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertPdf("Loan statement", "Personal Loan 2009876543", "Period: " + first + " to " + new SimpleDateFormat("yyyy/MM/dd").format(lastMonth.getTime()));

        // the letter of the settled card
        openDocument("Paid-up letters");
        assertTrue(driver.texts().toString(), driver.waitForText("Classic Credit Card", 15000));
        // The paid-up list's row is opened through its pdf_view button only after the settled card
        // has shown, or the tap would find no row.
        driver.tap("pdf_view");
        view();
        assertPdf("Paid-up letter", "Classic Credit Card 5200987698769876", "paid up in full");

        // what settles the credit card
        openDocument("Settlement quote");
        assertTrue(driver.texts().toString(), driver.waitForText("Gold Credit Card", 15000));
        driver.tap("customPdfview");
        view();
        // The figure is the settlement amount the server quotes for this card; the loan's quote
        // below is checked the same way.
        assertPdf("Settlement quote", "Gold Credit Card 5200123412341234", "R 2150.00");
        // the tab not selected reads on the bar
        assertReadable(string(R.string.settlement_quote_loans_tab));
        tapWhenShown(string(R.string.settlement_quote_loans_tab));
        waitForText("Personal Loan");
        driver.tap("customPdfview");
        view();
        assertPdf("Settlement quote", "Personal Loan 2009876543", "R 18500.00");

        // the tax certificate of the last tax year
        openDocument("Tax certificates");
        Calendar today = Calendar.getInstance();
        // A tax year runs from 1 March to the end of February and is named by the year it ends in.
        // Calendar.MONTH is zero-based, and comparing against the MARCH constant keeps that right:
        // from March on, the last finished tax year is this year's, and in January or February it
        // is last year's.
        String year = String.valueOf(today.get(Calendar.MONTH) >= Calendar.MARCH ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) - 1);
        tapWhenShown(year);
        view();
        // the interest is what the deposit's ledger credited in the tax year
        long interest = BankState.account(demo, "3001234567").entries.stream()
                .filter(entry -> Investments.INTEREST.equals(entry.code) && entry.date.compareTo((Integer.parseInt(year) - 1) + "-03-01") >= 0
                        && entry.date.compareTo(year + "-03-01") < 0)
                .mapToLong(entry -> entry.amountCents).sum();
        // The ledger's dates are "yyyy-MM-dd" strings, which sort the same as the dates, so the
        // filter keeps 1 March of the year before inclusive up to 1 March of the named year
        // exclusive. The sum must be positive, or the certificate line below would prove nothing.
        assertTrue(interest > 0);
        // BigDecimal.valueOf(cents, 2) puts the decimal point two places in, so 12345 cents reads
        // "123.45" as the PDF shows it.
        assertPdf("Tax certificate", "Tax year 1 March " + (Integer.parseInt(year) - 1) + " to end February " + year,
                "Fixed Deposit 3001234567: interest R " + BigDecimal.valueOf(interest, 2).toPlainString(), "Total interest earned");
        // Viewing documents never sends anything: the outbox holds no entry for this customer.
        assertEquals(null, server.documents.outbox.get(demo.customerId));
    }

    @Test
    public void statementsOfTheAccountTheCardAndTheInvestmentOpenForTheirPeriods() throws Exception {
        loginAndWait();
        openDocument("Statements");
        // the statements open on the bank tab, with the MyWorld account: last month is picked in the calendars
        waitForText(string(R.string.details_statement_title));
        // the tabs not selected and the toggles, the one lit and the other, read on what lies behind them
        assertReadable(string(R.string.statement_tab_loans));
        assertReadable(string(R.string.summary));
        assertReadable(string(R.string.pay_tab_details));
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The clone keeps the month; setting the last day on it leaves first unchanged.
        Calendar last = (Calendar) first.clone();
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        pickDate("startDatePicker", first);
        pickDate("endDatePicker", last);
        // the row shows the dates chosen
        tapWhenShown(string(R.string.rewards_statement_dates));
        SimpleDateFormat shown = new SimpleDateFormat("yyyy/MM/dd");
        waitForText(shown.format(first.getTime()) + " " + string(R.string.to) + " " + shown.format(last.getTime()));
        driver.tap("pdfView");
        view();
        // The period shown on the row and the one printed in the PDF both come from the two dates
        // picked above.
        assertPdf("Bank statement", "MyWorld Account 1001234567", "Period: " + shown.format(first.getTime()) + " to " + shown.format(last.getTime()));

        // the card's statement of last month
        chooseWhenOffered("productChooserContainer", "Gold Credit Card");
        // The card's month label uses first, which already lies in last month.
        tapWhenShown(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(first.getTime()));
        view();
        assertPdf("Card statement", "Gold Credit Card 5200123412341234", "Period: " + shown.format(first.getTime()) + " to " + shown.format(last.getTime()));

        // the fixed deposit's statement of the last six months, the investment tab's period
        tapWhenShown(string(R.string.statement_tab_investments));
        waitForText("3001234567");
        chooseWhenOffered("productChooserContainer", "Fixed Deposit");
        waitForText("3001234567");
        driver.tap("pdfView");
        view();
        // The investment tab's default period runs from six months back to today. Calendar.add
        // clamps the day to the shorter month, so the 31st six months on from a 30-day month
        // becomes the 30th.
        Calendar sixMonthsBack = Calendar.getInstance();
        sixMonthsBack.add(Calendar.MONTH, -6);
        assertPdf("Investment statement", "Fixed Deposit 3001234567", "Period: " + shown.format(sixMonthsBack.getTime()) + " to " + shown.format(new java.util.Date()));
    }

    @Test
    public void emailHasTheBankSendTheStatementAndShareHandsItOn() throws Exception {
        loginAndWait();
        openDocument("Statements");
        // the statements open on the bank tab, with the MyWorld account
        waitForText(string(R.string.details_statement_title));
        tapWhenShown(string(R.string.statement_tab_loans));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        String month = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(lastMonth.getTime());

        tapWhenShown(month);
        tapWhenShown(string(R.string.pdf_option_email));
        // The email option asks the server to send the document; the outbox then holds a one-item
        // list, which String.valueOf renders inside square brackets.
        assertTrue(driver.texts().toString(), driver.waitForText(string(R.string.pdf_document_sent), 15000));
        assertEquals("[Loan statement: Personal Loan 2009876543]",
                String.valueOf(server.documents.outbox.get(server.state.findCustomer("demo").customerId)));

        // The "sent" dialog must be dismissed before the month row can be tapped again for its
        // options.
        ShadowDialog.getLatestDialog().dismiss();
        tapWhenShown(month);
        tapWhenShown(string(R.string.pdf_option_share));
        // The share option hands on its intent asynchronously. The loop settles the app 100 ms at
        // a time for up to 15 seconds and scans every recorded intent, keeping a chooser once one
        // appears.
        Intent chooser = null;
        long end = System.currentTimeMillis() + 15000;
        while (chooser == null && System.currentTimeMillis() < end) {
            driver.settle(100);
            for (Intent handedOn : driver.handedOn()) {
                if (Intent.ACTION_CHOOSER.equals(handedOn.getAction())) {
                    chooser = handedOn;
                }
            }
        }
        assertNotNull(driver.handedOn().toString(), chooser);
        // The chooser wraps the real intent in EXTRA_INTENT: a send of type application/pdf with
        // the file as its stream.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutAnInvestmentNoTaxCertificateIsOffered() throws Exception {
        // This customer logs in without the demo helper; the dashboard's account name marks the
        // login as done.
        typeLogin("sam", "54321", "Sam98765");
        driver.waitFor(PrivateActivity.class, 30000);
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        openDocument("Tax certificates");
        assertTrue(driver.texts().toString(), driver.waitForText(string(2132021377), 15000));
    }

    /** Chooses to view the document and waits for it to show. */
    private void view() throws InterruptedException {
        // Cleared first so that a PDF opened earlier in the test cannot satisfy the wait. The loop
        // gives up after 15 seconds without failing; assertPdf then fails with "no PDF shown".
        PdfRendererShadow.lastOpened = null;
        tapWhenShown(string(R.string.pdf_option_view));
        long end = System.currentTimeMillis() + 15000;
        while (PdfRendererShadow.lastOpened == null && System.currentTimeMillis() < end) {
            driver.settle(100);
        }
    }

    /**
     * says[0] is the document's title and must appear as "African Bank - " plus the title; every
     * entry, the title included, must then appear somewhere in the PDF's text.
     */
    private static void assertPdf(String... says) {
        assertNotNull("no PDF shown", PdfRendererShadow.lastOpened);
        assertTrue(PdfRendererShadow.lastOpened, PdfRendererShadow.lastOpened.contains("African Bank - " + says[0]));
        for (String text : says) {
            assertTrue(text + " in " + PdfRendererShadow.lastOpened, PdfRendererShadow.lastOpened.contains(text));
        }
    }

}
