/*
 * Routes a saved favourite to the screen that replays it, and supplies favourite error texts and
 * icons. openFavourite picks the flow from the favourite's numeric type and turns the operation's
 * contact detail values into ContactDetails, PhoneBookDetails or SelvonorDetails as that flow
 * needs. It then either swaps in an action-now fragment or starts an input activity with a Bundle
 * holding the favourite and the operation detail. Free basic electricity favourites skip the input
 * screens: startFreeBasicElectricityBuy builds both request versions and opens the confirmation
 * screen directly. The static pendingSource is state shared between these calls.
 */
package app.favourite;

import operations.TransactionWorkflowRequest;

import app.purchase.BuyRequests;

import app.util.BitmapUtils;
import app.util.TransactionCodes;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.ActionNow.ActionNowFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary.BeneficiaryBuyInputStep1Activity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendChooseSendDetailsActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary.PayOwnBeneficiaryInputStep1Activity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Transfer.TransferSetupFragment;
import za.co.melvono.africanbank.Private.Selvonor.Pay.SelvonorPayActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;

public class FavouriteActions {

    /**
     * Holds the source last given to startFreeBasicElectricityBuy; it starts null and, being
     * static, outlives the screen that set it. openFavourite passes this field back in, so a
     * replayed free basic electricity favourite reuses whatever value was stored last.
     */
    public static String pendingSource = null;

    /**
     * Looks up a localised string through the application instance's context, so
     * MobileApplicationClass must have a current instance. The same numbers serve as favourite
     * types in openFavourite. 1000033, 1000034 and 1000067 share one message, and -1 returns a
     * general text. Any other code, e.g. 1000068, returns an empty string rather than null.
     */
    public static String getMessageForCode(int errorCode) {
        switch (errorCode) {
            case -1:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_text);
            case 1000032:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_1000032);
            case 1000033:
            case 1000034:
            case 1000067:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_1000067);
            case 2000053:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2000053);
            case 2000106:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2000106);
            case 2100134:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2100134);
            case 2100135:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2100135);
            case 2100136:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2100136);
            case 2100137:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2100137);
            case 2100142:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2100142);
            case 2100143:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2100143);
            case 2100156:
                return MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.favourite_actions_error_2100156);
            default:
                return "";
        }
    }

    /**
     * Builds a zero-amount free basic electricity buy for a phone book contact and opens the
     * confirmation screen. phoneBookObject must be non-null, because its name, number and meter
     * are read unconditionally. The result comes back to act under request code 888.
     */
    public static void startFreeBasicElectricityBuy(BaseActivity act, PhoneBookObject phoneBookObject, ContactDetails details, String pendingSource) {
        FavouriteActions.pendingSource = pendingSource;
        // Each row pairs a label ending in ':' with its value. The last row instead uses the fixed
        // key DISPLAY_AS_HEADER with the favourite actions label as its value.
        ArrayList<ObjectDetailValue> displayValues = new ArrayList<>();
        displayValues.add(new ObjectDetailValue(act.getString(R.string.favourite_actions_electricity_label) + ":", "Free Basic Electricity"));
        displayValues.add(new ObjectDetailValue(act.getString(R.string.favourite_actions_list_label) + ":", "Contact List"));
        displayValues.add(new ObjectDetailValue(act.getString(R.string.beneficiary_buy_input_step1_existing_name_label) + ":", phoneBookObject.getName()));
        displayValues.add(new ObjectDetailValue(act.getString(R.string.favourite_actions_default_phone_number_label) + ":", phoneBookObject.getDefaultPhoneNumber()));
        displayValues.add(new ObjectDetailValue(act.getString(R.string.favourite_actions_meter_number_label) + ":", phoneBookObject.getMeterNumber()));
        displayValues.add(new ObjectDetailValue("DISPLAY_AS_HEADER", act.getString(R.string.favourite_actions_label)));

        // Defaults used when no ContactDetails is given: kind "C", id "Contact List" and receipt
        // type 0.
        String contactKindId = "C";
        String contactId = "Contact List";

        int beneficiaryReceiptTypeId = 0;
        if (details != null) {
            // With details, the kind comes from beneficiaryType (id 5004) and the id from
            // beneficiaryName (id 5003).
            contactKindId = details.beneficiaryType;
            contactId = details.beneficiaryName;
            // An empty repeatCount gives 0 and "2" gives 2. Any other non-numeric text makes
            // Integer.parseInt throw NumberFormatException before any request is built.
            beneficiaryReceiptTypeId = TextUtils.isEmpty(details.repeatCount) ? 0 : Integer.parseInt(details.repeatCount);
        }
        RequestBuyAdd buyRequest = BuyRequests.buildBuyRequest(null, null, contactId, contactKindId,
                phoneBookObject.getName(), phoneBookObject.getDefaultPhoneNumber(), false,
                null, null, phoneBookObject.getMeterNumber(),
                "Free Basic Electricity",
                "FBE", true, phoneBookObject.getContactId(),
                FavouriteActions.pendingSource, beneficiaryReceiptTypeId);

        // The V2 request repeats the same recipient, tagged "Existing", the same meter and the
        // same receipt type, with a fixed amount of 0.0, so both versions describe one purchase.
        List<RequestBuyAddV2.RecipientDetails> recipients = new ArrayList<>();
        recipients.add(new RequestBuyAddV2.RecipientDetails(phoneBookObject.getDefaultPhoneNumber(), "Existing", phoneBookObject.getName()));
        RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens = new RequestBuyAddV2.ElectricityWaterTokens(null, phoneBookObject.getMeterNumber());
        RequestBuyAddV2 buyRequestV2 = new RequestBuyAddV2(new BigDecimal("0.0"), recipients,
                null, electricityWaterTokens, null,
                beneficiaryReceiptTypeId, null, null);

        TransactionWorkflowRequest buyOperation = TransactionWorkflowRequest.createBuyAdd(ActionType.BUY_FROM_SERVER_CONTACT_LIST,
                BuyType.BUY_FREE_BASIC_ELECTRICITY, buyRequest, null, displayValues, null);

        TransactionWorkflowRequest buyOperationV2 = TransactionWorkflowRequest.createBuyAddV2(ActionType.BUY_FROM_SERVER_CONTACT_LIST,
                BuyType.BUY_FREE_BASIC_ELECTRICITY, buyRequestV2, null, displayValues, null);

        // Both versions go into the Bundle under separate keys, so the confirmation screen is
        // given both forms.
        Bundle bundle = new Bundle();
        bundle.putSerializable("genericOperationBundleObject", buyOperation);
        bundle.putSerializable("customOperationBundleObject", buyOperationV2);

        Intent intent = new Intent(act, NewGenericConfirmationActivity.class);
        intent.putExtras(bundle);
        act.startActivityForResult(intent, 888);
    }

    /**
     * Does nothing when operationDetail or its contact values are null, or when the favourite's
     * type has no case below. actionNow is unboxed in the transfer, pay, MoneySend and buy
     * branches, so it must be non-null there. True swaps in an action-now fragment; false starts
     * an input activity.
     */
    public static void openFavourite(BaseActivity baseActivity, Favourite favourite, ResponseOperationDetail.ResponseOperationsDetailResult operationDetail, Boolean actionNow) {
        if (operationDetail != null && operationDetail.getContactDetailValues() != null) {
            // One Bundle carries the favourite and the operation detail to whichever activity a
            // branch starts; fragment branches pass the same objects to newInstance instead.
            Bundle b = new Bundle();
            b.putSerializable("favourite", favourite);
            b.putSerializable("favouriteList", operationDetail);
            switch (favourite.getType()) {
                case 1000032:
                    if(actionNow)
                        WorkflowRouter.replaceFragment(baseActivity, ActionNowFragment.newInstance(favourite, operationDetail, ActionType.ACTION_NOW_TRANSFER));
                    else
                        WorkflowRouter.replaceFragment(baseActivity, TransferSetupFragment.newInstanceWithFavourite(favourite, operationDetail));
                    break;
                case 1000067:
                    boolean isOwn = false;
                    boolean isBank = false;
                    // Classifies a pay favourite by scanning every label for one of three
                    // spellings of each beneficiary kind. A label matching none of them leaves
                    // both flags unchanged.
                    for (ContactDetailValue value : operationDetail.getContactDetailValues()) {
                        switch (value.getLabelValue()) {
                            case "Own beneficiary":
                            case "OB":
                            case "OwnBen":
                                isOwn = true;
                                break;
                            case "Bank listed beneficiary":
                            case "B":
                            case "BankListedBen":
                                isBank = true;
                                break;
                        }
                    }
                    // Bank-listed wins when both kinds appear. Without action-now, and also when
                    // neither kind is found, the same pay input activity opens with request code
                    // 646, so only the action-now fragment type differs between kinds.
                    if (isBank) {
                        if (actionNow)
                            WorkflowRouter.replaceFragment(baseActivity, ActionNowFragment.newInstance(favourite, operationDetail, ActionType.ACTION_NOW_PAY_BANK_LISTED));
                        else
                            WorkflowRouter.startActivityForResultWithFlags(baseActivity, 646, PayOwnBeneficiaryInputStep1Activity.class, b, null);
                    } else if (isOwn) {
                        if (actionNow)
                            WorkflowRouter.replaceFragment(baseActivity, ActionNowFragment.newInstance(favourite, operationDetail, ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY));
                        else
                            WorkflowRouter.startActivityForResultWithFlags(baseActivity, 646, PayOwnBeneficiaryInputStep1Activity.class, b, null);
                    } else
                        WorkflowRouter.startActivityForResultWithFlags(baseActivity, 646, PayOwnBeneficiaryInputStep1Activity.class, b, null);
                    break;
                case 2000053:
                    if (operationDetail.getContactDetailValues() != null) {
                        // The MoneySend contact takes PhoneBookDetails' email (id 5006) and
                        // address (id 5007), and the AMOUNT extra takes its accountNumber (id
                        // 5009). The object is built before the actionNow check, but only the
                        // activity path uses it.
                        PhoneBookDetails phoneBookDetails = new PhoneBookDetails(operationDetail.getContactDetailValues());
                        PhoneBookObject phoneBookObject = new PhoneBookObject(phoneBookDetails.getEmail(), phoneBookDetails.getAddress(), null, null);
                        if(actionNow)
                            WorkflowRouter.replaceFragment(baseActivity, ActionNowFragment.newInstance(favourite, operationDetail, ActionType.ACTION_NOW_MONEYSEND));
                        else {
                            b.putSerializable("phoneBook", phoneBookObject);
                            b.putSerializable("NAVIGATION", ActionType.MONEY_SEND_FROM_FAVOURITE);
                            b.putSerializable("AMOUNT", phoneBookDetails.getAccountNumber());
                            // Request code 800 is also used by the buy input activity below.
                            WorkflowRouter.startActivityForResultWithFlags(baseActivity, 800, MoneySendChooseSendDetailsActivity.class, b, null);
                        }
                    }
                    break;
                case 2000106:
                case 2100134:
                case 2100135:
                case 2100136:
                case 2100137:
                case 2100142:
                case 2100143:
                    // A null activity makes every buy type a no-op. contactDetails is non-null
                    // here because the method's first check already required contact values.
                    if (baseActivity != null) {
                        ContactDetails contactDetails = null;
                        PhoneBookObject phoneBookObject = null;
                        if (operationDetail.getContactDetailValues() != null) {
                            contactDetails = new ContactDetails(operationDetail.getContactDetailValues());
                            // PhoneBookObject takes recipientName, phoneNumber, meterNumber,
                            // contactId and contactKindId, which come from ids 5005, 5008, 5020,
                            // 5006 and 5007.
                            phoneBookObject = new PhoneBookObject(contactDetails.recipientName, contactDetails.phoneNumber, contactDetails.meterNumber, contactDetails.contactId, contactDetails.contactKindId);
                        }
                        if(actionNow) {
                            // Type 2100142 goes straight to the confirmation screen in both modes,
                            // bypassing both the fragment and the input activity.
                            if (contactDetails != null && favourite.getType() == 2100142) {
                                startFreeBasicElectricityBuy(baseActivity, phoneBookObject, contactDetails, pendingSource);
                            } else {
                                WorkflowRouter.replaceFragment(baseActivity, ActionNowFragment.newInstance(favourite, operationDetail, ActionType.ACTION_NOW_BUY));
                            }
                        }
                        else {
                            if (contactDetails != null && favourite.getType() == 2100142) {
                                startFreeBasicElectricityBuy(baseActivity, phoneBookObject, contactDetails, pendingSource);
                            } else {
                                // Example: type 2100136 yields BUY_DATA, while 2000106 has no
                                // mapping here, so buy_Menu is stored as null for it.
                                BuyType buyType = null;
                                if (favourite.getType() == 2100135) {
                                    buyType = BuyType.BUY_AIRTIME;
                                } else if (favourite.getType() == 2100136) {
                                    buyType = BuyType.BUY_DATA;
                                } else if (favourite.getType() == 2100134) {
                                    buyType = BuyType.BUY_SMS;
                                } else if (favourite.getType() == 2100137) {
                                    buyType = BuyType.BUY_PREPAID_ELECTRICITY;
                                } else if (favourite.getType() == 2100142) {
                                    buyType = BuyType.BUY_FREE_BASIC_ELECTRICITY;
                                } else if (favourite.getType() == 2100143) {
                                    buyType = BuyType.BUY_PREPAID_WATER;
                                }

                                b.putSerializable("NAVIGATE_TO", ActionType.BUY_FROM_FAVOURITE);
                                b.putSerializable("buy_Menu", buyType);
                                WorkflowRouter.startActivityForResultWithFlags(baseActivity, 800, BeneficiaryBuyInputStep1Activity.class, b, null);
                            }
                        }
                    }
                    break;
                case 2100156:
                    if (operationDetail.getContactDetailValues() != null) {
                        // Ignores actionNow and always opens the Selvonor pay screen with request
                        // code 646.
                        SelvonorDetails selvonorDetails = new SelvonorDetails(operationDetail.getContactDetailValues());
                        // SelvonorDetails is Serializable, which lets it go into the Bundle
                        // alongside the favourite and the operation detail.
                        b.putSerializable("favSelvonor", selvonorDetails);
                        b.putSerializable("NAVIGATION", ActionType.SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK);
                        WorkflowRouter.startActivityForResultWithFlags(baseActivity, 646, SelvonorPayActivity.class, b, null);
                    }
                    break;
            }
        }
    }

    /**
     * Chooses the icon in priority order: a non-empty Base64 image on the favourite, else a
     * resource looked up from its type as text, e.g. type 2100135 as "2100135". When the image is
     * empty and the type is null, the view keeps whatever drawable it had. Only a null favourite
     * clears it.
     */
    public static void setFavouriteIcon(ImageView ivBeneficiaryIcon, Context mContext, Favourite rcp, boolean loadAsync, boolean foreground) {
        if (rcp != null) {
            if (!TextUtils.isEmpty(rcp.getImage())) {
                ivBeneficiaryIcon.setImageDrawable(new BitmapDrawable(mContext.getResources(), BitmapUtils.decodeBase64Bitmap(rcp.getImage())));
            } else if (rcp.getType() != null) {
                ivBeneficiaryIcon.setImageResource(TransactionCodes.getIconResId(rcp.getType() + "", true));
            }
        } else {
            ivBeneficiaryIcon.setImageDrawable(null);
        }
    }
}
