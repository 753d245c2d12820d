/*
 * Holds the parsed JSON reply for an account validation: the ResponseObject envelope plus a nested
 * result whose only value is the "IsValid" flag. Gson fills Result from the "Result" key and the
 * flag from "IsValid" inside it.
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

public class ResponseAccountValidate extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private ResponseAccountValidateResult Result;

    public ResponseAccountValidate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String status, String version, ProgressObj progress, Boolean success, String requestId, ResponseAccountValidateResult result) {
        super(error, messages, metaInfo, status, version, progress, success, requestId);
        Result = result;
    }

    public ResponseAccountValidateResult getResult() {
        return Result;
    }

    public void setResult(ResponseAccountValidateResult result) {
        Result = result;
    }


    public static class ResponseAccountValidateResult extends ResponseResultObject implements Serializable {

        /**
         * This is a boxed Boolean, so it is null when the key is absent or JSON null. Unboxing it
         * in a condition such as if (getValid()) then throws NullPointerException.
         */
        @SerializedName("IsValid")
        private Boolean IsValid;

        public ResponseAccountValidateResult(List<ExtendedPropertie> extendedProperties, Boolean IsValid) {
            super(extendedProperties);
            setValid(IsValid);
        }

        /**
         * The accessors are named getValid and setValid rather than after the JSON key, so only
         * the annotation links the field to "IsValid".
         */
        public Boolean getValid() {
            return IsValid;
        }

        public void setValid(Boolean valid) {
            IsValid = valid;
        }
    }

}
