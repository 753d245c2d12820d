/*
 * Wraps the list of active credit cards. The "Result" JSON array is read straight into an
 * ArrayList of CreditCard with no nested result object, while ResponseObject carries the envelope.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.CreditCard;

public class ResponseActiveCreditCards extends ResponseObject implements Serializable {

    /**
     * A missing "Result" leaves null, but an empty JSON array gives an empty list, so callers
     * should handle both cases.
     */
    @SerializedName("Result")
    private ArrayList<CreditCard> Result;

    public ResponseActiveCreditCards(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String icoUrl, String text, ProgressObj progress, Boolean isBusy, String status, ArrayList<CreditCard> result) {
        super(error, messages, metaInfo, icoUrl, text, progress, isBusy, status);
        Result = result;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this response.
     */
    public ArrayList<CreditCard> getResult() {
        return Result;
    }

    public void setResult(ArrayList<CreditCard> result) {
        Result = result;
    }
}
