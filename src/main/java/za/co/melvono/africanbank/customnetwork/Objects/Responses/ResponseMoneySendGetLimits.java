/*
 * Models the JSON reply to a money-send limits request. Gson fills the inherited ResponseObject
 * envelope and puts the body under the Result key into a nested ResponseMoneySendGetLimitsResult,
 * which holds a currency, a type and five whole-number amounts. Callers reach the amounts through
 * getResult() and the nested getters. Nothing here checks that the used, available and limit
 * amounts agree with each other, so they hold exactly what the JSON supplied.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseMoneySendGetLimits extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseMoneySendGetLimitsResult Result;

    /**
     * All four constructors only forward their arguments to the matching ResponseObject
     * constructor and leave Result unset, so it is filled later by Gson or by setResult.
     */
    public ResponseMoneySendGetLimits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
    }

    public ResponseMoneySendGetLimitsResult getResult() {
        return Result;
    }

    public void setResult(ResponseMoneySendGetLimitsResult result) {
        Result = result;
    }

    public ResponseMoneySendGetLimits(ErrorObj error, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String customID) {
        super(error, messages, hasErrors, metaInfo, customID);
    }

    public ResponseMoneySendGetLimits(ErrorObj error, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String customID, ProgressObj progress) {
        super(error, messages, hasErrors, metaInfo, customID, progress);
    }

    public ResponseMoneySendGetLimits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, HashMap<String, List<String>> response) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag, response);
    }

    /**
     * Static nested, so it can be created without an enclosing response. Gson uses its implicit
     * no-argument constructor, which leaves each amount whose key is absent at 0 and each absent
     * string at null.
     */
    public static class ResponseMoneySendGetLimitsResult implements Serializable {
        @SerializedName("Currency")
        private String Currency;

        /**
         * The amounts are int, so Gson fails the parse on a JSON value with a fraction, such as
         * 150.50, or one outside the int range, instead of rounding it.
         */
        @SerializedName("DailyAvailableAmount")
        private int DailyAvailableAmount;

        @SerializedName("DailyLimitAmount")
        private int DailyLimitAmount;

        @SerializedName("DailyUsedAmount")
        private int DailyUsedAmount;

        @SerializedName("MaximumLimitAmount")
        private int MaximumLimitAmount;

        @SerializedName("MinimumLimitAmount")
        private int MinimumLimitAmount;

        @SerializedName("Type")
        private String Type;

        public String getCurrency() {
            return Currency;
        }

        public int getDailyAvailableAmount() {
            return DailyAvailableAmount;
        }

        public int getDailyLimitAmount() {
            return DailyLimitAmount;
        }

        public int getDailyUsedAmount() {
            return DailyUsedAmount;
        }

        public int getMaximumLimitAmount() {
            return MaximumLimitAmount;
        }

        public int getMinimumLimitAmount() {
            return MinimumLimitAmount;
        }

        public String getType() {
            return Type;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public void setDailyAvailableAmount(int dailyAvailableAmount) {
            DailyAvailableAmount = dailyAvailableAmount;
        }

        public void setDailyLimitAmount(int dailyLimitAmount) {
            DailyLimitAmount = dailyLimitAmount;
        }

        public void setDailyUsedAmount(int dailyUsedAmount) {
            DailyUsedAmount = dailyUsedAmount;
        }

        public void setMaximumLimitAmount(int maximumLimitAmount) {
            MaximumLimitAmount = maximumLimitAmount;
        }

        public void setMinimumLimitAmount(int minimumLimitAmount) {
            MinimumLimitAmount = minimumLimitAmount;
        }

        public void setType(String type) {
            Type = type;
        }
    }
}
