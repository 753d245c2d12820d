/*
 * Holds the parsed JSON reply for a document request: the ResponseObject envelope plus a nested
 * Result holding two strings read from the "Contracts" and "ApplicationPayload" keys. Both keep
 * the raw JSON string values; nothing here decodes or validates them.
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

public class ResponseAccountsDetailsDocument extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private Result Result;

    public ResponseAccountsDetailsDocument(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String status, String version, ProgressObj progress, Boolean success, String requestId, Result result) {
        super(error, messages, metaInfo, status, version, progress, success, requestId);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }


    /**
     * Extends ResponseResultObject, so the extended-properties list passed to the constructor goes
     * to the superclass before the two strings are set.
     */
    public static class Result extends ResponseResultObject implements Serializable {


        @SerializedName("Contracts")
        private String Contracts;

        @SerializedName("ApplicationPayload")
        private String ApplicationPayload;

        /**
         * The parameters share the fields' exact names, so this. is required on both assignments;
         * without it each parameter would be assigned to itself and the fields would stay null.
         * The setters use lowercase parameters and need no this.
         */
        public Result(List<ExtendedPropertie> extendedProperties, String Contracts, String ApplicationPayload) {
            super(extendedProperties);
            this.Contracts = Contracts;
            this.ApplicationPayload = ApplicationPayload;
        }

        public String getApplicationPayload() {
            return ApplicationPayload;
        }

        public String getContracts() {
            return Contracts;
        }

        public void setApplicationPayload(String applicationPayload) {
            ApplicationPayload = applicationPayload;
        }

        public void setContracts(String contracts) {
            Contracts = contracts;
        }
    }


}
