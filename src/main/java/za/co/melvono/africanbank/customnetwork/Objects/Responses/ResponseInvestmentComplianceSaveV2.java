/*
 * Models a second shape of the compliance-save reply, built on the wider ResponseObject
 * constructor that also takes request and transaction ids, progress, a message and a header map.
 * Its result is a plain Serializable class rather than a ResponseResultObject, so it carries no
 * extended properties. It uses the app's own Item type rather than the library one.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponseInvestmentComplianceSaveV2 extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    private ResponseInvestmentComplianceSaveV2.Result Result;

    public ResponseInvestmentComplianceSaveV2(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                              String requestId, String transactionId, ProgressObj progress, Boolean success,
                                              String message, HashMap<String, List<String>> headers, ResponseInvestmentComplianceSaveV2.Result result) {
        super(error, apiMessages, metaInfo, requestId, transactionId, progress, success, message, headers);
        Result = result;
    }

    public ResponseInvestmentComplianceSaveV2.Result getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentComplianceSaveV2.Result result) {
        Result = result;
    }

    /**
     * Has an implicit no-argument constructor, so Gson can instantiate it normally and field
     * initialisers such as Items = null run before keys are read.
     */
    public static class Result implements Serializable {

        /**
         * Primitive boolean: a missing "Success" key leaves it false, so absent and explicitly
         * false cannot be told apart, unlike the boxed flag in the first reply.
         */
        @SerializedName("Success")
        @Expose
        private boolean Success;
        @SerializedName("Message")
        @Expose
        private String Message;
        @SerializedName("Items")
        @Expose
        private List<Item> Items = null;

        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
            this.Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            this.Message = message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            this.Success = success;
        }

    }
}
