/*
 * Wraps the reply to a validation call whose payload is one Boolean read from "IsValid". The outer
 * object hands the shared status fields to ResponseObject and keeps the nested result given to its
 * constructor. Callers open it with getResult() before reading getIsValid(), and either step may
 * yield null.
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

public class ResponseCreditPreComplianceValidate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditPreComplianceValidateResult Result;

    public ResponseCreditPreComplianceValidate(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String correlationId, ResponseCreditPreComplianceValidateResult result) {
        super(error, apiMessages, success, metaInfoObj, correlationId);
        Result = result;
    }

    public ResponseCreditPreComplianceValidateResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditPreComplianceValidateResult result) {
        Result = result;
    }

    /**
     * Static nested type, so it can exist without an outer response instance.
     */
    public static class ResponseCreditPreComplianceValidateResult extends ResponseResultObject implements Serializable {

        /**
         * A boxed Boolean where null means no value was set, which is distinct from false.
         * Unboxing a null into a boolean throws NullPointerException.
         */
        @SerializedName("IsValid")
        private Boolean isValid;

        public ResponseCreditPreComplianceValidateResult(List<ExtendedPropertie> extendedProperties, Boolean isValid) {
            super(extendedProperties);
            this.isValid = isValid;
        }

        public Boolean getIsValid() {
            return isValid;
        }

        public void setIsValid(Boolean isValid) {
            this.isValid = isValid;
        }
    }

}
