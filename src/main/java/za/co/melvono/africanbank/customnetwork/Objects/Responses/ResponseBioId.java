/*
 * Models the JSON reply of a biometric ID step for Gson, which fills each field from the key named
 * in its @SerializedName annotation. ResponseBioId passes the envelope data (error, messages, meta
 * info, session and transaction IDs, progress, success flag and message) to ResponseObject and
 * keeps the body found under the "Result" key. That body, ResponseBioIdResult, holds an auth
 * method, a consent ID, one ResultMessage, a list of ListOfErrors entries and a VerifiedImages
 * flag. The last two types are static nested classes declared further down. Each nested type here
 * is also Serializable, which Java serialization needs for every object reachable from the reply.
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

public class ResponseBioId extends ResponseObject implements Serializable {

    /**
     * Nullable: if the reply has no "Result" key, Gson leaves this null, so callers must check
     * getResult() before reading any nested value.
     */
    @SerializedName("Result")
    private ResponseBioIdResult Result;

    /**
     * Argument order follows ResponseObject's eight-argument constructor, where metaInfo comes
     * before sessionID and success and message come last; this differs from the six-argument form
     * used by the continue, update and move-next replies.
     */
    public ResponseBioId(ErrorObj error,
                         List<ApiMessages> messages,
                         MetaInfoObj metaInfo,
                         String sessionID,
                         String uniqueTransactionID,
                         ProgressObj progress,
                         Boolean success,
                         String message,
                         ResponseBioIdResult result) {
        super(error, messages, metaInfo, sessionID, uniqueTransactionID, progress, success, message);
        Result = result;
    }

    public ResponseBioIdResult getResult() {
        return Result;
    }

    public void setResult(ResponseBioIdResult result) {
        Result = result;
    }

    public static class ResponseBioIdResult implements Serializable {

        /**
         * Boxed Integer so that an absent or null "AuthMethod" stays null rather than reading as
         * 0.
         */
        @SerializedName("AuthMethod")
        private Integer AuthMethod;
        @SerializedName("ConsentId")
        private String ConsentId;
        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;
        @SerializedName("ListOfErrors")
        private List<ListOfErrors> ListOfErrors;
        @SerializedName("VerifiedImages")
        private Boolean VerifiedImages;

        /**
         * authMethod is a primitive int here, so passing a null Integer throws
         * NullPointerException at the call; the field itself stays nullable, and setAuthMethod
         * accepts null.
         */
        public ResponseBioIdResult(int authMethod, String consentId, ResultMessage resultMessage,
                                   List<ListOfErrors> listOfErrors, Boolean verifiedImages) {
            AuthMethod = authMethod;
            ConsentId = consentId;
            ResultMessage = resultMessage;
            ListOfErrors = listOfErrors;
            VerifiedImages = verifiedImages;
        }

        public Integer getAuthMethod() {
            return AuthMethod;
        }

        public String getConsentId() {
            return ConsentId;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this result; null when the reply had no "ListOfErrors".
         */
        public List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId.ListOfErrors> getListOfErrors() {
            return ListOfErrors;
        }

        public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId.ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public Boolean getVerifiedImages() {
            return VerifiedImages;
        }

        public void setAuthMethod(Integer authMethod) {
            AuthMethod = authMethod;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }

        public void setListOfErrors(List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId.ListOfErrors> listOfErrors) {
            ListOfErrors = listOfErrors;
        }

        public void setResultMessage(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId.ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }

        public void setVerifiedImages(Boolean verifiedImages) {
            VerifiedImages = verifiedImages;
        }

        /**
         * This three-argument form leaves AuthMethod and ConsentId null; set them afterwards
         * through their setters if a caller will read them.
         */
        public ResponseBioIdResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId.ResultMessage resultMessage, List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId.ListOfErrors> listOfErrors, Boolean verifiedImages) {
            ResultMessage = resultMessage;
            ListOfErrors = listOfErrors;
            VerifiedImages = verifiedImages;
        }
    }

    /**
     * One error entry whose message and code are both kept as strings, exactly as received; it
     * holds no link back to the result that lists it.
     */
    public static class ListOfErrors implements Serializable {

        @SerializedName("Message")
        private String Message;
        @SerializedName("Code")
        private String Code;

        public ListOfErrors(String message, String code) {
            Message = message;
            Code = code;
        }

        public String getCode() {
            return Code;
        }

        public String getMessage() {
            return Message;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setMessage(String message) {
            Message = message;
        }
    }

    /**
     * Local ResultMessage type, separate from za.co.melvono.africanbank.Objects.ResultMessage used
     * by other responses. Code that mixes the two needs the qualified name.
     */
    public static class ResultMessage implements Serializable {

        @SerializedName("Message")
        private String Message;
        /**
         * ResultStatus is boxed, so a reply without it gives null; callers comparing it to a
         * number must null-check first or an unboxing NullPointerException follows.
         */
        @SerializedName("ResultStatus")
        private Integer ResultStatus;

        public ResultMessage(String message, Integer resultStatus) {
            Message = message;
            ResultStatus = resultStatus;
        }

        public String getMessage() {
            return Message;
        }

        public Integer getResultStatus() {
            return ResultStatus;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setResultStatus(Integer resultStatus) {
            ResultStatus = resultStatus;
        }
    }
}
