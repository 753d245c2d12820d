package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bankserver.BankState;
import bankserver.Lotto;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * The buy jobs as a person does them from the dashboard's menu: airtime bought once-off, searched
 * for and bought again from the buy history (and refused without a cellphone number), a lotto
 * ticket, a Powerball ticket of own numbers, a prepaid voucher resent from the buy history,
 * electricity and its token reprinted. Each lowers the MyWorld account
 * by what the stand-in charged and joins the customer's buy history.
 */
public class BuyJobsTest extends AppTest {

    /**
     * Balances are in cents: the R 30 airtime is 3000, and the second buy takes the balance to
     * 6000 below the start.
     */
    @Test
    public void airtimeIsBoughtThenFoundAndBoughtAgainInTheBuyHistory() throws Exception {
        BankState.Account myWorld = loginAndOpen("Payments and transfers", "Buy");
        long before = myWorld.balanceCents;
        tapWhenShown("Airtime & data");
        tapWhenShown("Airtime");
        tapWhenShown("Once-off");
        // the limit, and the account the chooser hands the screen
        assertTrue(driver.waitForText("Daily limit left: R 3 000.00", 20000) && driver.waitForText("inc_acc_selector_title: MyWorld Account", 20000));
        // an airtime buy asks for no meter number
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Meter number"));
        // the network's logo, then the amount
        assertPictures("provider_logo");
        // The first network in the grid, then the amount, which sets what is charged.
        driver.tapItem("beneficiary_buy_input_step1_items_recycler", 0);
        driver.choose("beneficiary_buy_input_step1_amount_dropdown", "R 30 Vodacom airtime");
        driver.tap("action_now_submit_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Vodacom", 20000));
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Your request was submitted", 20000));
        assertEquals(before - 3000, myWorld.balanceCents);

        // the purchase in the buy history; bought again from its details
        driver.tap("homeButton");
        driver.waitFor(PrivateActivity.class, 20000);
        // Menu labels come from the app's own strings, so the test follows its wording.
        openMenu(getString(R.string.menu_buys), "Buy history");
        driver.choose("t_drop_down", "Airtime");
        assertTrue(driver.waitForText("R -30.00", 20000));
        assertTrue(driver.texts().toString(), driver.texts().contains("text c_toolbar_title: Purchases"));
        // searched for over the last month
        driver.tap("c_toolbar_filter_icon");
        assertTrue(driver.waitForText("type_label: Airtime", 20000));
        // the amounts given high to low: no purchase is both over R 80 and under R 20, which the page says
        driver.type("min_amount", "80");
        driver.type("max_amount", "20");
        driver.tap("button_search");
        assertTrue(driver.texts().toString(), driver.waitForText("You have no airtime purchases for these dates.", 20000));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Something went wrong"));
        driver.back();
        assertTrue(driver.waitForText("type_label: Airtime", 20000));
        // Emptied bounds search without amount limits, so the R 30 purchase shows again.
        driver.type("min_amount", "");
        driver.type("max_amount", "");
        driver.tap("button_search");
        assertTrue(driver.waitForText("Showing ", 20000));
        tapWhenShown("R -30.00");
        assertTrue(driver.texts().toString(), driver.waitForText("0821234567", 20000));
        driver.tap("confirm_button");
        assertTrue(driver.waitForText("Confirm", 20000));
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Purchase successful: Airtime", 20000));
        assertEquals(before - 6000, myWorld.balanceCents);
        // Both buys are kept under the customer number.
        assertEquals(2, server.buys.purchases.get("100200300").size());

        // once more with the cellphone number cleared: the bank refuses it and the screen says why
        driver.tap("homeButton");
        driver.waitFor(PrivateActivity.class, 20000);
        openMenu("Payments and transfers", "Buy");
        tapWhenShown("Airtime & data");
        tapWhenShown("Airtime");
        tapWhenShown("Once-off");
        // The daily limit drops by the R 60 bought today: R 3 000.00 minus R 60.00 is R 2 940.00.
        assertTrue(driver.texts().toString(), driver.waitForText("Daily limit left: R 2 940.00", 20000) && driver.waitForView("provider_logo", 20000)
                && driver.waitForText("inc_acc_selector_title: MyWorld Account", 20000));
        driver.tapItem("beneficiary_buy_input_step1_items_recycler", 0);
        // The number is cleared after the network is chosen, so the refusal comes from the bank.
        // The balance and the purchase count stay as they were.
        driver.type("beneficiary_buy_input_step1_mobile_number_field", "");
        driver.choose("beneficiary_buy_input_step1_amount_dropdown", "R 30 Vodacom airtime");
        driver.tap("action_now_submit_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Vodacom", 20000));
        driver.tap("generic_fragment_confirm_button");
        assertTrue(driver.texts().toString(), driver.waitForText("The cellphone number is not valid.", 20000));
        assertEquals(before - 6000, myWorld.balanceCents);
        assertEquals(2, server.buys.purchases.get("100200300").size());
    }

    @Test
    public void aLottoTicketAndAPrepaidVoucherAreBoughtThroughTheAuthorisation() throws Exception {
        BankState.Account myWorld = loginAndOpen("Payments and transfers", "Buy");
        long before = myWorld.balanceCents;
        // Lotto: two quick-pick boards for one draw, R 10 and the R 0.50 fee
        assertPictures("badgeIcon");
        tapWhenShown("Lotto & Powerball");
        tapWhenShown("Lotto");
        tapWhenShown("Play");
        // Next with no way to pick chosen: its chooser says so
        assertTrue(driver.texts().toString(), driver.waitForText("R 0.00", 20000));
        assertPictures("PlusOneLogo", "PlusTwoLogo");
        driver.tap("confirmButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Choose how to pick the numbers.", 20000));
        driver.choose("pick_method_dropdown", "Quick pick");
        driver.choose("boards_dropdown", "2");
        driver.choose("draws_dropdown", "1");
        // Two boards for one draw cost R 10; with the R 0.50 fee the account drops by 1050 cents.
        assertTrue(driver.waitForText("R 10.00", 20000));
        assertTrue(driver.texts().toString(), driver.texts().contains("button confirmButton: Next"));
        driver.tap("confirmButton");
        assertTrue(driver.texts().toString(), driver.waitForText("R 0.50", 20000));
        // the games played, which the play screen hands on
        assertTrue(driver.texts().toString(), driver.texts().contains("text TextViewRow6Value: Lotto"));
        driver.tap("button_confirm");
        tapWhenShown("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Good luck!", 20000));
        assertEquals(before - 1050, myWorld.balanceCents);

        // Powerball: two boards of own numbers, each grid open on its board's first tap
        driver.tap("action_items_home_button");
        driver.waitFor(PrivateActivity.class, 20000);
        openMenu("Payments and transfers", "Buy");
        tapWhenShown("Lotto & Powerball");
        tapWhenShown("Powerball");
        tapWhenShown("Play");
        driver.choose("pick_method_dropdown", "Pick my own numbers");
        driver.choose("draws_dropdown", "1");
        // Next with board A not picked: its chooser says so; then the board's field, as a person taps it
        assertTrue(driver.waitForText("spinner: Board A *", 20000));
        driver.tap("confirmButton");
        assertTrue(driver.texts().toString(), driver.waitForText("Pick the numbers for this board.", 20000));
        driver.tap(driver.view("lottoPickerDropdown").findViewById(R.id.spinner));
        assertTrue(driver.texts().toString(), driver.waitForText("headerGamePayload: Powerball", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("lotto_number: 50", 20000));
        assertPictures("PowerballLogo", "lotto_ball");
        // Grid position n holds number n + 1: positions 0, 7, 14, 21 and 28 pick 1, 8, 15, 22 and
        // 29. Bonus position 9 picks 10. These are the numbers checked on the ticket.
        for (int ball = 0; ball < 5; ball++) {
            driver.tapItem("lottoBallsGrid", ball * 7);
        }
        driver.tapItem("lottoBonusBallsGrid", 9);
        tapWhenShown(getString(R.string.confirm));
        // the board's picks can be opened again to change them; board B added, its numbers a quick pick
        assertTrue(driver.texts().toString(), driver.waitForView("resetBtn1", 20000));
        // a second board, added, goes again by its Remove (the first board has none); added again, its numbers quick-picked
        driver.tapText("Add a board");
        assertTrue(driver.texts().toString(), driver.waitForText("Board B", 20000));
        driver.tapText("Remove");
        // Waits for the removed board to leave the screen before another is added, so the Board B
        // below is the new one.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().toString().contains("Board B"), 20000));
        tapWhenShown(getString(R.string.lotto_add_board));
        assertTrue(driver.texts().toString(), driver.waitForText("Board B", 20000));
        driver.tap(driver.view("lottoPickerDropdown").findViewById(R.id.spinner));
        assertTrue(driver.texts().toString(), driver.waitForView("quickPickButton", 20000));
        driver.tap("quickPickButton");
        tapWhenShown(getString(R.string.confirm));
        driver.tap("confirmButton");
        // the confirmation's values under their labels
        assertTrue(driver.texts().toString(), driver.waitForText("R 0.50", 20000));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("text : Pay from", "text : Games",
                "text : Number of draws", "text additionalStakesTextView: Boards", "text : Amount", "text : Fee",
                "text TextViewRow6Value: Powerball")));
        // the page scrolls to its foot: Back, under both boards and Confirm
        assertTrue(driver.texts().toString(), above("button_confirm", "button_back"));
        driver.tap("button_confirm");
        tapWhenShown("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Good luck!", 20000));
        // The Powerball ticket costs the same as the lotto one: R 10 plus R 0.50.
        assertEquals(before - 1050 - 1050, myWorld.balanceCents);
        // Game 2 is the Powerball ticket; get throws if the server holds none.
        Lotto.Ticket powerball = server.lotto.tickets.values().stream().filter(ticket -> ticket.game == 2).findFirst().get();
        // Five main numbers, then the bonus ball, as JSON strings.
        assertEquals("[\"1\",\"8\",\"15\",\"22\",\"29\",\"10\"]", powerball.boards.get(0).getAsJsonObject().get("SelectedNumbers").toString());

        // a PlayStation Store voucher of R 100 with its R 2.50 fee, for a number typed in and saved as a contact
        driver.tap("action_items_home_button");
        driver.waitFor(PrivateActivity.class, 20000);
        // no buy favourites yet, which their page says
        openMenu(getString(R.string.menu_buys), "Buy favourites");
        // Checked before the voucher is saved as a favourite, which adds one later.
        assertTrue(driver.texts().toString(), driver.waitForText("You have no favourites yet.", 20000));
        openMenu("Payments and transfers", "Buy");
        tapWhenShown("Vouchers");
        // the kinds of voucher over their grid: Health's Pharmacy, then Gaming's
        tapWhenShown("Health");
        assertTrue(driver.texts().toString(), driver.waitForText("Pharmacy", 20000));
        assertPictures("imageView");
        tapWhenShown("Gaming");
        tapWhenShown("PlayStation Store");
        tapWhenShown("Once off");
        assertTrue(driver.waitForText("PlayStation Store R 100", 20000));
        // one email field, the once-off one with the customer's address (a saved contact's stays hidden); the account it is paid from
        assertTrue(driver.texts().toString(), driver.waitForText("alex.mokoena@example.com", 20000)
                && driver.waitForText("inc_acc_selector_title: MyWorld Account", 20000));
        assertTrue(driver.texts().toString(), driver.texts().contains("button btn_next: Next")
                && driver.texts().stream().noneMatch(text -> text.endsWith("(Email address)")));
        // saved as a contact: its conclusion offers to save the voucher as a favourite
        driver.tap("switchbtn_save_contact");
        driver.type("ti_contact_name", "Lerato");
        driver.type("ti_phone_number", "0827003344");
        driver.tap("btn_next");
        assertTrue(driver.texts().toString(), driver.waitForText("R 2.50", 20000));
        driver.tap("nextButton");
        tapWhenShown("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Your PlayStation Store voucher of R 100.00 was sent to 0827003344.", 20000));
        // R 100 plus the R 2.50 fee is 10250 cents.
        assertEquals(before - 1050 - 1050 - 10250, myWorld.balanceCents);
        // saved as a favourite from its conclusion: the buy favourites list it
        driver.tap("addFavouriteButton");
        // view throws IllegalStateException while the field is not there yet, which the poll
        // counts as not yet shown.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> {
            try {
                return driver.view("input_text_pot") != null;
            } catch (IllegalStateException notYet) {
                return false;
            }
        }, 10000));
        driver.type("input_text_pot", "Lerato games");
        driver.tap("btn_confirm");
        assertTrue(driver.texts().toString(), driver.waitForText("Lerato games", 15000));
        // its row names its type
        assertTrue(driver.texts().toString(), driver.texts().contains("text accounts_overview_list_item_type: Voucher"));
        // The new favourite is the second entry in the customer's list on the server.
        assertEquals("Lerato games", server.favourites.favourites.get("100200300").get(1).name);
        // all in the buy history: the tickets under Lotto and Powerball, the voucher under Vouchers
        assertEquals(3, server.buys.purchases.get("100200300").size());

        // the voucher resent from the buy history: its dialog's yes sends it (back leaves the list as Close does)
        driver.back();
        driver.waitFor(PrivateActivity.class, 20000);
        openMenu(getString(R.string.menu_buys), "Buy history");
        driver.choose("t_drop_down", "Vouchers");
        tapWhenShown("R -100.00");
        assertTrue(driver.texts().toString(), driver.waitForView("help_layout", 20000));
        driver.tap("help_layout");
        tapWhenShown(getString(R.string.cta_yes));
        assertTrue(driver.texts().toString(), driver.waitForText("Your voucher was sent again to 0827003344.", 20000));
        // Index 2 is the voucher, bought after the two tickets; one resend makes its count 1.
        assertEquals(1, server.buys.purchases.get("100200300").get(2).get("ResendCount").getAsInt());
    }

    @Test
    public void electricityComesWithItsTokenWhichTheBuyHistoryReprints() throws Exception {
        BankState.Account myWorld = loginAndOpen("Payments and transfers", "Buy");
        long before = myWorld.balanceCents;
        tapWhenShown("Electricity & water");
        tapWhenShown("Prepaid electricity");
        tapWhenShown("Once-off");
        assertTrue(driver.texts().toString(), driver.waitForText("Daily limit left: R 3 000.00", 20000)
                && driver.waitForText("inc_acc_selector_title: MyWorld Account", 20000));
        driver.type("beneficiary_buy_input_step1_meter_number_field", "07712345678");
        driver.type("beneficiary_buy_input_step1_amount_field", "100");
        driver.tap("action_now_submit_button");
        tapWhenShown("Confirm");
        // the token for the meter, from the bank
        assertTrue(driver.texts().toString(), driver.waitForText("R 100.00 prepaid electricity for meter 07712345678. Your token is ", 20000));
        // The token is 20 digits followed by a space and an opening bracket.
        assertTrue(driver.texts().toString(), driver.texts().stream().anyMatch(text -> text.matches(".*Your token is \\d{20} \\(.*")));
        // No fee here: R 100 is 10000 cents.
        assertEquals(before - 10000, myWorld.balanceCents);

        // reprinted by SMS from the purchase's details in the buy history
        driver.tap("ivDone");
        driver.waitFor(PrivateActivity.class, 20000);
        openMenu(getString(R.string.menu_buys), "Buy history");
        driver.choose("t_drop_down", "Prepaid electricity");
        tapWhenShown("R -100.00");
        // The units the bank gave for the R 100.
        assertTrue(driver.texts().toString(), driver.waitForText("34.7 kWh", 20000));
        driver.tap("help_layout");
        // the dialog says what it sends, and its field is named
        assertTrue(driver.waitForText("0821234567", 20000));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("text : " + getString(R.string.dialog_sms_title),
                "text float_label_edit_text_floating_label: Cellphone number")));
        driver.tap("btn_send");
        assertTrue(driver.texts().toString(), driver.waitForText(getString(R.string.text_reprint_success), 20000));
        // Index 0 is this test's only purchase; the reprint goes to the number the dialog filled
        // in.
        assertEquals("0821234567", server.buys.purchases.get("100200300").get(0).get("ReprintedTo").getAsString());
    }

    /**
     * Returns demo's first account, which has to be the MyWorld account the screen shows. Tests
     * read its balance after each buy and expect the server's changes to show in it.
     */
    private BankState.Account loginAndOpen(String section, String entry) throws Exception {
        login();
        assertTrue(driver.waitForText("MyWorld Account", 20000));
        openMenu(section, entry);
        return server.state.findCustomer("demo").accounts.get(0);
    }

    private void tapWhenShown(String text) throws Exception {
        // The failure message lists the screen's texts, so it shows what was there instead.
        assertTrue(text + " is not shown: " + driver.texts(), driver.waitForText(text, 20000));
        driver.tapText(text);
    }

    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
