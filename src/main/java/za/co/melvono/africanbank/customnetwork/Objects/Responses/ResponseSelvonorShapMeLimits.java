/*
 * Maps the response giving the minimum and maximum amounts allowed, read from "MinAmount" and
 * "MaxAmount" under "Result". The outer class forwards nine generic values to ResponseObject, and
 * the nested result holds the two limits as BigDecimal.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class ResponseSelvonorShapMeLimits extends ResponseObject implements Serializable {

    /**
     * Gson reads this lower-case field through the "Result" annotation.
     */
    @SerializedName("Result")
    private ResponseSelvonorShapMeLimitsResult result;

    public ResponseSelvonorShapMeLimits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String transactionId, String requestId, ProgressObj progress, Boolean metainf, String errorCategory, HashMap<String, List<String>> headers, ResponseSelvonorShapMeLimitsResult result) {
        // The nine generic values must follow the order of the matching ResponseObject
        // constructor.
        super(error, messages, meta, transactionId, requestId, progress, metainf, errorCategory, headers);
        this.result = result;
    }

    public ResponseSelvonorShapMeLimitsResult getResult() {
        return result;
    }

    public void setResult(ResponseSelvonorShapMeLimitsResult result) {
        this.result = result;
    }



    /**
     * The class is static and does not extend ResponseResultObject, so it holds only the two
     * limits.
     */
    public static class ResponseSelvonorShapMeLimitsResult implements Serializable {

        /**
         * BigDecimal keeps the decimal text exactly, so 0.10 stays 0.10 without binary rounding.
         * Compare limits with compareTo, because new BigDecimal("10.0").equals(new
         * BigDecimal("10")) is false.
         */
        @SerializedName("MinAmount")
        private BigDecimal minAmount;

        @SerializedName("MaxAmount")
        private BigDecimal maxAmount;

        /**
         * There is no check that minAmount is at most maxAmount, and either value may be null when
         * its key is absent.
         */
        public ResponseSelvonorShapMeLimitsResult(BigDecimal minAmount, BigDecimal maxAmount) {
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
        }

        public BigDecimal getMaxAmount() {
            return maxAmount;
        }

        public BigDecimal getMinAmount() {
            return minAmount;
        }

        public void setMaxAmount(BigDecimal maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMinAmount(BigDecimal minAmount) {
            this.minAmount = minAmount;
        }
    }
}
