/*
 * Models the reply to an investment document-close call. Gson maps the JSON key "Result" onto a
 * nested result that holds a success flag, a message and a list of Item entries. The shared
 * status, error, message and progress data go to the ResponseObject base through the constructor.
 * Callers read the outcome through getResult() and then the nested getters. Every value is boxed
 * or a reference, so each may be null when its key is missing.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseInvestDocumentClose extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestDocumentCloseResult Result;

    /**
     * Passes the six shared values to the base constructor overload that also takes a progress
     * object, then keeps the nested result as given, null included.
     */
    public ResponseInvestDocumentClose(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ProgressObj progressEntity, ResponseInvestDocumentCloseResult Result) {
        super(err, msgs, resultCode, metaInformation, Msg, progressEntity);
        this.Result = Result;
    }

    public ResponseInvestDocumentCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestDocumentCloseResult result) {
        Result = result;
    }

    public static class ResponseInvestDocumentCloseResult extends ResponseResultObject implements Serializable {
        @SerializedName("Success")
        private Boolean Success;

        @SerializedName("Message")
        private String Message;

        @SerializedName("Items")
        private List<Item> Items;

        /**
         * The extended properties go to ResponseResultObject. Success stays a Boolean, so an
         * absent flag reads as null, and unboxing it in a condition would then throw a
         * NullPointerException.
         */
        public ResponseInvestDocumentCloseResult(List<ExtendedPropertie> extendedProperties, Boolean Success, String Message, List<Item> items) {
            super(extendedProperties);
            this.Success = Success;
            this.Message = Message;
            this.Items = items;
        }

        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }
    }
}
