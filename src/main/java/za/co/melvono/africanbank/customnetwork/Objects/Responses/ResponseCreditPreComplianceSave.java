/*
 * Holds the reply to a save call. Besides the eight shared fields passed to ResponseObject, it
 * carries a nested result with a list of Item entries, a message string and its own success flag.
 * The outer constructor does not set the result, so it stays null until Gson fills the "Result"
 * key or setResult is called.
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

public class ResponseCreditPreComplianceSave extends ResponseObject implements Serializable {


    /**
     * The field and its type are both named Result; Java tells them apart by context, so
     * getResult() returns the nested type declared below.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseCreditPreComplianceSave(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String correlationId, String serviceMessage, ProgressObj progressObj, Boolean success, String authToken) {
        super(error, apiMessages, metaInfoObj, correlationId, serviceMessage, progressObj, success, authToken);
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Not static, so building it by constructor outside this class needs an enclosing instance, as
     * in response.new Result(...).
     */
    public class Result extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private List<Item> Items;

        @SerializedName("Message")
        private String Message;

        /**
         * A primitive boolean kept apart from the outer response's success value. It reads false
         * when never assigned, so false here covers both an explicit false and a missing value.
         */
        @SerializedName("Success")
        private boolean Success;

        /**
         * Stores the given list without copying it, so the caller and this object share one list.
         */
        public Result(List<ExtendedPropertie> extendedProperties, List<Item> items, String message, boolean success) {
            super(extendedProperties);
            this.Items = items;
            this.Message = message;
            this.Success = success;
        }

        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setItems(List<Item> items) {
            this.Items = items;
        }

        public void setMessage(String message) {
            this.Message = message;
        }

        public void setSuccess(boolean success) {
            this.Success = success;
        }

    }

}
