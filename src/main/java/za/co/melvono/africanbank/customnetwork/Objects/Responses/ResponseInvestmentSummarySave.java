/*
 * Holds the reply to saving an investment summary. The outer object passes the shared response
 * fields to ResponseObject and keeps the "Result" payload. The nested result holds the numeric
 * process id and the application id returned by the save.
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

public class ResponseInvestmentSummarySave extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestmentSummarySaveResult Result;

    public ResponseInvestmentSummarySave(ErrorObj Error, List<ApiMessages> Messages, Boolean Cached, MetaInfoObj Meta, String RequestId, ResponseInvestmentSummarySaveResult result) {
        super(Error, Messages, Cached, Meta, RequestId);
        Result = result;
    }

    public ResponseInvestmentSummarySaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentSummarySaveResult result) {
        Result = result;
    }

    public static class ResponseInvestmentSummarySaveResult extends ResponseResultObject implements Serializable {
        /**
         * The process id is a Double here, while ResponseInvestmentGetSummary holds ProcessId as a
         * String. A JSON value of 12345 is read as 12345.0, and String.valueOf turns it into
         * "12345.0". Convert it with longValue() before sending it as text.
         */
        @SerializedName("ProcessId")
        private Double processId;
        @SerializedName("ApplicationId")
        private String applicationId;

        /**
         * processId comes before applicationId, which matches the order of the fields. A null
         * processId is stored as null, and unboxing it later would throw.
         */
        public ResponseInvestmentSummarySaveResult(List<ExtendedPropertie> ExtendedPropertyList, Double processId, String applicationId) {
            super(ExtendedPropertyList);
            this.processId = processId;
            this.applicationId = applicationId;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public Double getProcessId() {
            return processId;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setProcessId(Double processId) {
            this.processId = processId;
        }
    }
}
