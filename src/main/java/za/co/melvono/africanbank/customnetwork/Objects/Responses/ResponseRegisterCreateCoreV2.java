/*
 * Models the reply from the second version of the core create-client call: the ResponseObject
 * envelope plus a Result key holding a NewClientResultV2. Besides the process id, client number,
 * client name and action type, the result carries a consent id and a process task instance id, all
 * as strings. Gson fills the fields by their JSON keys. The constructors and setters serve only
 * code that builds or changes a reply by hand.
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

public class ResponseRegisterCreateCoreV2 extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private NewClientResultV2 Result;

    /**
     * Stores the result as given, so a null result makes getResult return null.
     */
    public ResponseRegisterCreateCoreV2(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, NewClientResultV2 result) {
        super(error, apiMessages, success, metaInfo, message, progress);
        Result = result;
    }

    public NewClientResultV2 getResult() {
        return Result;
    }

    /**
     * Assigns the field directly; the lowercase parameter differs from the capitalised field name,
     * so no this. is needed.
     */
    public void setResult(NewClientResultV2 result) {
        Result = result;
    }

    /**
     * Compared with ResponseRegisterCoreResult, it drops the decision, transaction, session and
     * error-code fields and adds ConsentId and ProcessTaskInstanceId.
     */
    public static class NewClientResultV2 extends ResponseResultObject implements Serializable {
        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("ClientNumber")
        private String clientNumber;
        @SerializedName("ClientName")
        private String clientName;
        /**
         * ConsentId is kept as an opaque string, and nothing here checks that it is present.
         */
        @SerializedName("ConsentId")
        private String consentId;
        @SerializedName("ActionType")
        private String actionType;
        @SerializedName("ProcessTaskInstanceId")
        private String processTaskInstanceId;

        /**
         * All six of its own values are Strings in a row, so arguments must follow the declared
         * order: process id, client number, client name, consent id, action type, task instance
         * id.
         */
        public NewClientResultV2(List<ExtendedPropertie> extendedProperties, String processId, String clientNumber, String clientName, String consentId, String actionType, String processTaskInstanceId) {
            super(extendedProperties);
            this.processId = processId;
            this.clientNumber = clientNumber;
            this.clientName = clientName;
            this.consentId = consentId;
            this.actionType = actionType;
            this.processTaskInstanceId = processTaskInstanceId;
        }

        public String getActionType() {
            return actionType;
        }

        public String getClientName() {
            return clientName;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getConsentId() {
            return consentId;
        }

        public String getProcessId() {
            return processId;
        }

        public String getProcessTaskInstanceId() {
            return processTaskInstanceId;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setProcessTaskInstanceId(String processTaskInstanceId) {
            this.processTaskInstanceId = processTaskInstanceId;
        }
    }
}
