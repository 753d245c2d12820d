package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bankserver.BankState;
import bankserver.Cards;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * Cards, from the Cards sheet (and the side menu's Credit card section) as demo: stopping a card
 * and reactivating it (a debit card; the credit card, a core account, is not offered); its limits,
 * the credit card's full-payment option and its linked services, each change through the
 * authorisation the bank asks for.
 */
public class CardsTest extends AppTest {

    /** Demo's debit card, on the MyWorld account; the credit card is one of the bank's core accounts. */
    private static final String DEBIT_CARD = "4451000012345678";
    private static final String CREDIT_CARD = "5200123412341234";

    @Test
    public void aStoppedCardShowsInTheReactivateListAndNotInTheStopList() throws Exception {
        login();
        BankState.Customer demo = server.state.findCustomer("demo");
        Cards.Card debit = server.cards.state(demo, DEBIT_CARD);
        // none stopped yet: the chooser says there is no card for this, and Close goes home
        openCards("Reactivate a card");
        // With no card stopped the reactivate chooser has nothing to offer. Close leaves the home
        // dashboard for the next openCards.
        assertTrue(driver.texts().toString(), driver.waitForText("You have no card that can be used for this.", 20000));
        driver.tapText("Close");

        stopCard("MyWorld Debit Card", "Lost");
        assertEquals(Cards.STOPPED, debit.status);

        openCards("Reactivate a card");
        // Once stopped, the debit card moves out of the stop list and into the reactivate list,
        // leaving the credit card alone in the stop list.
        assertEquals(List.of("MyWorld Debit Card"), choices());
        openCards("Stop a card");
        assertEquals(List.of("Gold Credit Card"), choices());

        // the credit card, one of the bank's core accounts, is not one the app reactivates:
        // stopped, it is not offered
        stopCard("Gold Credit Card", "Lost");
        assertEquals(Cards.STOPPED, server.cards.state(demo, CREDIT_CARD).status);
        openCards("Reactivate a card");
        assertEquals(List.of("MyWorld Debit Card"), choices());

        openCards("Reactivate a card");
        // The chooser preselects the only stopped card, the debit card, so Confirm goes straight
        // to the confirm screen.
        tapConfirmOnceCardShown();
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Debit Card", 20000));
        driver.tap("generic_fragment_confirm_button");
        driver.waitFor(PrivateActivity.class, 20000);
        // The status can change after the dashboard returns, so poll for it. The assert repeats
        // the check so a timeout fails here with the value.
        driver.waitUntil(() -> Cards.ACTIVE.equals(debit.status), 20000);
        assertEquals(Cards.ACTIVE, debit.status);
    }

    @Test
    public void aCardsLimitChangesOnceAuthorised() throws Exception {
        login();
        Cards.Card gold = server.cards.state(server.state.findCustomer("demo"), CREDIT_CARD);
        // the new ATM limit, once authorised, shows when the card's limits load again
        openCards("Card limits");
        // Type only once the loaded limit shows and the spinner is gone. A limit typed earlier
        // could be replaced when the limits finish loading.
        assertTrue(driver.texts().toString(), driver.waitForText("3000.0", 20000) && driver.waitForViewGone("imageSpinnerView", 20000));
        driver.type("atmLimitEditText", "2500");
        driver.tap("submitButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("2500.0", 20000));
        // compareTo ignores scale, while equals treats 2500 and 2500.0 as different, so a stored
        // scale of one would fail equals.
        assertEquals(0, new BigDecimal("2500").compareTo(gold.atmLimit));
        // the debit card, chosen: its picture shows above the limits, the online limit at the foot
        Cards.Card debit = server.cards.state(server.state.findCustomer("demo"), DEBIT_CARD);
        // The chooser shows the credit card first; a tap on its name opens the list of cards.
        driver.tapText("Gold Credit Card");
        assertTrue(driver.waitForText("MyWorld Debit Card", 10000));
        driver.tapText("MyWorld Debit Card");
        // its limits, and the debit cards' allowed ranges, loaded (the loading spinner gone)
        assertTrue(driver.texts().toString(), driver.waitForText("3000.0", 20000) && driver.waitForViewGone("imageSpinnerView", 20000));
        driver.type("onlineLimitEditText", "4000");
        driver.tap("submitButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("4000.0", 20000));
        assertEquals(0, new BigDecimal("4000").compareTo(debit.onlineLimit));
    }

    @Test
    public void theCreditCardIsPaidInFullOnceSaved() throws Exception {
        login();
        Cards.Card gold = server.cards.state(server.state.findCustomer("demo"), CREDIT_CARD);
        openMenu("Credit card", "Card repayment options");
        // The label and the toast text come from the app's own resources, so the test follows any
        // change to their wording.
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.routes_full_payment_option), 20000));
        driver.tap("fullPaymentCheckBox");
        driver.tap("fullPaymentSaveButton");
        // The toast can come after the save returns, so wait for it before checking the latest
        // toast's text.
        driver.waitUntil(() -> driver.current().getString(R.string.routes_full_payment_saved).equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals(driver.current().getString(R.string.routes_full_payment_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(gold.fullPayer);
    }

    @Test
    public void aLinkedServiceIsSuspendedOnceAuthorised() throws Exception {
        login();
        Cards.Card gold = server.cards.state(server.state.findCustomer("demo"), CREDIT_CARD);
        // the debit card, linked to no service, says so; the credit card, chosen again, lists its phone wallet
        openCards("Linked service providers");
        assertTrue(driver.texts().toString(), driver.waitForText("Phone wallet", 20000));
        driver.tapText("Gold Credit Card");
        assertTrue(driver.waitForText("MyWorld Debit Card", 10000));
        driver.tapText("MyWorld Debit Card");
        assertTrue(driver.texts().toString(), driver.waitForText("No cards found.", 20000));
        assertPictures("c_empty_view_icon", "iv_secondary", "iv_primary");
        driver.tap("inc_acc_selector_card");
        assertTrue(driver.waitForText("Gold Credit Card", 10000));
        driver.tapText("Gold Credit Card");
        assertTrue(driver.texts().toString(), driver.waitForText("Phone wallet", 20000));
        // Back on the credit card, the empty message from the debit card must be gone, not just
        // the wallet added.
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("No cards found."));
        // the note under the list, shortened to its start and "... more.", which shows it all
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.texts().stream().anyMatch(shown ->
                shown.startsWith("text labelTermsClick: These are the services") && shown.endsWith("... more.")), 10000));
        driver.tapLink("labelTermsClick", "... more.");
        assertTrue(driver.texts().toString(), driver.waitForText("to authorise each change. less", 10000));
        // a phone wallet suspended for a reason
        driver.tapText("Suspend");
        assertTrue(driver.texts().toString(), driver.waitForText("Phone wallet", 20000));
        // each value under its label
        List<String> details = driver.texts();
        // The value must come straight after its label. indexOf returns -1 for a missing label,
        // and -1 + 1 never equals a found index.
        assertTrue(details.toString(), details.indexOf("text merchant_view: Phone wallet") == details.indexOf("text : Service") + 1
                && details.containsAll(List.of("text : Activated on", "text : Expires", "text : Status")));
        assertTrue(driver.texts().toString(), driver.waitForView("reason_spinner", 20000));
        driver.choose("reason_spinner", "Device lost");
        // the question and its reason chooser above Continue and Cancel
        assertTrue(driver.texts().toString(), above("expiry_date_title_view", "reason_spinner") && above("reason_spinner", "submit_Button")
                && above("submit_Button", "cancel_button"));
        driver.tap("submit_Button");
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        driver.waitFor(PrivateActivity.class, 20000);
        assertTrue(driver.texts().toString(), driver.waitForText("SUSPENDED", 20000));
        // The phone wallet is the credit card's first token, the one the app lists.
        assertEquals("SUSPENDED", gold.tokens.get(0).status);
    }

    @Test
    public void aCardStoppedAsStolenIsNotReactivated() throws Exception {
        login();
        BankState.Customer demo = server.state.findCustomer("demo");
        stopCard("MyWorld Debit Card", "Stolen");

        openCards("Reactivate a card");
        tapConfirmOnceCardShown();
        assertTrue(driver.texts().toString(), driver.waitForText("Confirm", 20000));
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForText("A card stopped as stolen can't be reactivated.", 20000));
        assertEquals(Cards.STOPPED, server.cards.state(demo, DEBIT_CARD).status);
    }

    /** Stops the card, picked in the stop screen's picker (it shows the credit card first), for the reason. */
    private void stopCard(String card, String reason) throws Exception {
        openCards("Stop a card");
        assertTrue(driver.texts().toString(), driver.waitForText("Gold Credit Card", 20000));
        // The stop picker opens on the credit card. A tap on it opens the list, even when the
        // credit card is the one to stop.
        driver.tapText("Gold Credit Card");
        assertTrue(driver.waitForText(card, 10000));
        driver.tapText(card);
        // the card's stop reasons loaded (the loading spinner gone)
        assertTrue(driver.waitForViewGone("imageSpinnerView", 20000));
        // The reason must be chosen by its shown text from the loaded list.
        driver.choose("dropDownObjectsList", reason);
        driver.tap("lowerButton");
        assertTrue(driver.texts().toString(), driver.waitForText(card, 20000));
        driver.tap("generic_fragment_confirm_button");
        // The confirm screen hands back to the dashboard before the done screen.
        driver.waitFor(PrivateActivity.class, 20000);
        // the done screen names no operation: the code gives the stop no name
        assertTrue(driver.texts().toString(), driver.waitForText("text titleTextView: Success", 20000));
        assertPictures("logo_image");
    }

    /** Confirm on the reactivate screen, once its chooser shows the card it hands the screen. */
    private void tapConfirmOnceCardShown() throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForView("inc_acc_selector_card", 20000));
        driver.tap("btnConfirm");
    }

    /** As a person: the bottom Cards tab, the entry. */
    private void openCards(String entry) throws Exception {
        PrivateActivity dashboard = (PrivateActivity) driver.waitFor(PrivateActivity.class, 20000);
        // A tap on the tab that is already selected would close its sheet. Switching to accounts
        // first makes the Cards tap open it.
        if ("CARDS_MENU".equals(dashboard.currentMenu)) {
            // the Cards tab is selected already: a tap on it would close it
            driver.tap("private_accounts_menu_touch_area");
        }
        // The Cards tab opens its sheet of entries.
        driver.tap("private_cards_menu_touch_area");
        assertTrue(driver.texts().toString(), driver.waitForText(entry, 10000));
        driver.tapText(entry);
        // the sheet gives way to the entry's screen, headed by its card chooser
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().contains("text sheet_title: Cards")
                && driver.texts().toString().contains("text titleView: "), 10000));
    }

    /** The cards the screen's picker offers: a tap on the card it shows opens its list. */
    private List<String> choices() throws Exception {
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.texts().toString().contains("inc_acc_selector_"), 10000));
        // a card shows as its picture, a card account (the credit card) as a row with its name
        driver.tap(driver.texts().toString().contains("inc_acc_selector_title") ? "inc_acc_selector_title" : "inc_acc_selector_card");
        // the picker's list of cards opens
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> driver.texts().toString().contains("text text1: "), 10000));
        // The names in the open picker's list, in shown order, which the callers compare as an
        // exact list.
        return driver.listShown();
    }
}
