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

public class ResponseDebicheckPoll extends ResponseObject implements Serializable {

    public static class ResponseDebicheckPollResult extends ResponseResultObject implements Serializable {

        public static class QueueInput implements Serializable {

            @SerializedName("ApplicationId")
            private String ApplicationId;

            @SerializedName("MandateRejectReason")
            private String MandateRejectReason;

            @SerializedName("Poll")
            private Boolean Poll;

            @SerializedName("ReSendFlag")
            private Boolean ReSendFlag;

            @SerializedName("StatusUpdateFlag")
            private boolean StatusUpdateFlag;

            @SerializedName("TypeOfService")
            private String TypeOfService;

            @SerializedName("UniqueId")
            private String UniqueId;

            public QueueInput(Boolean poll, String uniqueId, Boolean reSendFlag, String typeOfService, boolean statusUpdateFlag,
                              String applicationId, String mandateRejectReason) {
                Poll = poll;
                UniqueId = uniqueId;
                ReSendFlag = reSendFlag;
                TypeOfService = typeOfService;
                StatusUpdateFlag = statusUpdateFlag;
                ApplicationId = applicationId;
                MandateRejectReason = mandateRejectReason;
            }

            /**
             * @return the applicationId
             */
            public String getApplicationId() {
                return ApplicationId;
            }

            /**
             * @return the mandateRejectReason
             */
            public String getMandateRejectReason() {
                return MandateRejectReason;
            }

            public Boolean getPoll() {
                return Poll;
            }

            public Boolean getReSendFlag() {
                return ReSendFlag;
            }

            public boolean getStatusUpdateFlag() {
                return StatusUpdateFlag;
            }

            public String getTypeOfService() {
                return TypeOfService;
            }

            public String getUniqueId() {
                return UniqueId;
            }

            /**
             * @param applicationId the applicationId to set
             */
            public void setApplicationId(String applicationId) {
                ApplicationId = applicationId;
            }

            /**
             * @param mandateRejectReason the mandateRejectReason to set
             */
            public void setMandateRejectReason(String mandateRejectReason) {
                MandateRejectReason = mandateRejectReason;
            }

            public void setPoll(Boolean poll) {
                Poll = poll;
            }

            public void setReSendFlag(Boolean reSendFlag) {
                ReSendFlag = reSendFlag;
            }

            public void setStatusUpdateFlag(boolean statusUpdateFlag) {
                StatusUpdateFlag = statusUpdateFlag;
            }

            public void setTypeOfService(String typeOfService) {
                TypeOfService = typeOfService;
            }

            public void setUniqueId(String uniqueId) {
                UniqueId = uniqueId;
            }
        }

        public ResponseDebicheckPollResult(List<ExtendedPropertie> extendedProperties, Boolean successful, Boolean successFlag, QueueInput queueInput, String sdd) {
            super(extendedProperties);
            Successful = successful;
            SuccessFlag = successFlag;
            QueueInput = queueInput;
            this.sdd = sdd;
        }

        @SerializedName("Successful")
        private Boolean Successful;

        @SerializedName("SuccessFlag")
        private Boolean SuccessFlag;

        @SerializedName("QueueInput")
        private QueueInput QueueInput;

        private String sdd;

        public QueueInput getQueueInput() {
            return QueueInput;
        }

        public String getSdd() {
            return sdd;
        }

        public Boolean getSuccessFlag() {
            return SuccessFlag;
        }

        public Boolean getSuccessful() {
            return Successful;
        }

        public void setQueueInput(QueueInput queueInput) {
            QueueInput = queueInput;
        }

        public void setSdd(String sdd) {
            this.sdd = sdd;
        }

        public void setSuccessFlag(Boolean successFlag) {
            SuccessFlag = successFlag;
        }

        public void setSuccessful(Boolean successful) {
            Successful = successful;
        }
    }

    @SerializedName("Result")
    private ResponseDebicheckPollResult Result;

    public ResponseDebicheckPoll(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String requestId, String sessionId, ProgressObj progressObj, Boolean success, String token, ResponseDebicheckPollResult result) {
        super(errorObj, messages, metaInfoObj, requestId, sessionId, progressObj, success, token);
        Result = result;
    }

    public ResponseDebicheckPollResult getResult() {
        return Result;
    }

    public void setResult(ResponseDebicheckPollResult result) {
        Result = result;
    }
}
