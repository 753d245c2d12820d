/*
 * Holds the reply to a biometrics move-next step. The outer object passes the shared response
 * fields and Progress to ResponseObject and keeps the "Result" payload. The nested result carries
 * only the name of the next state, as a string.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseInvestmentsBiometricsMoveNext extends ResponseObject implements Serializable {


    /**
     * Package-private rather than private, so classes in the same package can read it without the
     * getter.
     */
    @Expose
    @SerializedName("Result")
    ResponseInvestmentsBiometricsMoveNextResult result;

    public ResponseInvestmentsBiometricsMoveNext(ErrorObj error, List<ApiMessages> Messages, Boolean Cached, MetaInfoObj Meta, String RequestId, ProgressObj Progress, ResponseInvestmentsBiometricsMoveNextResult result) {
        super(error, Messages, Cached, Meta, RequestId, Progress);
        this.result = result;
    }

    public ResponseInvestmentsBiometricsMoveNextResult getResult() {
        return result;
    }

    public void setResult(ResponseInvestmentsBiometricsMoveNextResult result) {
        this.result = result;
    }

    /**
     * It has no explicit constructor, so it gets the default no-argument one. Its only field is
     * filled by deserialization or setNextState.
     */
    public static class ResponseInvestmentsBiometricsMoveNextResult implements Serializable {
        @Expose
        @SerializedName("NextState")
        private String nextState;

        public String getNextState() {
            return nextState;
        }

        public void setNextState(String nextState) {
            this.nextState = nextState;
        }
    }
}
