package za.co.melvono.africanbank;

import static org.junit.Assert.assertTrue;

import org.robolectric.annotation.Config;

/**
 * What the account, payment and transfer job tests share: a phone's screen, on which the lists lay
 * out their rows, and the way to a page of the side menu's Payments and transfers.
 */
@Config(qualifiers = "w411dp-h891dp")
public abstract class PaymentsAppTest extends AppTest {

    /** From the dashboard, opens the menu entry of Payments and transfers and waits for the text the page shows. */
    protected void openPayments(String entry, String shows) throws Exception {
        openMenu("Payments and transfers", entry);
        assertTrue(driver.texts().toString(), driver.waitForText(shows, 20000));
    }

    protected boolean shows(String text) {
        return driver.texts().toString().contains(text);
    }
}
