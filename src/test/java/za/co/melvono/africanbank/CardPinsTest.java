package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.Cards;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * Card PINs, from the Cards sheet as demo: accepting a new card and setting its PIN, changing a
 * card's PIN, resetting it and then setting a new one; each through the authorisation the bank
 * asks for. The PIN travels encrypted under the one-time key the bank hands out.
 */
public class CardPinsTest extends AppTest {

    private static final String CREDIT_CARD = "5200123412341234";
    private static final String NEW_CARD = "4451000087654321";

    @Test
    public void aNewCardIsActivatedWithItsPin() throws Exception {
        login();
        Cards.Card newCard = server.cards.state(server.state.findCustomer("demo"), NEW_CARD);
        openCards("Activate a card");
        assertTrue(driver.texts().toString(), driver.waitForText("NEW DEBIT CARD", 20000));
        assertPictures("card_pin_changer_card_display_imageview");
        driver.type("card_pin_changer_pin_edit", "2468");
        driver.type("card_pin_changer_confirm_pin_edit", "2468");
        driver.tap("card_pin_changer_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForText("New Debit Card", 20000));
        driver.tap("confirm_button");
        assertTrue(driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.selvonor_notice_title), 20000));
        assertEquals(Cards.ACTIVE, newCard.status);
        assertEquals("2468", newCard.pin);
    }

    @Test
    public void aCardsPinIsChangedWithItsOldPin() throws Exception {
        login();
        Cards.Card gold = server.cards.state(server.state.findCustomer("demo"), CREDIT_CARD);
        // the old PIN, then the new one twice
        changeGoldPin(gold.pin);
        assertTrue(driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.change_action_pin_success), 20000));
        assertEquals("1357", gold.pin);
    }

    @Test
    public void aResetPinIsSetWithoutTheOldOne() throws Exception {
        login();
        Cards.Card gold = server.cards.state(server.state.findCustomer("demo"), CREDIT_CARD);
        // once the reset is authorised, the new PIN is set, authorised too
        resetGoldPin("9753");
        authorise();
        authorise();
        assertEquals("9753", gold.pin);
        assertFalse(gold.pinReset);
    }

    @Test
    public void aResetLeftBeforeItsPinOnlySetsThePinNextTimeAndAWrongOldPinIsRefused() throws Exception {
        login();
        Cards.Card gold = server.cards.state(server.state.findCustomer("demo"), CREDIT_CARD);

        // a reset left at the new PIN's authorisation
        resetGoldPin("8642");
        authorise();
        assertTrue(driver.waitForText("Authorisation required", 20000));
        driver.tapText("Cancel");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().toString().contains("Authorisation required"), 10000));
        assertTrue(gold.pinReset);
        driver.current().onBackPressed();
        // the next reset asks for no new authorisation of the reset: it sets the PIN
        resetGoldPin("8642");
        authorise();
        assertEquals("8642", gold.pin);
        assertFalse(gold.pinReset);

        // the wrong old PIN is refused
        changeGoldPin("0000");
        assertTrue(driver.texts().toString(), driver.waitForText("The old PIN is not this card's PIN.", 20000));
        assertEquals("8642", gold.pin);
    }

    @Test
    public void aPinChangeRetriedAfterItsKeyFailedIsSentOnce() throws Exception {
        login();
        Cards.Card gold = server.cards.state(server.state.findCustomer("demo"), CREDIT_CARD);
        calls("private/CardsOneTimeKey", 1);
        AtomicInteger changes = calls("private/CardChangePin", 0);
        changeGoldPin(gold.pin);
        // the key could not be had: Retry asks again
        String retry = driver.current().getString(R.string.dialog_retry_button);
        assertTrue(driver.texts().toString(), driver.waitForText(retry, 20000));
        driver.tapText(retry);
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.change_action_pin_success), 20000));
        assertEquals("1357", gold.pin);
        // the change asked once, and once more as authorised
        assertEquals(2, changes.get());
    }

    /**
     * Counts the calls to the stand-in's service at the path; it answers the first ones given as
     * a service that broke, the rest as it does.
     */
    @SuppressWarnings("unchecked")
    private AtomicInteger calls(String path, int broken) throws Exception {
        Field field = BankServer.class.getDeclaredField("services");
        field.setAccessible(true);
        Map<String, Object> services = (Map<String, Object>) field.get(server);
        Object service = services.get(path);
        Class<?> type = Class.forName("bankserver.BankServer$Service");
        AtomicInteger count = new AtomicInteger();
        services.put(path, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            method.setAccessible(true);
            if (method.getDeclaringClass() != Object.class && count.incrementAndGet() <= broken) {
                throw new IllegalStateException(path + " broke");
            }
            try {
                return method.invoke(service, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
        return count;
    }

    /** The change-PIN screen (the Cards sheet's Change card PIN) for the credit card: the old PIN given, the new one 1357. */
    private void changeGoldPin(String oldPin) throws Exception {
        openCards("Change card PIN");
        assertTrue(driver.texts().toString(), driver.waitForText("Gold Credit Card", 20000));
        driver.type("field_edit_text_old_pin", oldPin);
        driver.type("field_edit_text_new_pin", "1357");
        driver.type("field_edit_text_confirm_pin", "1357");
        driver.tap("button_change_pin_submit");
        assertTrue(driver.texts().toString(), driver.waitForText("Gold Credit Card", 20000));
        driver.tap("continueButton");
    }

    private void resetGoldPin(String pin) throws Exception {
        openCards("Reset card PIN");
        assertTrue(driver.texts().toString(), driver.waitForText("Gold Credit Card", 20000));
        driver.type("pin_input", pin);
        driver.type("new_pin_input", pin);
        driver.tap("confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Gold Credit Card", 20000));
        driver.tap("confirmTransferButton");
    }

    /** Continues at the authorisation; the last one shows the result, whose button leads home. */
    private void authorise() throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        String done = driver.current().getString(R.string.change_action_pin_success);
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && !driver.texts().toString().contains("Authorisation required")) {
            if (driver.waitForText(done, 100)) {
                driver.tap("button_view_success_action_button");
                return;
            }
        }
    }

    /** As a person: the bottom Cards tab, the entry. */
    private void openCards(String entry) throws Exception {
        PrivateActivity dashboard = (PrivateActivity) driver.waitFor(PrivateActivity.class, 20000);
        if ("CARDS_MENU".equals(dashboard.currentMenu)) {
            // the Cards tab is selected already: a tap on it would close it
            driver.tap("private_accounts_menu_touch_area");
        }
        driver.tap("private_cards_menu_touch_area");
        assertTrue(driver.texts().toString(), driver.waitForText(entry, 10000));
        driver.tapText(entry);
        // the sheet gives way to the entry's screen, headed by its card chooser
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().contains("text sheet_title: Cards")
                && driver.texts().toString().contains("text titleView: "), 10000));
    }
}
