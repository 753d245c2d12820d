/*
 * Holds the reply for the customer's daily transaction limits: the JSON "Result" object carries
 * the total limit, the used part, the part still available and a currency code. Amounts are
 * BigDecimal, so Gson reads the JSON numbers without binary floating-point rounding.
 * ResponseObject keeps the shared envelope, and the result extends ResponseResultObject for the
 * extended properties. Nothing here computes one amount from the others; all three come as sent.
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
import java.math.BigDecimal;
import java.util.List;

public class ResponseGetDailyLimits extends ResponseObject implements Serializable {

    /**
     * Named with a capital R, unlike the lowercase result fields of most of these responses; the
     * JSON key "Result" is what Gson matches.
     */
    @SerializedName("Result")
    private ResponseGetDailyLimitsResult Result;

    /**
     * Stores the result as given, with no copy and no checks.
     */
    public ResponseGetDailyLimits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp, ResponseGetDailyLimits.ResponseGetDailyLimitsResult result) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp);
        this.Result = result;
    }

    public ResponseGetDailyLimitsResult getResult() {
        return Result;
    }

    public void setResult(ResponseGetDailyLimitsResult result) {
        this.Result = result;
    }

    /**
     * Static, so it can be created without an enclosing ResponseGetDailyLimits.
     */
    public static class ResponseGetDailyLimitsResult extends ResponseResultObject implements Serializable {

        /**
         * Stays null when the JSON has no "Limit" key, so arithmetic on it needs a null check
         * first.
         */
        @SerializedName("Limit")
        private BigDecimal limit;

        @SerializedName("Currency")
        private String currency;

        @SerializedName("UsedLimit")
        private BigDecimal usedLimit;

        @SerializedName("AvailableLimit")
        private BigDecimal availableLimit;

        /**
         * The parameter order (limit, availableLimit, usedLimit, currency) differs from the field
         * order. Example: new ResponseGetDailyLimitsResult(props, 5000, 3000, 2000, "XXX") sets
         * limit 5000, availableLimit 3000 and usedLimit 2000. Swapping the middle two arguments
         * would silently swap the used and available amounts.
         */
        public ResponseGetDailyLimitsResult(List<ExtendedPropertie> extendedProperties, BigDecimal limit, BigDecimal availableLimit, BigDecimal usedLimit, String currency) {
            super(extendedProperties);
            this.limit = limit;
            this.currency = currency;
            this.usedLimit = usedLimit;
            this.availableLimit = availableLimit;
        }

        /**
         * Returns the server's figure and does not work out limit minus usedLimit.
         */
        public BigDecimal getAvailableLimit() {
            return availableLimit;
        }

        public String getCurrency() {
            return currency;
        }

        public BigDecimal getLimit() {
            return limit;
        }

        public BigDecimal getUsedLimit() {
            return usedLimit;
        }

        public void setAvailableLimit(BigDecimal availableLimit) {
            this.availableLimit = availableLimit;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setLimit(BigDecimal limit) {
            this.limit = limit;
        }

        public void setUsedLimit(BigDecimal usedLimit) {
            this.usedLimit = usedLimit;
        }
    }

}
