/*
 * Models the reply to a wrap-up close call, which carries the next state and a process id. The
 * shared response fields live in ResponseObject, and the payload sits under the JSON key "Result".
 * Gson matches fields by their @SerializedName keys, so renaming a Java field leaves the wire
 * format unchanged as long as the annotation stays.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseBankWrapupClose extends ResponseObject implements Serializable {

    /**
     * Gson leaves this null when the JSON has no "Result" key, so check it before reading
     * NextState or ProcessId.
     */
    @SerializedName("Result")
    private ResponseBankWrapupCloseResult Result;


    /**
     * Lets a reply be built in code: the six shared values go to ResponseObject in this order, and
     * the payload is kept here.
     */
    public ResponseBankWrapupClose(ErrorObj errorObj, List<ApiMessages> messages, Boolean valid, MetaInfoObj metaInfoObj, String errorDescription, ProgressObj progress, ResponseBankWrapupCloseResult result) {
        super(errorObj, messages, valid, metaInfoObj, errorDescription, progress);
        Result = result;
    }

    public ResponseBankWrapupCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseBankWrapupCloseResult result) {
        Result = result;
    }

    public static class ResponseBankWrapupCloseResult extends ResponseResultObject implements Serializable {

        @SerializedName("NextState")
        @Expose
        private String NextState;

        @SerializedName("ProcessId")
        @Expose
        private double ProcessId;

        /**
         * The extended properties go to ResponseResultObject; the id comes before the state here,
         * the reverse of the field declarations.
         */
        public ResponseBankWrapupCloseResult(List<ExtendedPropertie> extendedProperties, double processId, String nextState) {
            super(extendedProperties);
            ProcessId = processId;
            NextState = nextState;
        }


        public String getNextState() {
            return NextState;
        }

        public double getProcessId() {
            return ProcessId;
        }

        public void setNextState(String nextState) {
            NextState = nextState;
        }

        public void setProcessId(double processId) {
            ProcessId = processId;
        }
    }
}
