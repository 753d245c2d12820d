/*
 * Models the reply to a new break activation. ResponseObject carries the envelope, and the result
 * read from "Result" holds a success value, a message and an Items payload of type GenericResult.
 * The result extends ResponseResultObject, which takes the extended properties. Items is read and
 * written through getResult and setResult rather than an items-named pair.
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

public class ResponseActivateBreakNew extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseActivateBreakNewResult Result;

    public ResponseActivateBreakNew(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String icoUrl, String text, ProgressObj progress, Boolean isBusy, String status, ResponseActivateBreakNewResult result) {
        super(error, messages, metaInfo, icoUrl, text, progress, isBusy, status);
        Result = result;
    }

    public ResponseActivateBreakNewResult getResult() {
        return Result;
    }

    public void setResult(ResponseActivateBreakNewResult result) {
        Result = result;
    }

    public static class ResponseActivateBreakNewResult extends ResponseResultObject implements Serializable {
        /**
         * Success is a String, not a boolean, so callers compare text. A missing key leaves null,
         * so compare with the literal on the left or null-check first.
         */
        @SerializedName("Success")
        private String Success;

        @SerializedName("Message")
        private String Message;

        /**
         * The JSON key stays "Items" even though the accessors are named getResult and setResult.
         * Renaming the accessors does not affect parsing, but changing this string does.
         */
        @SerializedName("Items")
        private GenericResult Items;

        /**
         * Values go through the public setters rather than straight into the fields. A subclass
         * that overrides a setter would have its version run during construction, before its own
         * fields are initialised.
         */
        public ResponseActivateBreakNewResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult items) {
            super(extendedProperties);
            setSuccess(success);
            setMessage(message);
            setResult(items);
        }

        public String getMessage() {
            return Message;
        }

        public GenericResult getResult() {
            return Items;
        }

        public String getSuccess() {
            return Success;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setResult(GenericResult items) {
            this.Items = items;
        }

        public void setSuccess(String success) {
            Success = success;
        }
    }
}
