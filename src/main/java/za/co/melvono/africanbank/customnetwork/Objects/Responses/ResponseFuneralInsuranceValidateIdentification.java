/*
 * Models the reply to an identification check for funeral insurance. It holds the ResponseObject
 * envelope plus a "Result" object whose only content is a list of key/value error items, which
 * Gson reads from "ListOfErrors". The one constructor forwards all eight envelope values to the
 * superclass and then stores the result.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseFuneralInsuranceValidateIdentification extends ResponseObject implements Serializable {
    /**
     * The field name is lowercase, unlike the sibling responses, but the JSON key is still
     * "Result".
     */
    @SerializedName("Result")
    private ResponseFuneralInsuranceValidateIdentificationResult result;

    public ResponseFuneralInsuranceValidateIdentification(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String clientUniqueId, String requestUniqueId, ProgressObj progressObj, Boolean success, String warningMessage, ResponseFuneralInsuranceValidateIdentificationResult result) {
        super(error, apiMessages, metaInfo, clientUniqueId, requestUniqueId, progressObj, success, warningMessage);
        this.result = result;
    }

    public static class ResponseFuneralInsuranceValidateIdentificationResult implements Serializable {

        /**
         * Null when the reply has no ListOfErrors key, so a null check is needed before testing
         * for an empty list.
         */
        @SerializedName("ListOfErrors")
        private List<GenericKeyValueItem> listOfErrors;

        /**
         * Stores the given list itself, not a copy, so later changes to the caller's list show
         * through here.
         */
        public ResponseFuneralInsuranceValidateIdentificationResult(List<GenericKeyValueItem> listOfErrors) {
            this.listOfErrors = listOfErrors;
        }

        public List<GenericKeyValueItem> getListOfErrors() {
            return listOfErrors;
        }

        public void setListOfErrors(List<GenericKeyValueItem> listOfErrors) {
            this.listOfErrors = listOfErrors;
        }
    }

    public ResponseFuneralInsuranceValidateIdentificationResult getResult() {
        return result;
    }

    public void setResult(ResponseFuneralInsuranceValidateIdentificationResult result) {
        this.result = result;
    }

}
