/*
 * Describes current card limits for three kinds of use: online, ATM withdrawal and point of sale.
 * For each, the result holds a Boolean saying whether that limit is set and a BigDecimal with its
 * value. It also carries an entry id and status fields: success, result code, service message and
 * ResultMessage. ResponseObject supplies the envelope and the result extends ResponseResultObject
 * for extended properties. Each flag and value pair is independent here, and nothing checks a
 * value against its flag.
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

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseActualCardLimits extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseActualCardLimitsResult Result;

    /**
     * Uses the superclass overload ordered (error, messages, isBusy, metaInfo, status, progress),
     * the same one ResponseAccountsSearchHolds uses. The result comes last.
     */
    public ResponseActualCardLimits(ErrorObj error, List<ApiMessages> messages, Boolean isBusy, MetaInfoObj metaInfo, String status, ProgressObj progress, ResponseActualCardLimitsResult result) {
        super(error, messages, isBusy, metaInfo, status, progress);
        Result = result;
    }

    public ResponseActualCardLimitsResult getResult() {
        return Result;
    }

    public void setResult(ResponseActualCardLimitsResult result) {
        Result = result;
    }

    public static class ResponseActualCardLimitsResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON keys mix cases: "EntryId", "Success", "ResultCode", "ServiceMessage" and
         * "ResultMessage" start upper-case, while the six limit keys start lower-case. Gson
         * matches these strings exactly, so each must follow the server's casing.
         */
        @SerializedName("EntryId")
        private String entryId;

        /**
         * Boxed, so there are three states: true, false, and null when the key is missing. The
         * same holds for the other two has-flags and for success.
         */
        @SerializedName("hasOnlineLimit")
        private Boolean hasOnlineLimit;

        /**
         * BigDecimal keeps the sent decimal exactly, so 1500.50 stays 1500.50 with no binary
         * rounding. Compare values with compareTo, because equals also compares scale (1500.5 is
         * not equal to 1500.50).
         */
        @SerializedName("onlineLimitValue")
        private BigDecimal onlineLimitValue;

        @SerializedName("hasAtmWithdrawalLimit")
        private Boolean hasAtmWithdrawalLimit;

        @SerializedName("atmWithdrawalLimitValue")
        private BigDecimal atmWithdrawalLimitValue;

        @SerializedName("hasPointOfSaleLimit")
        private Boolean hasPointOfSaleLimit;

        @SerializedName("pointOfSaleLimitValue")
        private BigDecimal pointOfSaleLimitValue;

        @SerializedName("Success")
        private Boolean success;

        /**
         * Primitive int: a missing "ResultCode" leaves 0, which cannot be told apart from a real
         * code of 0.
         */
        @SerializedName("ResultCode")
        private int resultCode;

        @SerializedName("ServiceMessage")
        private String serviceMessage;

        @SerializedName("ResultMessage")
        private za.co.melvono.africanbank.Objects.ResultMessage ResultMessage;

        /**
         * resultCode arrives as Integer but is stored in an int, so passing null throws
         * NullPointerException at the assignment; the other boxed arguments may be null. The three
         * limit pairs come in the order online, ATM, point of sale, each flag before its value.
         */
        public ResponseActualCardLimitsResult(List<ExtendedPropertie> extendedProperties, String entryId, Boolean hasOnlineLimit, BigDecimal onlineLimitValue, Boolean hasAtmWithdrawalLimit, BigDecimal atmWithdrawalLimitValue, Boolean hasPointOfSaleLimit, BigDecimal pointOfSaleLimitValue, Boolean success, Integer resultCode, String serviceMessage, ResultMessage resultMessage) {
            super(extendedProperties);
            this.entryId = entryId;
            this.hasOnlineLimit = hasOnlineLimit;
            this.onlineLimitValue = onlineLimitValue;
            this.hasAtmWithdrawalLimit = hasAtmWithdrawalLimit;
            this.atmWithdrawalLimitValue = atmWithdrawalLimitValue;
            this.hasPointOfSaleLimit = hasPointOfSaleLimit;
            this.pointOfSaleLimitValue = pointOfSaleLimitValue;
            this.success = success;
            this.resultCode = resultCode;
            this.serviceMessage = serviceMessage;
            this.ResultMessage = resultMessage;
        }

        public BigDecimal getAtmWithdrawalLimitValue() {
            return atmWithdrawalLimitValue;
        }

        public String getEntryId() {
            return entryId;
        }

        public Boolean getHasAtmWithdrawalLimit() {
            return hasAtmWithdrawalLimit;
        }

        public Boolean getHasOnlineLimit() {
            return hasOnlineLimit;
        }

        public Boolean getHasPointOfSaleLimit() {
            return hasPointOfSaleLimit;
        }

        public BigDecimal getOnlineLimitValue() {
            return onlineLimitValue;
        }

        public BigDecimal getPointOfSaleLimitValue() {
            return pointOfSaleLimitValue;
        }

        /**
         * Returns 0 when the key was absent or never set.
         */
        public int getResultCode() {
            return resultCode;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public String getServiceMessage() {
            return serviceMessage;
        }

        /**
         * May be null. Unboxing it directly, as in if (getSuccess()), throws NullPointerException
         * when the key was missing.
         */
        public Boolean getSuccess() {
            return success;
        }

        public void setAtmWithdrawalLimitValue(BigDecimal atmWithdrawalLimitValue) {
            this.atmWithdrawalLimitValue = atmWithdrawalLimitValue;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public void setHasAtmWithdrawalLimit(Boolean hasAtmWithdrawalLimit) {
            this.hasAtmWithdrawalLimit = hasAtmWithdrawalLimit;
        }

        public void setHasOnlineLimit(Boolean hasOnlineLimit) {
            this.hasOnlineLimit = hasOnlineLimit;
        }

        public void setHasPointOfSaleLimit(Boolean hasPointOfSaleLimit) {
            this.hasPointOfSaleLimit = hasPointOfSaleLimit;
        }

        public void setOnlineLimitValue(BigDecimal onlineLimitValue) {
            this.onlineLimitValue = onlineLimitValue;
        }

        public void setPointOfSaleLimitValue(BigDecimal pointOfSaleLimitValue) {
            this.pointOfSaleLimitValue = pointOfSaleLimitValue;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }

        public void setServiceMessage(String serviceMessage) {
            this.serviceMessage = serviceMessage;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
