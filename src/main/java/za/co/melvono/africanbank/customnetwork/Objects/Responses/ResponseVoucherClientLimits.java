/*
 * Models the reply that reports voucher limits for a client: ResponseObject supplies the envelope,
 * and the "Result" key maps to one Result. That Result holds a currency, a type and five amounts:
 * daily limit, daily used, daily available, and minimum and maximum limit. Every amount is a boxed
 * Double, so a missing key stays null rather than 0.0, which lets callers tell "not sent" apart
 * from zero. The class only holds the values. It does not compare them, for example whether
 * available plus used equals the daily limit.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reponse Object for Voucher Client Limits endpoint
 */
public class ResponseVoucherClientLimits extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * This is the only constructor. It uses the eight-argument base form without headers and
     * stores the result as given.
     */
    public ResponseVoucherClientLimits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String message, Result result) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message);
        Result = result;
    }

    /**
     * There is no declared constructor, so the implicit no-argument one is used, and fields are
     * filled by deserialization or by the setters.
     */
    public static class Result implements Serializable {

        @SerializedName("Currency")
        private String currency;

        /**
         * Unboxing any of these Double getters into a double, for example in arithmetic like
         * getDailyLimitAmount() - getDailyUsedAmount(), throws NullPointerException when the value
         * is null.
         */
        @SerializedName("DailyAvailableAmount")
        private Double dailyAvailableAmount;

        @SerializedName("DailyLimitAmount")
        private Double dailyLimitAmount;

        @SerializedName("DailyUsedAmount")
        private Double dailyUsedAmount;

        /**
         * The minimum and maximum are also boxed. A reply with only "MaximumLimitAmount" leaves
         * getMinimumLimitAmount() null.
         */
        @SerializedName("MaximumLimitAmount")
        private Double maximumLimitAmount;

        @SerializedName("MinimumLimitAmount")
        private Double minimumLimitAmount;

        /**
         * Type is a free string. This class fixes no set of allowed values.
         */
        @SerializedName("Type")
        private String type;

        public String getCurrency() {
            return currency;
        }

        public Double getDailyAvailableAmount() {
            return dailyAvailableAmount;
        }

        public Double getDailyLimitAmount() {
            return dailyLimitAmount;
        }

        public Double getDailyUsedAmount() {
            return dailyUsedAmount;
        }

        public Double getMaximumLimitAmount() {
            return maximumLimitAmount;
        }

        public Double getMinimumLimitAmount() {
            return minimumLimitAmount;
        }

        public String getType() {
            return type;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDailyAvailableAmount(Double dailyAvailableAmount) {
            this.dailyAvailableAmount = dailyAvailableAmount;
        }

        public void setDailyLimitAmount(Double dailyLimitAmount) {
            this.dailyLimitAmount = dailyLimitAmount;
        }

        public void setDailyUsedAmount(Double dailyUsedAmount) {
            this.dailyUsedAmount = dailyUsedAmount;
        }

        public void setMaximumLimitAmount(Double maximumLimitAmount) {
            this.maximumLimitAmount = maximumLimitAmount;
        }

        public void setMinimumLimitAmount(Double minimumLimitAmount) {
            this.minimumLimitAmount = minimumLimitAmount;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

}
