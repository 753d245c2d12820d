/*
 * Holds the reply that lists recurring payments. The envelope goes to super, and the "Result"
 * object carries an "Items" array that Gson turns into RecurringPaymentItem objects. Callers reach
 * the list through getResult().getItemsList().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.RecurringPaymentItem;

public class ResponseRecurringPaymentsList extends ResponseObject implements Serializable {
/**
 * Null when the reply lacks "Result", so getResult().getItemsList() needs a null check on the
 * first call.
 */
@SerializedName("Result")
private ResponseRecurringPaymentsListResult Result;

    public ResponseRecurringPaymentsList(ErrorObj error,
                                         List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String responseVersion, String id, ProgressObj progess,
                                         Boolean success, String returnMessage,
                                         ResponseRecurringPaymentsListResult result)
    {

        super(error,
                apiMessages,
                metaInfo,
                responseVersion,
                id,
                progess,
                success,
                returnMessage);

        // Stores the result through setResult rather than a direct assignment, so a subclass
        // overriding setResult also sees the value given here.
        this.setResult(result);
    }

    public ResponseRecurringPaymentsListResult getResult() {
        return Result;
    }

    public void setResult(ResponseRecurringPaymentsListResult result) {
        Result = result;
    }

public static class ResponseRecurringPaymentsListResult extends ResponseResultObject implements Serializable {
    /**
     * The JSON key "Items" maps onto itemsList, so renaming the field is harmless while the
     * annotation stays. A missing key leaves null rather than an empty list.
     */
    @SerializedName("Items")
    private ArrayList<RecurringPaymentItem> itemsList;

    /**
     * Keeps the caller's list by reference, so later edits to it show through getItemsList().
     */
    public ResponseRecurringPaymentsListResult(List<ExtendedPropertie> extendedProperties, ArrayList<RecurringPaymentItem> itemsList) {
        super(extendedProperties);
        this.itemsList = itemsList;
    }

    public ArrayList<RecurringPaymentItem> getItemsList() {
        return itemsList;
    }

    public void setItemsList(ArrayList<RecurringPaymentItem> itemsList) {
        this.itemsList = itemsList;
    }
}





}
