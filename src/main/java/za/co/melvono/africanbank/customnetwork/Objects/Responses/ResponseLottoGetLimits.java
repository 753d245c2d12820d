/*
 * Models the lottery-limits reply. ResponseLottoGetLimits passes the shared envelope values
 * (error, messages, meta info, request and session ids, progress, success flag and server date) to
 * the eight-argument ResponseObject constructor and keeps one Result. Result carries a type, a
 * currency and five amounts, each filled from its own JSON key such as "DailyLimitAmount". Every
 * member only stores or returns a value. No method checks an amount or relates one amount to
 * another, so a caller must expect any of them to be null.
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

public class ResponseLottoGetLimits extends ResponseObject implements Serializable {

    /**
     * The field and the nested class are both named Result. In expressions the bare name means
     * this field, and in type positions it means the class.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseLottoGetLimits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String serverDate, Result Result) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, serverDate);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        // The parameter is lowercase, so the bare name Result here resolves to the field and the
        // assignment replaces the stored body. Passing null clears it.
        Result = result;
    }

    /**
     * Result is a non-static inner class, so code that creates it with new needs an enclosing
     * response, as in outer.new Result(...).
     */
    public class Result extends ResponseResultObject implements Serializable {

        @SerializedName("Type")
        private String type;
        @SerializedName("Currency")
        private String currency;
        /**
         * The three daily amounts are stored independently. Setting the used amount does not
         * recompute the available amount, and nothing here compares either one with the limit.
         */
        @SerializedName("DailyLimitAmount")
        private Double dailyLimitAmount;
        @SerializedName("DailyUsedAmount")
        private Double dailyUsedAmount;
        @SerializedName("DailyAvailableAmount")
        private Double dailyAvailableAmount;
        /**
         * The minimum and maximum amounts are boxed Doubles. A value that was never set stays
         * null, and unboxing it to a double throws NullPointerException.
         */
        @SerializedName("MinimumLimitAmount")
        private Double minimumLimitAmount;
        @SerializedName("MaximumLimitAmount")
        private Double maximumLimitAmount;

        public Result(List<ExtendedPropertie> extendedProperties, String type, String currency, Double dailyLimitAmount, Double dailyUsedAmount, Double dailyAvailableAmount, Double minimumLimitAmount, Double maximumLimitAmount) {
            // Only extendedProperties goes to ResponseResultObject. The other seven arguments are
            // stored as given, with no copying or validation.
            super(extendedProperties);
            this.type = type;
            this.currency = currency;
            this.dailyLimitAmount = dailyLimitAmount;
            this.dailyUsedAmount = dailyUsedAmount;
            this.dailyAvailableAmount = dailyAvailableAmount;
            this.minimumLimitAmount = minimumLimitAmount;
            this.maximumLimitAmount = maximumLimitAmount;
        }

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
