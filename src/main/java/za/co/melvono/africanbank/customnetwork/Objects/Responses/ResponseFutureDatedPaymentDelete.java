/*
 * Maps the JSON reply to a request that removes a future-dated entry. The outer type adds one
 * payload from the "Result" key to the shared envelope inherited from ResponseObject, and the
 * nested type holds the two values the body returns. Gson fills both from the response, then
 * callers read them through getters.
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
import java.util.List;

public class ResponseFutureDatedPaymentDelete extends ResponseObject implements Serializable {
    /**
     * Null when the body lacks a "Result" key; check it before reading EntryId.
     */
    @SerializedName("Result")
    private ResponseFutureDatedPaymentDeleteResult Result;

    public ResponseFutureDatedPaymentDelete(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj ProgressObj, Boolean Success, String responseId, ResponseFutureDatedPaymentDeleteResult result) {
        super(errors, messages, metaInfo, requestId, sessionId, ProgressObj, Success, responseId);
        Result = result;
    }

    public ResponseFutureDatedPaymentDeleteResult getResult() {
        return Result;
    }

    public void setResult(ResponseFutureDatedPaymentDeleteResult result) {
        Result = result;
    }

    public static class ResponseFutureDatedPaymentDeleteResult extends ResponseResultObject implements Serializable {
        @SerializedName("EntryId")
        private String EntryId;
        /**
         * Carried as a string rather than a boolean, so the outcome is read by comparing the text
         * received.
         */
        @SerializedName("RemoveFutureDatedPayment")
        private String RemoveFutureDatedPayment;

        /**
         * Routes both values through the setters instead of assigning the fields, so any check
         * later added to a setter also applies here; Gson parsing bypasses this constructor
         * because no no-argument one exists.
         */
        public ResponseFutureDatedPaymentDeleteResult(List<ExtendedPropertie> extendedProperties, String removeFutureDatedPayment, String entryId) {
            super(extendedProperties);
            this.setRemoveFutureDatedPayment(removeFutureDatedPayment);
            this.setEntryId(entryId);
        }

        public String getEntryId() {
            return EntryId;
        }

        public String getRemoveFutureDatedPayment() {
            return RemoveFutureDatedPayment;
        }

        public void setEntryId(String entryId) {
            EntryId = entryId;
        }

        public void setRemoveFutureDatedPayment(String removeFutureDatedPayment) {
            this.RemoveFutureDatedPayment = removeFutureDatedPayment;
        }

    }
}
