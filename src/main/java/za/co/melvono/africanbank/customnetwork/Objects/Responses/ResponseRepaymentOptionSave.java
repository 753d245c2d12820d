/*
 * Models the reply after saving a repayment option; the result only says whether full-payer is
 * active. The nested class has the same simple name as the one in ResponseRepaymentOption but is a
 * separate type. Code that imports both must qualify each by its outer class. As in that class,
 * the four constructors forward envelope values only and leave the result null until setResult or
 * Gson assigns it.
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
import java.util.HashMap;
import java.util.List;

public class ResponseRepaymentOptionSave extends ResponseObject implements Serializable {
    public static class ResponseRepaymentOptionResult extends ResponseResultObject implements Serializable{




        /**
         * Returns the boxed flag, which is null when the key was absent. Testing it with
         * Boolean.TRUE.equals avoids an unboxing NullPointerException.
         */
        public Boolean getFullPayerActive() {
            return isFullPayerActive;
        }

        public void setFullPayerActive(Boolean fullPayerActive) {
            isFullPayerActive = fullPayerActive;
        }

        /**
         * This public field is declared after its accessors. Gson binds it to "IsFullPayerActive"
         * wherever it sits in the class.
         */
        @SerializedName("IsFullPayerActive")
        public Boolean isFullPayerActive;


        /**
         * Extended properties go to the superclass first, then the flag is stored as given, null
         * included.
         */
        public ResponseRepaymentOptionResult(List<ExtendedPropertie> extendedProperties, Boolean isFullPayerActive) {
            super(extendedProperties);
            this.isFullPayerActive = isFullPayerActive;
        }

    }
    /**
     * Typed as this file's nested class, not the one in ResponseRepaymentOption, so results of the
     * two responses can't be assigned to each other.
     */
    @SerializedName("Result")
    private ResponseRepaymentOptionResult result;

    public ResponseRepaymentOptionResult getResult() {
        return result;
    }

    public void setResult(ResponseRepaymentOptionResult result) {
        this.result = result;
    }

    public ResponseRepaymentOptionSave(ErrorObj error, List<ApiMessages> message, MetaInfoObj metaInfo, String requestId, String serverDate, ProgressObj progress, Boolean success, String serviceName) {
        super(error, message, metaInfo, requestId, serverDate, progress, success, serviceName);
    }

    public ResponseRepaymentOptionSave(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId) {
        super(error, message, success, metaInfo, requestId);
    }

    public ResponseRepaymentOptionSave(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress) {
        super(error, message, success, metaInfo, requestId, progress);
    }

    public ResponseRepaymentOptionSave(ErrorObj error, List<ApiMessages> message, MetaInfoObj metaInfo, String requestId, String serverDate, ProgressObj progress, Boolean success, String serviceName, HashMap<String, List<String>> header) {
        super(error, message, metaInfo, requestId, serverDate, progress, success, serviceName, header);
    }
}
