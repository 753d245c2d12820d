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

import za.co.melvono.africanbank.Objects.DisputeAndStopReasonsList;

public class ResponseDebitAndStopReasons extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseDebitAndStopReasonsResult Result;

    public ResponseDebitAndStopReasons(ErrorObj error, List<ApiMessages> messages, Boolean success,
                                       MetaInfoObj metaInfo, String requestId, ResponseDebitAndStopReasonsResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    public ResponseDebitAndStopReasonsResult getResult() {
        return Result;
    }

    public void setResult(ResponseDebitAndStopReasonsResult result) {
        Result = result;
    }

    public class ResponseDebitAndStopReasonsResult extends ResponseResultObject implements Serializable {
        @SerializedName("DisputeFee")
        public String disputeFee;

        @SerializedName("DisputeReasonsList")
        public List<DisputeAndStopReasonsList> disputeReasonsList;

        @SerializedName("StopReasonsList")
        public List<DisputeAndStopReasonsList> stopReasonsList;

        @SerializedName("ReasonCode")
        public String reasonCode;

        public ResponseDebitAndStopReasonsResult(List<ExtendedPropertie> extendedProperties, String disputeFee,
                                                 List<DisputeAndStopReasonsList> disputeReasonsList,
                                                 List<DisputeAndStopReasonsList> stopReasonsList,
                                                 String reasonCode) {
            super(extendedProperties);
            this.disputeFee = disputeFee;
            this.disputeReasonsList = disputeReasonsList;
            this.stopReasonsList = stopReasonsList;
            this.reasonCode = reasonCode;
        }

        public String getDisputeFee() {
            return disputeFee;
        }

        public List<DisputeAndStopReasonsList> getDisputeReasonsList() {
            return disputeReasonsList;
        }

        public String getReasonCode() {
            return reasonCode;
        }

        public List<DisputeAndStopReasonsList> getStopReasonsList() {
            return stopReasonsList;
        }

        public void setDisputeFee(String disputeFee) {
            this.disputeFee = disputeFee;
        }

        public void setDisputeReasonsList(List<DisputeAndStopReasonsList> disputeReasonsList) {
            this.disputeReasonsList = disputeReasonsList;
        }

        public void setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
        }

        public void setStopReasonsList(List<DisputeAndStopReasonsList> stopReasonsList) {
            this.stopReasonsList = stopReasonsList;
        }
    }
}
