package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bankserver.Apply;
import za.co.melvono.africanbank.Components.GenericWebView.GenericWebViewActivity;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyActivity;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyCallBackActivity;
import za.co.melvono.africanbank.Public.Login.Apply.Investments.ApplyInvestmentsStep1Activity;
import za.co.melvono.africanbank.Public.Login.Apply.Investments.ApplyInvestmentsStep3CalculatorActivity;
import za.co.melvono.africanbank.Public.Login.Apply.Loan.ApplyLoanStep1Activity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * The login screen's Apply, as a person goes through it before logging in: a product's pages, the
 * call-back request and the confirmation after it, the investment calculator, the funeral quote.
 */
public class ApplyTest extends AppTest {

    private void openApply() throws Exception {
        driver.launch(SplashScreenActivity.class);
        driver.waitFor(LoginActivity.class, 30000);
        assertTrue(driver.texts().toString(), driver.waitForText("Apply", 15000));
        driver.tap("buttonApply");
        driver.waitFor(ApplyActivity.class, 10000);
    }

    @Test
    public void loanCallBackIsSentAndConfirmed() throws Exception {
        openApply();
        driver.tapText("Loan");
        driver.waitFor(ApplyLoanStep1Activity.class, 10000);
        driver.tapText("Apply now");
        driver.waitFor(ApplyCallBackActivity.class, 10000);
        driver.type("firstNameInput", "Nomsa");
        driver.type("lastNameInput", "Khumalo");
        driver.type("idNumberInput", "9001015009088");

        // without a mobile number the bank asks for one, and keeps nothing
        driver.tap("submitButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Please give a ten-digit mobile number.", 10000));
        assertTrue(server.preLogin.apply.leads.isEmpty());

        driver.type("mobileNumberInput", "0821112222");
        driver.tap("submitButton");
        assertTrue(driver.waitFor(ApplyActivity.class, 10000) instanceof ApplyActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Thank you. A consultant will call you back.", 10000));
        Apply.Lead lead = server.preLogin.apply.leads.get(0);
        assertEquals("Khumalo", lead.lastName);
        assertEquals("0821112222", lead.mobileNumber);
        assertEquals("APPLY_LOAN", lead.product);
    }

    @Test
    public void investmentCalculatorShowsTheAmountAtMaturity() throws Exception {
        openApply();
        driver.tapText("Investment");
        driver.waitFor(ApplyInvestmentsStep1Activity.class, 10000);
        driver.tap("calculatorButton");
        driver.waitFor(ApplyInvestmentsStep3CalculatorActivity.class, 10000);
        driver.type("calculatorTermInput", "12");

        // below the product's least amount the bank says so
        driver.type("calculatorAmountInput", "500");
        driver.tapText("Calculate");
        assertTrue(driver.texts().toString(), driver.waitForText("The least you can invest in a fixed deposit is R 1000.", 10000));

        driver.type("calculatorAmountInput", "10000");
        driver.tapText("Calculate");
        assertTrue(driver.texts().toString(), driver.waitForText("You will have R 10 883.91 on", 10000));

        // with a calculation on screen, leaving asks first
        driver.current().onBackPressed();
        assertTrue(driver.texts().toString(), driver.waitForText("Stay", 5000));
        assertTrue(driver.current() instanceof ApplyInvestmentsStep3CalculatorActivity);
    }

    @Test
    public void funeralQuoteOpensTheQuotePage() throws Exception {
        openApply();
        driver.tapText("Funeral cover");
        assertTrue(driver.texts().toString(), driver.waitForText("Claims paid out within 48 hours.", 10000));
        driver.tapText("Get a quote");
        assertTrue(driver.waitFor(GenericWebViewActivity.class, 10000) instanceof GenericWebViewActivity);
        String page = driver.current().getIntent().getStringExtra("GENERIC_WEBVIEW_URL");
        String token = page.substring(page.indexOf("token=") + 6);
        assertTrue(page, page.startsWith("http://127.0.0.1:" + server.port() + "/insurance/quote"));
        assertTrue(server.preLogin.apply.quoteTokens.containsKey(token));
    }
}
