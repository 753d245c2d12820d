/*
 * Models a JSON response whose Result reports a daily allowance: the limit, the amount used, the
 * amount still available and a currency code. The envelope fields go to ResponseObject, and the
 * Result key maps into the static nested ResponseBuyLimitsResult. Amounts are BigDecimal, so Gson
 * keeps the decimal digits exactly as sent instead of rounding them through double.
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

public class ResponseBuyLimits extends ResponseObject implements Serializable {

    /**
     * Null when the key is absent, so check it before reading any limit.
     */
    @SerializedName("Result")
    private ResponseBuyLimitsResult Result;

    public ResponseBuyLimits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code,
                             String description, ProgressObj progress, Boolean success, String requestId,
                             ResponseBuyLimitsResult result) {
        super(error, messages, metaInfo, code, description, progress, success, requestId);
        Result = result;
    }

    public ResponseBuyLimitsResult getResult() {
        return Result;
    }

    public void setResult(ResponseBuyLimitsResult result) {
        Result = result;
    }

    /**
     * Static nested, so Gson and Java serialization can create it without an enclosing response.
     * Its extended properties go to ResponseResultObject.
     */
    public static class ResponseBuyLimitsResult extends ResponseResultObject implements Serializable {

        /**
         * Nothing here enforces a relation among the three amounts. DailyAvailableAmount is taken
         * as sent rather than computed as the limit minus the used amount, so a limit of 1000.00
         * with 250.00 used shows whatever available amount the server returned.
         */
        @SerializedName("DailyLimitAmount")
        private BigDecimal DailyLimitAmount;
        @SerializedName("DailyUsedAmount")
        private BigDecimal DailyUsedAmount;
        @SerializedName("DailyAvailableAmount")
        private BigDecimal DailyAvailableAmount;
        @SerializedName("Currency")
        private String Currency;

        /**
         * Three BigDecimal parameters sit side by side, so passing the limit, used and available
         * amounts in the wrong order compiles silently.
         */
        public ResponseBuyLimitsResult(List<ExtendedPropertie> extendedProperties,
                                       BigDecimal dailyLimitAmount, BigDecimal dailyUsedAmount,
                                       BigDecimal dailyAvailableAmount, String currency) {
            super(extendedProperties);
            DailyLimitAmount = dailyLimitAmount;
            DailyUsedAmount = dailyUsedAmount;
            DailyAvailableAmount = dailyAvailableAmount;
            Currency = currency;
        }

        public String getCurrency() {
            return Currency;
        }

        public BigDecimal getDailyAvailableAmount() {
            return DailyAvailableAmount;
        }

        public BigDecimal getDailyLimitAmount() {
            return DailyLimitAmount;
        }

        public BigDecimal getDailyUsedAmount() {
            return DailyUsedAmount;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public void setDailyAvailableAmount(BigDecimal dailyAvailableAmount) {
            DailyAvailableAmount = dailyAvailableAmount;
        }

        public void setDailyLimitAmount(BigDecimal dailyLimitAmount) {
            DailyLimitAmount = dailyLimitAmount;
        }

        public void setDailyUsedAmount(BigDecimal dailyUsedAmount) {
            DailyUsedAmount = dailyUsedAmount;
        }
    }

}
