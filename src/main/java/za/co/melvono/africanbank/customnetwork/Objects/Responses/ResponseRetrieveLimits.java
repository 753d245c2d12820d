/*
 * Holds a parsed limits reply. The envelope fields go to the ResponseObject superclass, and the
 * "Result" JSON object maps to a static nested result whose only field holds an SMSLimits value
 * under the "SMSLimits" key.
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

import za.co.melvono.africanbank.Objects.SMSLimits;

public class ResponseRetrieveLimits extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseRetrieveLimitsResult Result;

    public ResponseRetrieveLimitsResult getResult() {
        return Result;
    }

    public void setResult(ResponseRetrieveLimitsResult result) {
        Result = result;
    }

    /**
     * This is the only constructor. The eight envelope arguments go straight to the superclass,
     * and the result is stored as given.
     */
    public ResponseRetrieveLimits(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaData, String apiWarningMessages, String exceptions, ProgressObj progress, Boolean success, String processId, ResponseRetrieveLimitsResult result) {
        super(error, apiMessages, metaData, apiWarningMessages, exceptions, progress, success, processId);
        Result = result;
    }

    /**
     * The class is static, so a result can be created without a response instance.
     */
    public static class ResponseRetrieveLimitsResult extends ResponseResultObject implements Serializable {
        /**
         * The field is public and also has accessors, so callers can read or replace it either
         * way.
         */
        @SerializedName("SMSLimits")
        public SMSLimits SMSLimits;

        public ResponseRetrieveLimitsResult(List<ExtendedPropertie> extendedProperties, SMSLimits SMSLimits) {
            super(extendedProperties);
            this.SMSLimits = SMSLimits;
        }

        /**
         * The fully qualified return type is the same imported SMSLimits type the field uses.
         */
        public za.co.melvono.africanbank.Objects.SMSLimits getSMSLimits() {
            return SMSLimits;
        }

        public void setSMSLimits(SMSLimits SMSLimits) {
            this.SMSLimits = SMSLimits;
        }
    }
}
