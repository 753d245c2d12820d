/*
 * Models the reply listing payout frequencies for an investment. The base ResponseObject keeps the
 * shared error and message data, and the nested result wraps a single list of PayoutItem entries
 * read from the JSON key "Items". Callers reach the list through getResult().getItems(), and
 * either step may return null when that part was never set.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.PayoutItem;

public class ResponseInvestPayoutFrequency extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestPayoutFrequencyResult Result;

    public ResponseInvestPayoutFrequency(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ResponseInvestPayoutFrequencyResult Result) {
        super(err, msgs, resultCode, metaInformation, Msg);
        this.Result = Result;
    }

    public ResponseInvestPayoutFrequencyResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestPayoutFrequencyResult result) {
        Result = result;
    }

    public static class ResponseInvestPayoutFrequencyResult extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private List<PayoutItem> Items;

        /**
         * Keeps the given list reference without copying it.
         */
        public ResponseInvestPayoutFrequencyResult(List<ExtendedPropertie> extendedProperties, List<PayoutItem> Items) {
            super(extendedProperties);
            this.Items = Items;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made by the caller show up
         * in this object too.
         */
        public List<PayoutItem> getItems() {
            return Items;
        }

        public void setItems(List<PayoutItem> items) {
            Items = items;
        }
    }
}
