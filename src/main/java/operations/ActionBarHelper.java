package operations;

import android.content.Context;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites.FavouritesListFragment;
import za.co.melvono.africanbank.R;

/**
 * Toolbar titles of the payment, transfer and buy screens. The flow a screen was opened for
 * (its ActionType) names it when there is one; otherwise its operation type does: 1000032 is a
 * transfer, the other pay and transfer favourites (1000067, 2000053, 2100156) are payments and
 * the buy favourites (FavouritesListFragment.getFavouriteIdsForType: -1 and BUY_FAVORITE_LIST)
 * are buys. Any other operation is named nowhere in the code: it has no title (null).
 */
public class ActionBarHelper {

    public static final int TRANSFER_OPERATION = 1000032;
    public static final int PAY_OPERATION = 1000067;

    public static String getTitle(Context context, int operationType, ActionType navigation) {
        // The flow is tested before the operation type. A flow that matches none of the names
        // below falls through to the switch.
        if (navigation != null) {
            // Matching is by enum constant name, so renaming an ActionType constant can change or
            // drop its title.
            String flow = navigation.name();
            // The tests run in this order. A name that matches several, for example one starting
            // with PAY_ and containing BUY, takes the earlier title.
            if (flow.equals("ACTION_NOW_TRANSFER")) {
                return context.getString(R.string.action_bar_transfer);
            }
            // Both tests are needed: "ACTION_NOW_MONEYSEND" has no underscore between MONEY and
            // SEND, so contains("MONEY_SEND") misses it.
            if (flow.contains("MONEY_SEND") || flow.equals("ACTION_NOW_MONEYSEND")) {
                return context.getString(R.string.money_send_voucher_send);
            }
            if (flow.contains("BUY") || flow.startsWith("BLU_VOUCHER")) {
                return context.getString(R.string.rp_buy);
            }
            if (flow.startsWith("PAY_") || flow.startsWith("ACTION_NOW_PAY") || flow.startsWith("SELVONOR")) {
                return context.getString(R.string.menu_pay);
            }
        }
        switch (operationType) {
            case TRANSFER_OPERATION:
                return context.getString(R.string.action_bar_transfer);
            case PAY_OPERATION:
            case 2000053:
            case 2100156:
                return context.getString(R.string.menu_pay);
            default:
                // Ids not matched above are looked up in the buy favourites list on every call.
                // Anything else returns null, so callers must handle a missing title, as
                // getDoneTitle does.
                boolean buy = operationType == -1 || FavouritesListFragment.getFavouriteIdsByListName("BUY_FAVORITE_LIST").contains(operationType);
                return buy ? context.getString(R.string.rp_buy) : null;
        }
    }

    /**
     * A buy screen is named by what it buys.
     */
    public static String getTitle(Context context, BuyType buyType) {
        // With no buy type, the screen gets the generic buy title.
        if (buyType == null) {
            return context.getString(R.string.rp_buy);
        }
        switch (buyType) {
            case BUY_AIRTIME:
            case BUY_AGAIN_AIRTIME:
                return context.getString(R.string.airtime);
            case BUY_DATA:
            case BUY_AGAIN_DATA:
                return context.getString(R.string.data);
            case BUY_SMS:
            case BUY_AGAIN_SMS:
                return context.getString(R.string.action_bar_sms);
            case BUY_PREPAID_ELECTRICITY:
            case BUY_AGAIN_PREPAID_ELECTRICITY:
                return context.getString(R.string.title_prepaid_electricity);
            case BUY_FREE_BASIC_ELECTRICITY:
            case BUY_AGAIN_FREE_BASIC_ELECTRICITY:
                return context.getString(R.string.txt_free_basic_electricity);
            case BUY_PREPAID_WATER:
            case BUY_AGAIN_PREPAID_WATER:
                return context.getString(R.string.txt_prepaid_water);
            case LOTTO:
                return context.getString(R.string.lotto_start_lotto);
            case POWER_BALL:
                return context.getString(R.string.lotto_start_powerball);
            // Buy types without a case of their own, vouchers among them, get the vouchers title.
            default:
                return context.getString(R.string.action_bar_vouchers);
        }
    }

    /**
     * This and the methods below return getTitle's result unchanged, so a change to getTitle
     * changes all of them.
     */
    public static String getBuyTitle(Context context, BuyType buyType) {
        return getTitle(context, buyType);
    }

    public static String getFavouriteTitle(Context context, int operationType, ActionType contactSource) {
        return getTitle(context, operationType, contactSource);
    }

    public static String buildTitle(Context context, int operationType, ActionType navigation) {
        return getTitle(context, operationType, navigation);
    }

    public static String buildToolbarTitle(Context context, int operationType, ActionType navigation) {
        return getTitle(context, operationType, navigation);
    }

    public static String createTitle(Context context, int operationType, ActionType navigation) {
        return getTitle(context, operationType, navigation);
    }

    public static String resolveTitle(Context context, int operationType, ActionType navigation) {
        return getTitle(context, operationType, navigation);
    }

    public static String create(Context context, int operationType, ActionType navigation) {
        return getTitle(context, operationType, navigation);
    }

    public static String buildActionBar(Context context, int operationType, ActionType navigation) {
        return getTitle(context, operationType, navigation);
    }

    /**
     * The done screen's title and line under it: the operation, and that it went through; an
     * operation without a title is not named, and has no line under it: the page's own message
     * says what was done (a cancelled application was not submitted).
     */
    public static String getDoneTitle(Context context, int operationType, ActionType navigation) {
        String title = getTitle(context, operationType, navigation);
        // An operation with no title falls back to the generic success title.
        return title != null ? title : context.getString(R.string.title_success);
    }

    public static String getDoneDescription(Context context, int operationType, ActionType navigation) {
        String title = getTitle(context, operationType, navigation);
        // Example: for PAY_OPERATION this is the submitted text, a space, then the pay title. An
        // untitled operation gives "", not null.
        return title != null ? context.getString(R.string.newba_req_submited) + " " + title : "";
    }
}
