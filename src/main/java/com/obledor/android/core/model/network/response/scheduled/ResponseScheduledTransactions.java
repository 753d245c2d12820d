/*
 * Holds a list of scheduled items read from a JSON response, together with the HasMorePages, Count
 * and Index values that come with it. Gson fills the Result key into the inner result object. The
 * outer class passes the error, messages, success flag, meta info and exception text to
 * ResponseObject and keeps only the result. The inner class passes its extended properties to
 * ResponseResultObject. The result class is inner and non-static, so building one by hand needs an
 * enclosing instance, written as outer.new ResponseScheduledTransactionsResult(...).
 */
package com.obledor.android.core.model.network.response.scheduled;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.scheduled.ScheduledItem;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseScheduledTransactions extends ResponseObject implements Serializable {
    /**
     * Bound to the JSON key Result; stays null when the constructor or setter is given null.
     */
    @SerializedName("Result")
    private ResponseScheduledTransactionsResult result;

    public ResponseScheduledTransactions(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String exceptionMessage, ResponseScheduledTransactionsResult result) {
        super(error, apiMessagesList, success, metaInfo, exceptionMessage);
        this.result = result;
    }

    public ResponseScheduledTransactionsResult getResult() {
        return result;
    }

    public void setResult(ResponseScheduledTransactionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result, and prints null when there is none; the error, messages and
        // other fields held by ResponseObject are left out of this text.
        return "ResponseScheduledTransactions{" +
                "result=" + result +
                '}';
    }

    public class ResponseScheduledTransactionsResult extends ResponseResultObject implements Serializable {
        /**
         * A wrapper Boolean, so it can be null, and unboxing a null value in a condition throws
         * NullPointerException.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("Count")
        private Integer count;
        @SerializedName("Index")
        private String index;
        @SerializedName("ScheduledItems")
        private List<ScheduledItem> scheduledItems;

        public ResponseScheduledTransactionsResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages, Integer count, String index, List<ScheduledItem> scheduledItems) {
            super(extendedProperties);
            // The empty list is replaced a few lines below, so after construction the field refers
            // to the caller's list, or is null if null was passed.
            this.scheduledItems = new ArrayList<>();
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.index = index;
            this.scheduledItems = scheduledItems;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public String getIndex() {
            return index;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this object.
         */
        public List<ScheduledItem> getScheduledItems() {
            return scheduledItems;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setScheduledItems(List<ScheduledItem> scheduledItems) {
            this.scheduledItems = scheduledItems;
        }

        @Override
        public String toString() {
            return "ResponseScheduledTransactionsResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", index='" + index + '\'' +
                    ", scheduledItems=" + scheduledItems +
                    '}';
        }
    }

}
