/*
 * Models the reply to a KYC document removal. Gson puts the envelope into ResponseObject and the
 * "Result" key into a holder that reports a success flag, a message and a list of Item entries.
 * The holder exposes its fields both publicly and through getters and setters, so both routes read
 * and write the same state.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponseKycRemoveDocuments extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseKycRemoveDocumentsResult responseKycRemoveDocumentsResult;

    /**
     * Forwards nine envelope values, the cookies map included, to ResponseObject and keeps only
     * the result holder here.
     */
    public ResponseKycRemoveDocuments(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                      String loggerGuid, String returnMessage, ProgressObj progress,
                                      Boolean statusCode, String returnCode, HashMap<String, List<String>> cookies,
                                      ResponseKycRemoveDocumentsResult responseKycRemoveDocumentsResult) {
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, statusCode, returnCode, cookies);
        this.responseKycRemoveDocumentsResult = responseKycRemoveDocumentsResult;
    }

    public ResponseKycRemoveDocumentsResult getResult() {
        return responseKycRemoveDocumentsResult;
    }

    public void setResult(ResponseKycRemoveDocumentsResult result) {
        this.responseKycRemoveDocumentsResult = result;
    }

    /**
     * Static nested with an implicit no-argument constructor, so Gson can build it directly while
     * parsing "Result".
     */
    public static class ResponseKycRemoveDocumentsResult implements Serializable{
        @SerializedName("Items")
        public List<Item> items;
        @SerializedName("Message")
        public String message;
        /**
         * Boxed Boolean, so it stays null rather than false when "Success" is missing, and
         * unboxing it in a condition would then throw NullPointerException.
         */
        @SerializedName("Success")
        public Boolean success;

        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
