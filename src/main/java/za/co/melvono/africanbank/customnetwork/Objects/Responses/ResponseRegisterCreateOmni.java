/*
 * Models the reply from the omni create-client call: the ResponseObject envelope plus a Result key
 * holding a ResponseRegisterCreateOmniResult. The result carries the client number, a contract
 * process id, its own success flag and message, a TermsAndConditions object and a list of Item
 * objects; both types come from the app's Objects package. Gson reads each value by its JSON key.
 * The getters return the stored objects and list without copying them.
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
import za.co.melvono.africanbank.Objects.TermsAndConditions;

public class ResponseRegisterCreateOmni extends ResponseObject implements Serializable {

    /**
     * The envelope values go to ResponseObject, and the result argument is stored as given.
     */
    public ResponseRegisterCreateOmni(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterCreateOmniResult result) {
        super(error, apiMessages, success, metaInfo, message, progress);
        Result = result;
    }

    public static class ResponseRegisterCreateOmniResult extends ResponseResultObject implements Serializable {

        @SerializedName("TermsAndConditions")
        private TermsAndConditions termsAndConditions;
        @SerializedName("ClientNumber")
        private String clientNumber;
        /**
         * Success and Message here come from keys inside Result and are independent of the
         * envelope's success and message, so the two levels can disagree.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * ContractProcessId is text here, while the V2 omni reply reads the same key as an
         * Integer.
         */
        @SerializedName("ContractProcessId")
        private String contractProcessId;
        @SerializedName("Message")
        private String message;
        /**
         * Null when the key is absent and empty when the server sends an empty array, so code that
         * iterates it must allow for both.
         */
        @SerializedName("Items")
        private List<Item> items;


        public ResponseRegisterCreateOmniResult(List<ExtendedPropertie> extendedProperties, TermsAndConditions termsAndConditions, String clientNumber, Boolean success, String contractProcessId, String message, List<Item> items) {
            super(extendedProperties);
            this.termsAndConditions = termsAndConditions;
            this.clientNumber = clientNumber;
            this.success = success;
            this.contractProcessId = contractProcessId;
            this.message = message;
            this.items = items;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getContractProcessId() {
            return contractProcessId;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this result.
         */
        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }



        public TermsAndConditions getTermsAndConditions() {
            return termsAndConditions;
        }

        public void setClientNumber(String ClientNumber) {
            this.clientNumber = ClientNumber;
        }

        public void setContractProcessId(String ContractProcessId) {
            this.contractProcessId = ContractProcessId;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String Message) {
            this.message = Message;
        }

        public void setSuccess(Boolean Success) {
            this.success = Success;
        }

        public void setTermsAndConditions(TermsAndConditions TermsAndConditions) {
            this.termsAndConditions = TermsAndConditions;
        }
    }

    /**
     * Declared after the nested class; its position has no effect on how Gson maps the Result key.
     */
    @SerializedName("Result")
    private ResponseRegisterCreateOmniResult Result;

    public ResponseRegisterCreateOmniResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterCreateOmniResult Result) {
        this.Result = Result;
    }
}
