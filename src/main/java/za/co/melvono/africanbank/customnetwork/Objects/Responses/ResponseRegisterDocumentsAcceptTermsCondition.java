/*
 * Holds the reply to accepting registration terms and conditions, with Gson filling each field
 * from the JSON key named in its SerializedName annotation. ResponseObject keeps the shared
 * envelope fields: error, messages, success flag, meta info, message and progress. This class adds
 * one Result object. The nested result has its own Success, Message and Items next to
 * HasMyWorldAccount, so a success flag exists at both levels and each is read on its own. Nothing
 * here validates or derives values.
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

import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponseRegisterDocumentsAcceptTermsCondition extends ResponseObject {

    /**
     * Passes the six envelope values straight to ResponseObject and keeps only the result in this
     * class.
     */
    public ResponseRegisterDocumentsAcceptTermsCondition(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterDocumentsAcceptTermsConditionResult result) {
        super(error, messages, success, metaInfo, message, progress);
        this.Result = result;
    }

    /**
     * Capitalised to match the JSON key. It is null when the reply has no Result object, so check
     * it before reading nested fields.
     */
    @SerializedName("Result")
    private ResponseRegisterDocumentsAcceptTermsConditionResult Result;

    public ResponseRegisterDocumentsAcceptTermsConditionResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterDocumentsAcceptTermsConditionResult result) {
        Result = result;
    }


    /**
     * Static nested, so an instance needs no enclosing response object. The extended properties
     * are handed to ResponseResultObject.
     */
    public static class ResponseRegisterDocumentsAcceptTermsConditionResult extends ResponseResultObject {

        public ResponseRegisterDocumentsAcceptTermsConditionResult(List<ExtendedPropertie> extendedProperties, Boolean hasMyWorldAccount, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.hasMyWorldAccount = hasMyWorldAccount;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * A boxed Boolean that is null when the key is absent. Unboxing it directly in a condition
         * would then throw NullPointerException.
         */
        @SerializedName("HasMyWorldAccount")
        private Boolean hasMyWorldAccount;

        public Boolean getHasMyWorldAccount() {
            return hasMyWorldAccount;
        }

        public void setHasMyWorldAccount(Boolean hasMyWorldAccount) {
            this.hasMyWorldAccount = hasMyWorldAccount;
        }

        /**
         * Holds the Item entries as sent, and the same list reference is stored and returned.
         */
        @SerializedName("Items")
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        @SerializedName("Message")
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Independent of the envelope success flag given to ResponseObject, and the two can
         * differ.
         */
        @SerializedName("Success")
        private Boolean success;

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }
}
