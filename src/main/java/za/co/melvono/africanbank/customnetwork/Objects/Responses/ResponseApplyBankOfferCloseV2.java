/*
 * Models the reply of the second offer-close call. Its result carries a list of Item entries, a
 * message and a success flag instead of identifiers. Unlike every other result class in this
 * package, the result's constructor takes only the extended properties. Items, message and success
 * therefore start as null and get their values either through the setters or from Gson, using the
 * JSON keys named on each field.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponseApplyBankOfferCloseV2 extends ResponseObject implements Serializable {
    /**
     * Forwards the envelope values to ResponseObject in their declared order and keeps the result
     * object by reference.
     */
    public ResponseApplyBankOfferCloseV2(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankOfferCloseV2.ResponseApplyBankOfferCloseV2Result result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankOfferCloseV2Result getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankOfferCloseV2Result result) {
        this.Result = result;
    }

    @SerializedName("Result")
    private ResponseApplyBankOfferCloseV2.ResponseApplyBankOfferCloseV2Result Result;

    public static class ResponseApplyBankOfferCloseV2Result extends ResponseResultObject implements Serializable {
        /**
         * Sets nothing beyond the extended properties, so a result built here with no setter calls
         * returns null from all three getters.
         */
        public ResponseApplyBankOfferCloseV2Result(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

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

        @Expose
        @SerializedName("Items")
        private List<Item> items;
        @Expose
        @SerializedName("Message")
        private String message;
        /**
         * A null here, from a missing "Success" key, must be checked before unboxing to boolean.
         */
        @Expose
        @SerializedName("Success")
        private Boolean success;
    }
}
