/*
 * Holds a user's transaction limits as read through Gson: the envelope, with status, errors and
 * progress values, goes to ResponseObject, and the "Result" object maps to a LimitCollection. That
 * collection holds a TotalCount and a "Limits" list, where each PairLimitTimeUnit joins a TimeUnit
 * text, a LimitValue, an EffectedValue and a LimitTypeId. Callers walk
 * getResult().getPairLimitTimeUnitList() to read each limit.
 */
package com.obledor.android.core.model.network.response.transactions;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseUserTransactionLimits extends ResponseObject {

    /**
     * Filled from "Result"; null when the reply has no such key.
     */
    @SerializedName("Result")
    private LimitCollection result;

    /**
     * Uses the ResponseObject constructor that takes status, errors and progress values rather
     * than the success and request id form used by the other responses here.
     */
    public ResponseUserTransactionLimits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String status, String errors,
                                         ProgressObj progress, Boolean progressIndeterminate, String progressMessage, LimitCollection result) {
        super(error, messages, metaInfo, status, errors, progress, progressIndeterminate, progressMessage);
        this.result = result;
    }

    public LimitCollection getResult() {
        return result;
    }

    public void setResult(LimitCollection result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseUserTransactionLimits{" +
                "result=" + result +
                '}';
    }

    /**
     * Static nested, so it can be built on its own without an enclosing response instance.
     */
    public static class LimitCollection implements Serializable {
        @SerializedName("TotalCount")
        private Integer totalCount;

        /**
         * The JSON key is "Limits"; TotalCount is stored separately and is never compared with
         * this list's size.
         */
        @SerializedName("Limits")
        private List<PairLimitTimeUnit> pairLimitTimeUnitList;

        public LimitCollection(Integer totalCount, List<PairLimitTimeUnit> pairLimitTimeUnitList) {
            this.totalCount = totalCount;
            this.pairLimitTimeUnitList = pairLimitTimeUnitList;
        }

        public List<PairLimitTimeUnit> getPairLimitTimeUnitList() {
            return pairLimitTimeUnitList;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setPairLimitTimeUnitList(List<PairLimitTimeUnit> pairLimitTimeUnitList) {
            this.pairLimitTimeUnitList = pairLimitTimeUnitList;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            return "LimitCollection{" +
                    "totalCount=" + totalCount +
                    ", pairLimitTimeUnitList=" + pairLimitTimeUnitList +
                    '}';
        }
    }

    /**
     * Static nested and Serializable, so each limit entry can be created and passed around without
     * its parent response.
     */
    public static class PairLimitTimeUnit implements Serializable {
        @SerializedName("TimeUnit")
        private String timeUnit;

        /**
         * Held as float, which keeps about seven significant digits: a sent value of 1234567.89 is
         * stored as 1234567.875, since floats near that size step by 0.125.
         */
        @SerializedName("LimitValue")
        private float limitValue;

        @SerializedName("EffectedValue")
        private float effectedValue;

        /**
         * Boxed Integer, so it stays null when the key is missing, while the two float values fall
         * back to 0.0.
         */
        @SerializedName("LimitTypeId")
        private Integer limitTypeId;

        public PairLimitTimeUnit(String timeUnit, float limitValue, float effectedValue, Integer limitTypeId) {
            this.timeUnit = timeUnit;
            this.limitValue = limitValue;
            this.effectedValue = effectedValue;
            this.limitTypeId = limitTypeId;
        }

        public float getEffectedValue() {
            return effectedValue;
        }

        public Integer getLimitTypeId() {
            return limitTypeId;
        }

        public float getLimitValue() {
            return limitValue;
        }

        public String getTimeUnit() {
            return timeUnit;
        }

        public void setEffectedValue(float effectedValue) {
            this.effectedValue = effectedValue;
        }

        public void setLimitTypeId(Integer limitTypeId) {
            this.limitTypeId = limitTypeId;
        }

        public void setLimitValue(float limitValue) {
            this.limitValue = limitValue;
        }

        public void setTimeUnit(String timeUnit) {
            this.timeUnit = timeUnit;
        }

        /**
         * Wraps timeUnit in single quotes so an empty string shows as '' rather than vanishing
         * from the output.
         */
        @Override
        public String toString() {
            return "PairLimitTimeUnit{" +
                    "timeUnit='" + timeUnit + '\'' +
                    ", limitValue=" + limitValue +
                    ", effectedValue=" + effectedValue +
                    ", limitTypeId=" + limitTypeId +
                    '}';
        }
    }

}
