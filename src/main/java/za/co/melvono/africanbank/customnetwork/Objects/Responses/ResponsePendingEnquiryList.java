/*
 * Models the JSON reply that carries a list of pending enquiry processes under "Result" and then
 * "Processes". The ResponseObject base keeps the generic status, error, messages, meta info and
 * version. The nested result adds only the process list to the extended properties kept by
 * ResponseResultObject.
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

import za.co.melvono.africanbank.Objects.Processes;

public class ResponsePendingEnquiryList extends ResponseObject implements Serializable {

    /**
     * Null when the reply omits the "Result" key, so callers must check it before reading the
     * processes.
     */
    @SerializedName("Result")
    private ResponsePendingEnquiryListResult Result;


    public ResponsePendingEnquiryList(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ResponsePendingEnquiryListResult result) {
        super(errorObj, apiMessages, success, metaInfo, version);
        Result = result;
    }

    public ResponsePendingEnquiryListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingEnquiryListResult result) {
        Result = result;
    }

    public static class ResponsePendingEnquiryListResult extends ResponseResultObject implements Serializable {

        /**
         * Gson matches the key case-sensitively, so only "Processes" fills this list. A missing
         * key leaves it null rather than empty.
         */
        @SerializedName("Processes")
        private List<Processes> processes;

        public ResponsePendingEnquiryListResult(List<ExtendedPropertie> extendedProperties, List<Processes> processes) {
            super(extendedProperties);
            this.processes = processes;
        }

        public List<Processes> getProcesses() {
            return processes;
        }

        public void setProcesses(List<Processes> processes) {
            this.processes = processes;
        }
    }
}
