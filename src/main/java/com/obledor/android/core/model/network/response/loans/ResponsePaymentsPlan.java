/*
 * Holds one page of a loan payment plan that Gson maps from JSON. The outer response passes the
 * envelope fields to ResponseObject and keeps a Result. The inner result carries the LoanPayment
 * list together with the HasMorePages flag and Count. Nothing here fetches or merges pages; the
 * flag and the count are only stored for the caller to read.
 */
package com.obledor.android.core.model.network.response.loans;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.loans.LoanPayment;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * Class ResponsePaymentsPlan represents an object to store data from a payment plan received from network
 */
public class ResponsePaymentsPlan extends ResponseObject implements Serializable {

    /**
     * Version id for Java serialization; keep it unchanged or instances written earlier will not
     * deserialize.
     */
    private static final long serialVersionUID = 3921726086156412474L;

    /**
     * Mapped from the JSON key "Result" and possibly null, so check it before reading payments.
     */
    @SerializedName("Result")
    private ResponseFinancialRecordsResult result;

    /*
       Constructor method for class ResponsePaymentsPlan objects
    */
    public ResponsePaymentsPlan(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String customerMessage, ResponseFinancialRecordsResult result) {
        super(error, messages, successful, metaInfo, customerMessage);
        this.result = result;
    }
    /*
           Getters Setters methods
         */

    public ResponseFinancialRecordsResult getResult() {
        return result;
    }

    public void setResult(ResponseFinancialRecordsResult result) {
        this.result = result;
    }

    /*
          ToString methods
       */
    @Override
    public String toString() {
        return "ResponsePaymentsPlan{" +
                "result=" + result +
                '}';
    }

    /*
        Inner Class ResponseFinancialRecordsResult represents an object containing the loan payments
     */
    public class ResponseFinancialRecordsResult extends ResponseResultObject implements Serializable {

        /**
         * As a non-static inner class, a result built in code needs an enclosing
         * ResponsePaymentsPlan, created as plan.new ResponseFinancialRecordsResult(...). Java
         * serialization of a result also writes that plan.
         */
        private static final long serialVersionUID = 3179762327569886291L;

        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        /**
         * Count is stored as received and is never compared with loanPayments.size(), so the two
         * are independent values.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * The only constructor always overwrites this empty-list initializer with its payments
         * argument, so passing null leaves the field null rather than empty.
         */
        @SerializedName("LoanPayments")
        private List<LoanPayment> loanPayments = new ArrayList<>();

        /*
        Constructor method for class ResponseFinancialRecordsResult objects
         */
        public ResponseFinancialRecordsResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages, Integer count, List<LoanPayment> payments) {
            super(extendedProperties);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.loanPayments = payments;
        }

        /*
            Getters Setters methods
         */
        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public List<LoanPayment> getLoanPayments() {
            // Returns the stored list itself, not a copy, so adding or removing items changes this
            // result.
            return loanPayments;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public void setLoanPayments(List<LoanPayment> loanPayments) {
            this.loanPayments = loanPayments;
        }


        /*
            ToString methods
         */
        @Override
        public String toString() {
            // The list prints through its own toString, which calls toString on each LoanPayment
            // in order.
            return "ResponseFinancialRecordsResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", loanPayments=" + loanPayments +
                    '}';
        }
    }
}
