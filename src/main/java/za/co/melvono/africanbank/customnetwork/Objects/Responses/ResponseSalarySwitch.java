/*
 * Holds a salary-switch reply: the shared envelope fields (error, messages, meta info, progress,
 * success flag, interaction id) go to the ResponseObject base, and the payload sits in a nested
 * result under the JSON key "Result". The three constructors differ only in which base constructor
 * they call, and each one also stores the given result. The result carries an integer code, a
 * service message and a document string, each bound by @SerializedName to its capitalised JSON
 * key.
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

public class ResponseSalarySwitch extends ResponseObject implements Serializable{

    /**
     * Bound to "Result" by the annotation, so renaming the Java field leaves the JSON key
     * unchanged.
     */
    @SerializedName("Result")
    private ResponseSalarySwitchResult Result;

    /**
     * Full constructor that also passes the timing and next-fire values to the base. A null result
     * is stored as it is, and getResult then returns null.
     */
    public ResponseSalarySwitch(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, ResponseSalarySwitchResult result) {
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId);
        Result = result;
    }

    public ResponseSalarySwitchResult getResult() {
        return Result;
    }

    public void setResult(ResponseSalarySwitchResult result) {
        Result = result;
    }

    // Constructor 2
    public ResponseSalarySwitch(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String interactionId, ResponseSalarySwitchResult result) {
        super(error, messages, success, metaInfo, interactionId);
        Result = result;
    }

    // Constructor 3
    public ResponseSalarySwitch(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String interactionId, ProgressObj progress, ResponseSalarySwitchResult result) {
        super(error, messages, success, metaInfo, interactionId, progress);
        Result = result;
    }



    // Inner Class aka ResponseSalarySwitchResult
    public static class ResponseSalarySwitchResult extends ResponseResultObject implements Serializable{

        /**
         * This is a primitive int, so a reply without "ResultCode" leaves it at 0 rather than
         * null. Callers cannot tell a missing code from a real 0.
         */
        @SerializedName("ResultCode")
        private int ResultCode;

        @SerializedName("ServiceMessage")
        private String ServiceMessage;

        /**
         * The document is kept as a plain String, and nothing here decodes or checks its content.
         */
        @SerializedName("Document")
        private String Document;

        /**
         * The parameter order (serviceMessage before resultCode) differs from the field order, so
         * positional callers must follow this signature.
         */
        public ResponseSalarySwitchResult(List<ExtendedPropertie> extendedProperties, String serviceMessage, int resultCode, String document) {
            super(extendedProperties);
            ServiceMessage = serviceMessage;
            ResultCode = resultCode;
            Document = document;
        }

        public String getDocument() {
            return Document;
        }

        public void setDocument(String document) {
            Document = document;
        }

        public int getResultCode() {
            return ResultCode;
        }

        public void setResultCode(int resultCode) {
            ResultCode = resultCode;
        }

        public String getServiceMessage() {
            return ServiceMessage;
        }

        public void setServiceMessage(String serviceMessage) {
            ServiceMessage = serviceMessage;
        }



    }

}
