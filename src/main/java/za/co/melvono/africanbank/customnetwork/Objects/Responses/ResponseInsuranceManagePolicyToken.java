/*
 * Wraps the reply that returns a token for managing an insurance policy, with the envelope in
 * ResponseObject and the token under "Result" then "Token". Read it through
 * getResult().getToken(); a missing object or key gives null at that step.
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

public class ResponseInsuranceManagePolicyToken extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInsuranceGetQuoteTokenResult Result;

    public ResponseInsuranceManagePolicyToken(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponseInsuranceGetQuoteTokenResult result) {
        super(error, messages, success, metaInfo, version, progress);
        this.Result = result;
    }

    public ResponseInsuranceGetQuoteTokenResult getResult() {
        return Result;
    }

    public void setResult(ResponseInsuranceGetQuoteTokenResult result) {
        this.Result = result;
    }

    /**
     * Named like the quote-token result but declared here as its own class. Code that handles both
     * replies must import or qualify the right nested type.
     */
    public static class ResponseInsuranceGetQuoteTokenResult extends ResponseResultObject implements Serializable {

        @SerializedName("Token")
        private String token;

        public ResponseInsuranceGetQuoteTokenResult(List<ExtendedPropertie> extendedProperties, String token) {
            super(extendedProperties);
            this.token = token;
        }

        /**
         * Returned exactly as stored; a null or empty token reaches the caller unchanged.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
