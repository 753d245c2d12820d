/*
 * Wraps the reply carrying a token for an insurance quote, with the envelope in ResponseObject and
 * the token under "Result" then "Token". Its shape matches the apply and manage-policy token
 * replies field for field, yet each of the three declares its own nested result type.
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

public class ResponseInsuranceGetQuoteToken extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInsuranceGetQuoteTokenResult Result;

    public ResponseInsuranceGetQuoteToken(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponseInsuranceGetQuoteTokenResult result) {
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
     * When Gson reads a reply, token is filled from the "Token" key. The constructor serves only
     * code that builds a result directly, passing the extended properties to ResponseResultObject.
     */
    public static class ResponseInsuranceGetQuoteTokenResult extends ResponseResultObject implements Serializable {

        @SerializedName("Token")
        private String token;

        public ResponseInsuranceGetQuoteTokenResult(List<ExtendedPropertie> extendedProperties, String token) {
            super(extendedProperties);
            this.token = token;
        }

        /**
         * Returns the token exactly as received, with no null or empty check.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
