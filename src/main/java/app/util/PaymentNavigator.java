/*
 * Starts payment screens from a BaseActivity by packing the arguments into a Bundle under fixed
 * string keys and launching an explicit Intent. All three methods follow one pattern: the selected
 * product goes under "productSelected" only when non-null, the payee under "beneficiary" (or, for
 * the contact variant, "contact" plus "contactList"), and the action under "NAVIGATION". These
 * keys are the contract with the started activity, so a renamed key must be renamed where it is
 * read too.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary.PayOwnBeneficiaryInputStep1Activity;
import za.co.melvono.africanbank.Private.Selvonor.Pay.SelvonorPayActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

public class PaymentNavigator {
    public static void startSelvonorPay(BaseActivity activity, Beneficiary beneficiary, ActionType action, CustomerProduct cpOwnSelected) {
        Bundle mBundle = new Bundle();
        // A null product is left out rather than stored, so the key is absent in the started
        // screen's extras.
        if (cpOwnSelected != null) {
            mBundle.putSerializable("productSelected", cpOwnSelected);
        }
        mBundle.putSerializable("beneficiary", beneficiary);
        mBundle.putSerializable("NAVIGATION", action);
        Intent intent = new Intent(activity, SelvonorPayActivity.class);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }
    
    /**
     * Uses the "contact" and "contactList" keys in place of "beneficiary", so the started screen
     * gets the chosen contact and the full list together.
     */
    public static void startSelvonorPayWithContact(BaseActivity activity,
                                                  ResponseSelvonorContactList.Contact selectedContact,
                                                  ArrayList<ResponseSelvonorContactList.Contact> contactList,
                                                  ActionType action,
                                                  CustomerProduct cpOwnSelected) {
        Bundle mBundle = new Bundle();
        if (cpOwnSelected != null) {
            mBundle.putSerializable("productSelected", cpOwnSelected);
        }
        mBundle.putSerializable("contact", selectedContact);
        mBundle.putSerializable("contactList", contactList);
        mBundle.putSerializable("NAVIGATION", action);
        Intent intent = new Intent(activity, SelvonorPayActivity.class);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }
    
    /**
     * Same bundle layout as startSelvonorPay but opens the own-beneficiary input screen.
     */
    public static void startOwnBeneficiaryPay(BaseActivity activity, Beneficiary ownBeneficiary, ActionType action, CustomerProduct cpOwnSelected) {
        Bundle mBundle = new Bundle();
        if (cpOwnSelected != null) {
            mBundle.putSerializable("productSelected", cpOwnSelected);
        }
        mBundle.putSerializable("beneficiary", ownBeneficiary);
        mBundle.putSerializable("NAVIGATION", action);
        // Only the target activity class differs from the beneficiary variant above.
        Intent intent = new Intent(activity, PayOwnBeneficiaryInputStep1Activity.class);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }
}
