/*
 * Represents the reply to resuming a passport-based registration, with Gson mapping JSON keys to
 * fields through SerializedName. ResponseObject holds the envelope, and this class adds the
 * Result. The result carries an eligibility flag under the IsElibigle key plus its own Success,
 * Message and Items.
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

public class ResponseRegisterPassportResumeProcess extends ResponseObject {

    /**
     * Sends the envelope values to ResponseObject and stores the result here.
     */
    public ResponseRegisterPassportResumeProcess(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterPassportResumeProcessResult result) {
        super(error, messages, success, metaInfo, message, progress);
        this.Result = result;
    }

    /**
     * Capitalised to match the JSON key, and null when the server omits it.
     */
    @SerializedName("Result")
    private ResponseRegisterPassportResumeProcessResult Result;

    public ResponseRegisterPassportResumeProcessResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterPassportResumeProcessResult result) {
        Result = result;
    }

    /**
     * Declared without static, which makes this an inner class. Each instance is tied to an
     * enclosing ResponseRegisterPassportResumeProcess and is created in code as outer.new
     * ResponseRegisterPassportResumeProcessResult(...).
     */
    public class ResponseRegisterPassportResumeProcessResult extends ResponseResultObject {

        public ResponseRegisterPassportResumeProcessResult(List<ExtendedPropertie> extendedProperties, Boolean isElibigle, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.isElibigle = isElibigle;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * The key string is spelled IsElibigle and must match the JSON exactly. Changing the
         * spelling here would leave the field null after parsing.
         */
        @SerializedName("IsElibigle")
        private Boolean isElibigle;

        /**
         * Returns the boxed flag as stored, so it may be null.
         */
        public Boolean getIsElibigle() {
            return isElibigle;
        }

        public void setIsElibigle(Boolean isElibigle) {
            this.isElibigle = isElibigle;
        }

        /**
         * A boxed Boolean, null when absent, and read separately from the envelope success flag.
         */
        @SerializedName("Success")
        private Boolean success;

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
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
         * The Item list from the reply, held and returned by reference.
         */
        @SerializedName("Items")
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

    }

}
