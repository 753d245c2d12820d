/*
 * Models the reply that moves a biometric flow to its next step, parsed by Gson through the keys
 * in each @SerializedName. ResponseBiometricsMoveNext passes the envelope to ResponseObject with
 * the six-argument constructor. It keeps the payload from "Result" in a
 * ResponseBankWrapupCloseResult, which holds a process ID and the name of the next state.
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

public class ResponseBiometricsMoveNext extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBankWrapupCloseResult Result;

    public ResponseBiometricsMoveNext(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String sessionID, ProgressObj progress, ResponseBankWrapupCloseResult result) {
        super(error, messages, success, metaInfo, sessionID, progress);
        Result = result;
    }

    public ResponseBankWrapupCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseBankWrapupCloseResult result) {
        Result = result;
    }

    public static class ResponseBankWrapupCloseResult extends ResponseResultObject implements Serializable {

        @Expose
        @SerializedName("ProcessId")
        private double ProcessId;
        @Expose
        @SerializedName("NextState")
        private String NextState;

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
