/*
 * Models a reply whose "Result" key binds to a nested object holding a list of Boolean flags under
 * "VerifiedImages", a list of code and message pairs under "ListOfErrors", and a ResultMessage.
 * Three constructors each forward a different set of values to a matching ResponseObject
 * constructor and then store the result. Callers pick the overload that fits the fields they have.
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

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseCreditBioId extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditBioIdResult Result;

    /**
     * Forwards its first eight arguments to the parent in the order given, then stores the result;
     * the parent constructor decides what each position means, so arguments of the same type must
     * not be swapped.
     */
    public ResponseCreditBioId(ErrorObj error, List<ApiMessages> message, MetaInfoObj metaInfo, String metaInfoId, String metaKey, ProgressObj progress, Boolean success, String type, ResponseCreditBioIdResult result) {
        super(error, message, metaInfo, metaInfoId, metaKey, progress, success, type);
        Result = result;
    }

    public ResponseCreditBioIdResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditBioIdResult result) {
        Result = result;
    }

    /**
     * Uses the parent overload without progress; the next constructor is the same except that it
     * also passes a progress value.
     */
    public ResponseCreditBioId(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean hasErrors, MetaInfoObj metaInfoObj, String status, ResponseCreditBioIdResult Result) {
        super(errorObj, apiMessages, hasErrors, metaInfoObj, status);
        this.Result = Result;
    }

    public ResponseCreditBioId(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean hasErrors, MetaInfoObj metaInfoObj, String status, ProgressObj progress, ResponseCreditBioIdResult Result) {
        super(errorObj, apiMessages, hasErrors, metaInfoObj, status, progress);
        this.Result = Result;
    }

    /**
     * Static nested, so it can be built without an enclosing response instance, unlike ListOfError
     * below.
     */
    public static class ResponseCreditBioIdResult implements Serializable {
        @SerializedName("VerifiedImages")
        private List<Boolean> verifiedImages;

        /**
         * Stored exactly as passed in or bound, with no copy or null check, so readers must handle
         * a null list as well as an empty one.
         */
        @SerializedName("ListOfErrors")
        private List<ListOfError> listOfErrors;

        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;


        public ResponseCreditBioIdResult(List<Boolean> verifiedImages, List<ListOfError> listOfErrors, ResultMessage resultMessage) {
            this.verifiedImages = verifiedImages;
            this.listOfErrors = listOfErrors;
            this.resultMessage = resultMessage;
        }

        public List<ListOfError> getListOfErrors() {
            return listOfErrors;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public List<Boolean> getVerifiedImages() {
            return verifiedImages;
        }

        public void setListOfErrors(List<ListOfError> listOfErrors) {
            this.listOfErrors = listOfErrors;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setVerifiedImages(List<Boolean> verifiedImages) {
            this.verifiedImages = verifiedImages;
        }
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing ResponseCreditBioId
     * instance, and each object keeps a reference to that instance; code and message are plain
     * strings with no checks.
     */
    public class ListOfError implements Serializable {
        @SerializedName("Code")
        private String code;

        @SerializedName("Message")
        private String message;

        public ListOfError(String code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
