package za.co.melvono.africanbank;

import static org.junit.Assert.assertTrue;

/**
 * What the account, payment and transfer job tests share: the way to a page of the side menu's
 * Payments and transfers, and whether the screen shows a text.
 */
public abstract class PaymentsAppTest extends JobTest {

    /** From the dashboard, opens the menu entry of Payments and transfers and waits for the text the page shows. */
    protected void openPayments(String entry, String shows) throws Exception {
        openMenu("Payments and transfers", entry);
        // The message lists every text on the screen, so a timeout shows what was there instead.
        assertTrue(driver.texts().toString(), driver.waitForText(shows, 20000));
    }

    protected boolean shows(String text) {
        // This is a substring of the whole joined list, so part of any one text matches too; for
        // example, "Sipho" would match "Sipho Dube".
        return driver.texts().toString().contains(text);
    }
}
