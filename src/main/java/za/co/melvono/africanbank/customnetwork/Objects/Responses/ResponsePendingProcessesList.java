/*
 * Models the JSON reply listing pending application processes, read from "Result" and then
 * "Processes". Unlike the enquiry list responses, it also passes a ProgressObj to the six-argument
 * ResponseObject constructor. Progress therefore travels with the status, error, messages, meta
 * info and version.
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

import za.co.melvono.africanbank.Objects.ApplicationProcess;

public class ResponsePendingProcessesList extends ResponseObject implements Serializable {
    /**
     * Null when the reply has no "Result" key, so guard it before calling getProcesses().
     */
    @SerializedName("Result")
    private ResponsePendingProcessesListResult Result;

    public ResponsePendingProcessesList(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponsePendingProcessesListResult result) {
        super(error, apiMessages, success, metaInfo, version, progress);
        Result = result;
    }

    public ResponsePendingProcessesListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingProcessesListResult result) {
        Result = result;
    }

    public static class ResponsePendingProcessesListResult extends ResponseResultObject implements Serializable {
        /**
         * Filled only from the exact "Processes" key; an absent key means null, not an empty list.
         * The getter returns the held list without copying it.
         */
        @SerializedName("Processes")
        private List<ApplicationProcess> processes;

        public ResponsePendingProcessesListResult(List<ExtendedPropertie> extendedProperties, List<ApplicationProcess> processes) {
            super(extendedProperties);
            this.processes = processes;
        }

        public List<ApplicationProcess> getProcesses() {
            return processes;
        }

        public void setProcesses(List<ApplicationProcess> processes) {
            this.processes = processes;
        }
    }
}
