/*
 * Models a reply envelope whose only result payload is a process identifier. Gson reads the
 * "Result" key into the nested class and its "ProcessId" key into a string. The envelope values go
 * to ResponseObject through the constructor, and this class adds only the result reference.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseInvestmentComplianceSaveForLater extends ResponseObject implements Serializable {
    /**
     * Null when the reply has no "Result" key, so getProcessId() must be reached through a null
     * check.
     */
    @SerializedName("Result")
    private ResponseInvestmentComplianceSaveForLaterResult Result;

    public ResponseInvestmentComplianceSaveForLater(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo,
                                                    String sessionId, ResponseInvestmentComplianceSaveForLaterResult result) {
        super(error, apiMessages, success, metaInfo, sessionId);
        Result = result;
    }

    public ResponseInvestmentComplianceSaveForLaterResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentComplianceSaveForLaterResult result) {
        Result = result;
    }

    /**
     * Extends ResponseResultObject, which receives the extended properties list; this subclass
     * stores nothing but the identifier.
     */
    public static class ResponseInvestmentComplianceSaveForLaterResult extends ResponseResultObject implements Serializable {

        /**
         * Kept as an opaque string that nothing here parses or validates; an absent key leaves it
         * null.
         */
        @SerializedName("ProcessId")
        private String processId;

        public ResponseInvestmentComplianceSaveForLaterResult(List<ExtendedPropertie> extendedProperties, String processId) {
            super(extendedProperties);
            this.processId = processId;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

    }
}
