/*
 * Models a reply carrying a generated token under "Result", with the envelope and a progress
 * object passed to the six-argument ResponseObject constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Like ResponseToken, but its nested result does not extend ResponseResultObject.
 */
public class ResponseTokenGenerate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseTokenGenerateResult Result;

    /**
     * Stores the result as given; a null result is accepted and is returned unchanged by
     * getResult.
     */
    public ResponseTokenGenerate(ErrorObj errorObj, List<ApiMessages> messages, Boolean isSuccess, MetaInfoObj metaInfo, String requestID, ProgressObj progress, ResponseTokenGenerateResult result) {
        super(errorObj, messages, isSuccess, metaInfo, requestID,progress);
        Result = result;
    }

    public ResponseTokenGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponseTokenGenerateResult result) {
        Result = result;
    }

    /**
     * Serializable, so a response that holds a result can be Java-serialized.
     * Gson fills it through the implicit no-arg constructor.
     */
    public static class ResponseTokenGenerateResult implements Serializable {

        /**
         * The only field. No constructor takes it, so it is set either by Gson from the "Token"
         * key or through setToken, and stays null otherwise.
         */
        @SerializedName("Token")
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
