/*
 * Models the reply to a selfie-initialize call: the outer response passes the shared response
 * fields to its parent and holds a Result with a consent id, an auth method code and a
 * ResultMessage. Besides being filled by Gson from the JSON keys in @SerializedName, an instance
 * can be built locally through createErrorResponse. That gives a failed response of the same shape
 * as a server reply, with its message reachable through getResult().getResultMessage().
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
import java.util.Collections;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseApplicationsSelfieInitialize extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ApplicationsSelfieInitializeResult Result;

    public ResponseApplicationsSelfieInitialize(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String uiMessage, ProgressObj progress, ApplicationsSelfieInitializeResult result) {
        super(error, messages, success, metaInfo, uiMessage, progress);
        this.Result = result;
    }

    /**
     * Sets success to false and leaves meta info, UI message and progress null. It always gives a
     * non-null Result whose consent id and auth method are null, so getResult() is never null for
     * such an instance. Both lists come from Collections.emptyList(), which is immutable, so
     * adding to either throws UnsupportedOperationException.
     */
    public static ResponseApplicationsSelfieInitialize createErrorResponse(ErrorObj errorObj, ResultMessage resultMessage) {
        return new ResponseApplicationsSelfieInitialize(errorObj, Collections.emptyList(), false, null, null, null,
                new ApplicationsSelfieInitializeResult(Collections.emptyList(), null, null, resultMessage));
    }

    public ApplicationsSelfieInitializeResult getResult() {
        return Result;
    }

    public void setResult(ApplicationsSelfieInitializeResult result) {
        this.Result = result;
    }

    public static class ApplicationsSelfieInitializeResult extends ResponseResultObject implements Serializable {

        @SerializedName("ConsentId")
        private String ConsentId;

        @SerializedName("AuthMethod")
        private Integer AuthMethod;

        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;


        public ApplicationsSelfieInitializeResult(List<ExtendedPropertie> extendedProperties, String consentId, Integer authMethod, ResultMessage resultMessage) {
            super(extendedProperties);
            this.ConsentId = consentId;
            this.AuthMethod = authMethod;
            this.ResultMessage = resultMessage;
        }

        public Integer getAuthMethod() {
            return AuthMethod;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public void setAuthMethod(Integer authMethod) {
            this.AuthMethod = authMethod;
        }

        public void setConsentId(String consentId) {
            this.ConsentId = consentId;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.ResultMessage = resultMessage;
        }
    }
}
