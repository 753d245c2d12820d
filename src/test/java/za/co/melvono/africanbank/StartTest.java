package za.co.melvono.africanbank;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.Map;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import bankserver.BankState;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * The start, as a person goes through it: the launcher reaches the login screen, a known user's
 * credentials reach the dashboard with that user's accounts, a wrong password shows the app's error.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherReachesTheLoginScreen() throws Exception {
        driver.launch(SplashScreenActivity.class);
        // The splash screen moves on by itself. The 30 s wait covers its delay.
        assertTrue(driver.waitFor(LoginActivity.class, 30000) instanceof LoginActivity);
        // its background, and the campaign card's arrows
        assertPictures("llBackground", "buttonArrow", "knowMoreArrow");
        // its "Log in" slides the login form in, over the background
        assertTrue(driver.texts().toString(), driver.waitForView("btnLogin1", 10000));
        driver.tap("btnLogin1");
        assertTrue(driver.texts().toString(), driver.waitForView("btnLogin", 10000));
    }

    @Test
    public void knownUserSeesTheDashboardWithTheirAccounts() throws Exception {
        login("Demo1234");
        // the loading spinner while the login runs
        assertPictures("imageSpinnerView");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        // every account, and no error panel beside them; loans, investments, insurance and Bravitia share one panel,
        // whose tabs a person taps to see each family
        Map<Integer, String> sliders = Map.of(BankState.TYPE_TRANSACTIONAL, "dashboard_card_slider", BankState.TYPE_CREDIT_CARD, "dashboard_card_slider",
                BankState.TYPE_POCKET, "dashboard_pockets_slider", BankState.TYPE_LOAN, "dashboard_loans_slider",
                BankState.TYPE_INVESTMENT, "dashboard_investments_slider", BankState.TYPE_FUNERAL, "dashboard_insurance_slider",
                BankState.TYPE_BRAVITIA, "dashboard_bravitia_slider");
        Map<Integer, String> tabs = Map.of(BankState.TYPE_LOAN, "Loans", BankState.TYPE_INVESTMENT, "Investments",
                BankState.TYPE_FUNERAL, "Insurance", BankState.TYPE_BRAVITIA, "Bravitia");
        for (BankState.Account account : server.state.findCustomer("demo").accounts) {
            if (account.type == BankState.TYPE_DEBIT_CARD) {
                // debit cards show on the card screens, not on the dashboard
                continue;
            }
            // The family's tab must be chosen first, or its slider does not show.
            if (tabs.containsKey(account.type)) {
                driver.tapText(tabs.get(account.type));
            }
            // a family's cards lie side by side in its pager, which a person swipes to the next card
            while (!driver.waitForText(account.name, 5000) && pagesLeft(sliders.get(account.type))) {
                driver.swipe(sliders.get(account.type), true);
            }
            assertTrue(driver.texts().toString(), driver.waitForText(account.name, 15000));
            if (sliders.get(account.type).equals("dashboard_card_slider")) {
                // the card's name, number and balance read on the card
                assertReadable(account.name);
                assertReadable(account.number);
                // Locale.ROOT fixes ',' for grouping and '.' for decimals whatever the device
                // locale. The commas then become spaces, e.g. 123456 cents gives "1,234.56", which
                // becomes "1 234.56".
                assertReadable(String.format(Locale.ROOT, "%,.2f", account.availableCents / 100.0).replace(',', ' '));
            }
        }
        // This view id would be among the texts only if an error panel showed.
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("c_empty_view_title"));
    }

    @Test
    public void wrongPasswordShowsTheAppsError() throws Exception {
        login("wrong-password");
        assertTrue(driver.texts().toString(), driver.waitForText("The username or password you entered is incorrect.", 20000));
        // A refused login leaves the person on the login screen.
        assertTrue(driver.current() instanceof LoginActivity);
    }

    /** Whether the pager shows a page after the one shown. */
    private boolean pagesLeft(String slider) {
        ViewPager pager = (ViewPager) ((ViewGroup) driver.view(slider)).findViewById(R.id.pager);
        // Pages count from 0, e.g. page 2 of 3 pages gives 2 + 1 < 3, false: no page left.
        return pager.getCurrentItem() + 1 < pager.getAdapter().getCount();
    }

    private void login(String password) throws Exception {
        typeLogin("demo", "12345", password);
    }
}
