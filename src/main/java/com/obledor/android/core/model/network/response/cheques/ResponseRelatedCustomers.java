/*
 * Holds the customers related to a cheque request. The outer reply adds a nested result to the
 * shared ResponseObject status fields. The result carries a server count and the customer list
 * under "Customers", with no paging flag, unlike the other cheque replies.
 */
package com.obledor.android.core.model.network.response.cheques;

import com.obledor.android.core.model.network.objects.cheques.RelatedCustomer;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseRelatedCustomers extends ResponseObject implements Serializable {


    private static final long serialVersionUID = -8246518605971587616L;
    @SerializedName("Result")
    private ResponseRelatedCustomerResult result;

    /**
     * This is a non-static inner class, so it needs an enclosing ResponseRelatedCustomers to be
     * built from Java. Serializing it also writes that outer reply.
     */
    public class ResponseRelatedCustomerResult extends ResponseResultObject implements Serializable {

        /**
         * This is a boxed Integer read from "Count". It is null when the key is absent and is not
         * checked against customers.size().
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * This default empty list lasts only until the constructor assigns its argument, which may
         * be null.
         */
        @SerializedName("Customers")
        private List<RelatedCustomer> customers = new ArrayList<>();

        /**
         * Stores the count and the list reference as passed, with no copy and no null check.
         */
        public ResponseRelatedCustomerResult(List<ExtendedPropertie> extendedPropertieList, Integer count, List<RelatedCustomer> customers) {
            super(extendedPropertieList);
            this.count = count;
            this.customers = customers;
        }

        public Integer getCount() {
            return count;
        }

        public List<RelatedCustomer> getCustomers() {
            return customers;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setCustomers(List<RelatedCustomer> customers) {
            this.customers = customers;
        }

        @Override
        public String toString() {
            return "ResponseRelatedCustomerResult{" +
                    "count=" + count +
                    ", customers=" + customers +
                    '}';
        }
    }

    /**
     * Same five-argument super order as the other cheque replies: error, messages, isSuccess,
     * metaInfo, requestId.
     */
    public ResponseRelatedCustomers(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean isSuccess, MetaInfoObj metaInfo, String requestId, ResponseRelatedCustomerResult result) {
        super(error, apiMessagesList, isSuccess, metaInfo, requestId);
        this.result = result;
    }

    public ResponseRelatedCustomerResult getResult() {
        return result;
    }

    public void setResult(ResponseRelatedCustomerResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseRelatedCustomers{" +
                "result=" + result +
                '}';
    }
}
