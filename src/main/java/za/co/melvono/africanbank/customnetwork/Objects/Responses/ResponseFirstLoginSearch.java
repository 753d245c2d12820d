/*
 * Maps a JSON response whose "Result" object identifies a record by application ID, client number,
 * and identification number with its ID type, along with a process state and a message. The outer
 * class only adds the Result slot to the ResponseObject envelope fields. All payload values live
 * in the static nested class and are read through plain getters. Gson assigns each field from its
 * @SerializedName key and leaves absent keys null.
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

public class ResponseFirstLoginSearch extends ResponseObject implements Serializable {
    /**
     * Null when the server omits "Result", so callers need a null check before reading the nested
     * fields.
     */
    @SerializedName("Result")
    private ResponseFirstLoginSearchResult Result;

    public ResponseFirstLoginSearch(ErrorObj pError, List<ApiMessages> pApiMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ProgressObj pProgress, ResponseFirstLoginSearchResult result) {
        super(pError, pApiMessages, pSuccess, pMetaInfo, pResponseId, pProgress);
        Result = result;
    }

    public ResponseFirstLoginSearchResult getResult() {
        return Result;
    }

    public void setResult(ResponseFirstLoginSearchResult result) {
        Result = result;
    }

    /**
     * Static nested, so it needs no outer instance to be created or parsed.
     */
    public static class ResponseFirstLoginSearchResult extends ResponseResultObject implements Serializable
    {
        @SerializedName("ApplicationID")
        private String applicationID;
        @SerializedName("ClientNumber")
        private String clientNumber;
        /**
         * IdType and ProcessState are boxed Integers, so absent keys give null. Comparing them
         * with == against other Integer objects compares references outside the small cached range
         * of -128 to 127, so use equals, or unbox after a null check.
         */
        @SerializedName("IdType")
        private Integer idType;
        @SerializedName("IdentificationNumber")
        private String identificationNumber;
        @SerializedName("Message")
        private String message;
        @SerializedName("ProcessState")
        private Integer processState;

        /**
         * The argument order (applicationID, message, clientNumber, procecessState,
         * identificationNumber, idType) differs from the field order and mixes four Strings with
         * two Integers. The Strings can be swapped without a compile error; for example, a client
         * number passed second is stored as the message.
         */
        public ResponseFirstLoginSearchResult(List<ExtendedPropertie> pExtendedProperties, String applicationID, String message, String clientNumber, Integer procecessState, String identificationNumber, Integer idType) {
            super(pExtendedProperties);
            this.applicationID = applicationID;
            this.message = message;
            this.clientNumber = clientNumber;
            this.processState = procecessState;
            this.identificationNumber = identificationNumber;
            this.idType = idType;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public Integer getIdType() {
            return idType;
        }

        public void setIdType(Integer idType) {
            this.idType = idType;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public void setIdentificationNumber(String identificationNumber) {
            this.identificationNumber = identificationNumber;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Integer getProcessState() {
            return processState;
        }

        public void setProcessState(Integer processState) {
            this.processState = processState;
        }
    }
}
