/*
 * Models a JSON reply for Gson. The top-level keys go to the shared ResponseObject fields through
 * the superclass constructors, and the "Result" object binds to the nested
 * ResponseCallMeBackApplyResult. That result has its own Success, Message and a single
 * GenericResult under "Items", kept apart from the wrapper's Boolean Success and Message. Callers
 * read the payload through getResult() and then the result's getters.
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

import za.co.melvono.africanbank.Objects.GenericResult;

public class ResponseCallMeBackApply extends ResponseObject implements Serializable {

    /**
     * Holds the decoded "Result" object. It is null when the reply has no "Result" key or sends
     * null, so check it before calling the result's getters.
     */
    @SerializedName("Result")
    private ResponseCallMeBackApplyResult Result;

    /**
     * Passes every argument except result to the ResponseObject constructor of the same shape,
     * then stores result. The three constructors differ only in which superclass overload they
     * reach.
     */
    public ResponseCallMeBackApply(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionStart, String executionTime, ProgressObj progress, Boolean Success, String Message, ResponseCallMeBackApplyResult result) {
        super(error, messages, metaInfo, executionStart, executionTime, progress, Success, Message);
        Result = result;
    }

    public ResponseCallMeBackApplyResult getResult() {
        return Result;
    }

    public void setResult(ResponseCallMeBackApplyResult result) {
        Result = result;
    }

    public ResponseCallMeBackApply(ErrorObj error, List<ApiMessages> messages, Boolean Success, MetaInfoObj metaInfo, String Message, ResponseCallMeBackApplyResult result) {
        super(error, messages, Success, metaInfo, Message);
        Result = result;
    }

    public ResponseCallMeBackApply(ErrorObj error, List<ApiMessages> messages, Boolean Success, MetaInfoObj metaInfo, String Message, ProgressObj progress, ResponseCallMeBackApplyResult result) {
        super(error, messages, Success, metaInfo, Message, progress);
        Result = result;
    }

    /**
     * Static nested, so callers can build it without an enclosing ResponseCallMeBackApply.
     * extendedData is handed to ResponseResultObject.
     */
    public static class ResponseCallMeBackApplyResult extends ResponseResultObject implements Serializable {

        /**
         * Declared as one GenericResult object, not a list like the Items of the other replies
         * here.
         */
        @SerializedName("Items")
        private GenericResult Items;

        @SerializedName("Message")
        private String Message;

        /**
         * Stored as a String, not the Boolean the outer wrapper uses, so callers compare text
         * instead of testing a flag.
         */
        @SerializedName("Success")
        private String Success;

        /**
         * Parameters come as Success, Message, items, the reverse of the field order, so
         * positional calls must follow this signature.
         */
        public ResponseCallMeBackApplyResult(List<ExtendedPropertie> extendedData, String Success, String Message, GenericResult items) {
            super(extendedData);
            this.Success = Success;
            this.Message = Message;
            this.Items = items;
        }

        public GenericResult getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public String getSuccess() {
            return Success;
        }

        public void setItems(GenericResult items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(String success) {
            Success = success;
        }
    }
}
