/*
 * Models the reply to an AML save call as an outer response, whose shared fields go to its parent.
 * It wraps a Result that holds one Boolean, read by Gson from the "Success" key inside "Result".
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

public class ResponseApplyBankAMLSave extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseApplyBankAMLSaveResult Result;

    public ResponseApplyBankAMLSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String uiMessage, ProgressObj progress, ResponseApplyBankAMLSaveResult result) {
        super(error, messages, success, metaInfo, uiMessage, progress);
        this.Result = result;
    }

    public ResponseApplyBankAMLSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankAMLSaveResult result) {
        this.Result = result;
    }

    public static class ResponseApplyBankAMLSaveResult extends ResponseResultObject implements Serializable {

        @SerializedName("Success")
        private Boolean success;

        public ResponseApplyBankAMLSaveResult(List<ExtendedPropertie> extendedProperties, Boolean success) {
            super(extendedProperties);
            this.success = success;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
