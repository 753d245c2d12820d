/*
 * Models the reply to a funeral policy summary request. It holds the ResponseObject envelope plus
 * a "Result" object carrying an InsurancePolicySummaryDto and a workflow status string, both read
 * by Gson from their @SerializedName keys. The result constructor hands extendedProperties to
 * ResponseResultObject first and then sets the two fields.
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

import za.co.melvono.africanbank.Objects.InsurancePolicySummaryDto;

public class ResponseFuneralSummary extends ResponseObject implements Serializable {

    /**
     * Gson maps the JSON key "Result" here; the field stays null when the reply has no such key.
     */
    @SerializedName("Result")
    private ResponseFuneralSummaryResult Result;

    public ResponseFuneralSummaryResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralSummaryResult result) {
        Result = result;
    }

    /**
     * Java requires the super call first, so the five envelope values are passed on before the
     * result is stored.
     */
    public ResponseFuneralSummary(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String clientUniqueId, ResponseFuneralSummary.ResponseFuneralSummaryResult result) {
        super(error, apiMessages, success, metaInfo, clientUniqueId);
        this.Result = result;
    }

    public static class ResponseFuneralSummaryResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key is "InsurancePolicySummary" while the Java name ends in Dto; renaming the
         * field leaves the JSON mapping unchanged as long as the annotation stays.
         */
        @SerializedName("InsurancePolicySummary")
        private InsurancePolicySummaryDto insurancePolicySummaryDto;

        /**
         * Kept as free text rather than an enum, so any status value the server sends is accepted
         * as it is; the field is null when absent.
         */
        @SerializedName("WorkflowStatus")
        private String workflowStatus;

        /**
         * Stores the given DTO by reference, so changes made to it elsewhere show through
         * getInsurancePolicySummaryDto().
         */
        public ResponseFuneralSummaryResult(List<ExtendedPropertie> extendedProperties, InsurancePolicySummaryDto insurancePolicySummaryDto, String workflowStatus) {
            super(extendedProperties);
            this.insurancePolicySummaryDto = insurancePolicySummaryDto;
            this.workflowStatus = workflowStatus;
        }

        public InsurancePolicySummaryDto getInsurancePolicySummaryDto() {
            return insurancePolicySummaryDto;
        }

        public String getWorkflowStatus() {
            return workflowStatus;
        }

        public void setInsurancePolicySummaryDto(InsurancePolicySummaryDto insurancePolicySummaryDto) {
            this.insurancePolicySummaryDto = insurancePolicySummaryDto;
        }

        public void setWorkflowStatus(String workflowStatus) {
            this.workflowStatus = workflowStatus;
        }
    }
}
