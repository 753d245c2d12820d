/*
 * Models a reply whose "Result" key binds to six card limit amounts: a minimum and a maximum each
 * for ATM, POS and online purchase use. The errors, messages, success flag, meta info, meta info
 * id and progress go to the ResponseObject parent. The limits are only stored and returned, and
 * nothing checks that a minimum stays at or below its maximum.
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

public class ResponseCreditCardsGlobalLimits extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCardsLimitsResult Result;

    /**
     * The result is the last argument; the six values before it are passed to the parent in the
     * same order.
     */
    public ResponseCreditCardsGlobalLimits(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String metaInfoId, ProgressObj progress, ResponseCardsLimitsResult result) {
        super(error, message, success, metaInfo, metaInfoId, progress);
        Result = result;
    }

    public ResponseCardsLimitsResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardsLimitsResult result) {
        Result = result;
    }

    public static class ResponseCardsLimitsResult extends ResponseResultObject implements Serializable {

        /**
         * All six limits are boxed Double, so any of them may be null when the JSON omits its key,
         * and unboxing a null one into a double throws NullPointerException.
         */
        @SerializedName("AtmMinLimit")
        private Double atmMinLimit;

        @SerializedName("AtmMaxLimit")
        private Double atmMaxLimit;

        /**
         * The field keeps a lowercase p while the JSON key is "POSMinLimit" and the accessors are
         * getPOSMinLimit and setPOSMinLimit; Gson takes the key from SerializedName, not from the
         * field name, so the mixed case does not affect binding.
         */
        @SerializedName("POSMinLimit")
        private Double pOSMinLimit;

        @SerializedName("POSMaxLimit")
        private Double pOSMaxLimit;

        @SerializedName("OnlinePurchaseMinLimit")
        private Double onlinePurchaseMinLimit;

        @SerializedName("OnlinePurchaseMaxLimit")
        private Double onlinePurchaseMaxLimit;

        /**
         * Arguments come in min then max pairs in the order ATM, POS, online purchase; all six are
         * Double, so a swapped pair still compiles and silently stores the values in the wrong
         * fields.
         */
        public ResponseCardsLimitsResult(List<ExtendedPropertie> ExtendedProperties, Double atmMinLimit, Double atmMaxLimit, Double pOSMinLimit, Double pOSMaxLimit, Double onlinePurchaseMinLimit, Double onlinePurchaseMaxLimit) {
            super(ExtendedProperties);
            this.atmMinLimit = atmMinLimit;
            this.atmMaxLimit = atmMaxLimit;
            this.pOSMinLimit = pOSMinLimit;
            this.pOSMaxLimit = pOSMaxLimit;
            this.onlinePurchaseMinLimit = onlinePurchaseMinLimit;
            this.onlinePurchaseMaxLimit = onlinePurchaseMaxLimit;
        }

        public Double getAtmMaxLimit() {
            return atmMaxLimit;
        }

        public Double getAtmMinLimit() {
            return atmMinLimit;
        }

        public Double getOnlinePurchaseMaxLimit() {
            return onlinePurchaseMaxLimit;
        }

        public Double getOnlinePurchaseMinLimit() {
            return onlinePurchaseMinLimit;
        }

        public Double getPOSMaxLimit() {
            return pOSMaxLimit;
        }

        public Double getPOSMinLimit() {
            return pOSMinLimit;
        }

        public void setAtmMaxLimit(Double atmMaxLimit) {
            this.atmMaxLimit = atmMaxLimit;
        }

        public void setAtmMinLimit(Double atmMinLimit) {
            this.atmMinLimit = atmMinLimit;
        }

        public void setOnlinePurchaseMaxLimit(Double onlinePurchaseMaxLimit) {
            this.onlinePurchaseMaxLimit = onlinePurchaseMaxLimit;
        }

        public void setOnlinePurchaseMinLimit(Double onlinePurchaseMinLimit) {
            this.onlinePurchaseMinLimit = onlinePurchaseMinLimit;
        }

        public void setPOSMaxLimit(Double pOSMaxLimit) {
            this.pOSMaxLimit = pOSMaxLimit;
        }

        public void setPOSMinLimit(Double pOSMinLimit) {
            this.pOSMinLimit = pOSMinLimit;
        }
    }

}
