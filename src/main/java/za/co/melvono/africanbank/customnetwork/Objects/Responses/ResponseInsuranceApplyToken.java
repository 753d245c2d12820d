/*
 * Wraps the reply that hands back a token for an insurance apply step, with the shared envelope in
 * ResponseObject and the token in the nested result under "Result". The caller gets the token
 * through getResult().getToken(). Either step can yield null if the reply lacks the object or the
 * key.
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

public class ResponseInsuranceApplyToken extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInsuranceGetQuoteTokenResult Result;

    public ResponseInsuranceApplyToken(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponseInsuranceGetQuoteTokenResult result) {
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
     * Shares its simple name with the nested results in ResponseInsuranceGetQuoteToken and
     * ResponseInsuranceManagePolicyToken but is a separate class. An instance of one cannot be
     * passed where another is expected, so imports must pick the right enclosing class.
     */
    public static class ResponseInsuranceGetQuoteTokenResult extends ResponseResultObject implements Serializable {

        @SerializedName("Token")
        private String token;

        /**
         * Only code that builds a result directly uses this; when Gson reads a reply, token is
         * filled from the "Token" key instead.
         */
        public ResponseInsuranceGetQuoteTokenResult(List<ExtendedPropertie> extendedProperties, String token) {
            super(extendedProperties);
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
