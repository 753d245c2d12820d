/*
 * Maps the JSON reply that lists future-dated entries. The outer type adds a "Result" payload to
 * the envelope inherited from ResponseObject, and that payload holds the entries as
 * FutureDatedPaymentItem objects. Gson fills the list from the response, then callers read it
 * through getItemsList.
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

import za.co.melvono.africanbank.Objects.FutureDatedPaymentItem;

public class ResponseFutureDatedPaymentsList extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseFutureDatedPaymentsListResult Result;

    public ResponseFutureDatedPaymentsList(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj ProgressObj, Boolean Success, String responseId, ResponseFutureDatedPaymentsListResult result) {
        super(errors, messages, metaInfo, requestId, sessionId, ProgressObj, Success, responseId);
        // Sets the payload through setResult; Gson does not run this constructor when parsing, as
        // there is no no-argument form.
        this.setResult(result);
    }

    public ResponseFutureDatedPaymentsListResult getResult() {
        return Result;
    }

    public void setResult(ResponseFutureDatedPaymentsListResult result) {
        Result = result;
    }

    public static class ResponseFutureDatedPaymentsListResult extends ResponseResultObject implements Serializable {
        /**
         * The Java name differs from the JSON key "FutureDatedPayments", which the annotation
         * maps; when that key is absent the field stays null rather than an empty list, so check
         * for null before iterating.
         */
        @SerializedName("FutureDatedPayments")
        private ArrayList<FutureDatedPaymentItem> itemsList;

        public ResponseFutureDatedPaymentsListResult(List<ExtendedPropertie> extendedProperties,
                                                     ArrayList<FutureDatedPaymentItem> itemsList) {
            super(extendedProperties);
            this.itemsList = itemsList;
        }

        /**
         * Returns the live list, not a copy, so adding or removing items changes this object.
         */
        public ArrayList<FutureDatedPaymentItem> getItemsList() {
            return itemsList;
        }

        public void setItemsList(ArrayList<FutureDatedPaymentItem> itemsList) {
            this.itemsList = itemsList;
        }
    }
}
