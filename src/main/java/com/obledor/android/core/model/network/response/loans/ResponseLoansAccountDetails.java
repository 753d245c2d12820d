/*
 * Holds the loan account details that Gson maps from a JSON response. The outer object passes the
 * envelope fields to ResponseObject and keeps one Result. The inner class holds the loan figures
 * read from keys such as LoanId, Rate and RemainingBalance. Data goes from JSON into the fields
 * named by @SerializedName, and callers read it back through getResult() and the inner getters.
 * Nothing here checks, parses or computes a value, so dates stay raw strings and amounts stay
 * boxed numbers that may be null. Both classes implement Serializable so a whole response can go
 * through Java serialization.
 */
package com.obledor.android.core.model.network.response.loans;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Class ResponseLoansAccountDetails represents an object to store data from credit account details received from network
 */
public class ResponseLoansAccountDetails extends ResponseObject implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes streams written with the old
     * value fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 7640121187065604171L;

    /**
     * Gson fills this from the JSON key "Result", spelled exactly and case included; the field can
     * be null, so check it before reading the loan figures through getResult().
     */
    @SerializedName("Result")
    private ResponseCreditAccountDetailsResult result;

    /*
        Constructor method for class ResponseLoansAccountDetails objects
     */
    public ResponseLoansAccountDetails(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String customerMessage, ResponseCreditAccountDetailsResult result) {
        // The five envelope arguments go to ResponseObject unchanged; this class stores only
        // result.
        super(error, messages, successful, metaInfo, customerMessage);
        this.result = result;
    }

    /*
        Getters and Setters
     */
    public ResponseCreditAccountDetailsResult getResult() {
        // Returns the stored object itself, so setters called on it change this response.
        return result;
    }

    public void setResult(ResponseCreditAccountDetailsResult result) {
        this.result = result;
    }

    /*
        ToString methods
     */

    @Override
    public String toString() {
        // String concatenation prints a null result as result=null and otherwise uses the inner
        // class's toString.
        return "ResponseLoansAccountDetails{" +
                "result=" + result +
                '}';
    }

    /*
        Inner Class ResponseCreditAccountDetailsResult represents an object containing the credit account details
     */
    public class ResponseCreditAccountDetailsResult extends ResponseResultObject implements Serializable{

        /**
         * Separate serialization id for the inner class. Because the class is a non-static inner
         * class, each result holds a hidden reference to its enclosing
         * ResponseLoansAccountDetails. Code outside this class must therefore create one as
         * response.new ResponseCreditAccountDetailsResult(...), and serializing a result also
         * writes that enclosing response.
         */
        private static final long serialVersionUID = 652588452213238245L;

        /**
         * The loan id is kept exactly as the string sent under "LoanId", with no format check.
         */
        @SerializedName("LoanId")
        private String loanId;

        /**
         * Amounts and the rate are boxed Double rather than double, so an absent value stays null
         * instead of 0.0. Unboxing a null one in arithmetic throws NullPointerException.
         */
        @SerializedName("StartingValue")
        private Double startingValue;

        @SerializedName("Rate")
        private Double rate;

        /**
         * Dates are held as the raw JSON strings with no parsing. Their format is whatever the
         * server sends, and any comparison or date arithmetic must parse them first.
         */
        @SerializedName("StartDate")
        private String startDate;

        @SerializedName("EndDate")
        private String endDate;

        @SerializedName("NextPaymentDate")
        private String nextPaymentDate;

        @SerializedName("NextPaymentValue")
        private Double nextPaymentValue;

        @SerializedName("LastPaymentDate")
        private String lastPaymentDate;

        @SerializedName("IrregularCapital")
        private Double irregularCapital;

        @SerializedName("UnpaidInterest")
        private Double unpaidInterest;

        @SerializedName("RemainingBalance")
        private Double remainingBalance;

        /**
         * Declared as Double, unlike loanDuration and totalPayments, which are Integer. A JSON
         * value of 3 is therefore stored and printed as 3.0.
         */
        @SerializedName("CurrentPaymentIndex")
        private Double currentPaymentIndex;

        /**
         * For Integer fields Gson rejects a number with a fractional part, so 12 parses to 12
         * while 12.5 makes the whole parse fail.
         */
        @SerializedName("LoanDuration")
        private Integer loanDuration;

        @SerializedName("TotalPayments")
        private Integer totalPayments;

        /**
         * Currency, loan type and product are plain id strings; nothing here maps them to names or
         * checks them.
         */
        @SerializedName("CurrencyId")
        private String currencyId;

        @SerializedName("LoanTypeId")
        private String loanTypeId;

        @SerializedName("LoanProductId")
        private String loanProductId;

        /*
            Constructor method for class ResponseCreditAccountDetailsResult objects
         */
        public ResponseCreditAccountDetailsResult(List<ExtendedPropertie> extendedProperties, String loanId, Double startingValue, Double rate, String startDate, String endDate, String nextPaymentDate, Double nextPaymentValue, String lastPaymentDate, Double irregularCapital, Double unpaidInterest, Double remainingBalance, Double currentPaymentIndex, Integer loanDuration, Integer totalPayments, String currencyId, String loanTypeId, String loanProductId) {
            // Hands extendedProperties to ResponseResultObject; every other argument is stored as
            // given, null included, with no check.
            super(extendedProperties);
            // Arguments are assigned in declaration order, which differs from the alphabetical
            // getter order below. Many adjacent parameters share a type, such as startingValue and
            // rate, both Double, so swapping two at a call site still compiles.
            this.loanId = loanId;
            this.startingValue = startingValue;
            this.rate = rate;
            this.startDate = startDate;
            this.endDate = endDate;
            this.nextPaymentDate = nextPaymentDate;
            this.nextPaymentValue = nextPaymentValue;
            this.lastPaymentDate = lastPaymentDate;
            this.irregularCapital = irregularCapital;
            this.unpaidInterest = unpaidInterest;
            this.remainingBalance = remainingBalance;
            this.currentPaymentIndex = currentPaymentIndex;
            this.loanDuration = loanDuration;
            this.totalPayments = totalPayments;
            this.currencyId = currencyId;
            this.loanTypeId = loanTypeId;
            this.loanProductId = loanProductId;
        }

        /*
            Getters and Setters
         */
        public String getCurrencyId() {
            // Each getter returns its field as stored, so any of them may return null; getters and
            // setters are listed alphabetically rather than in field order.
            return currencyId;
        }

        public Double getCurrentPaymentIndex() {
            return currentPaymentIndex;
        }

        public String getEndDate() {
            return endDate;
        }

        public Double getIrregularCapital() {
            return irregularCapital;
        }

        public String getLastPaymentDate() {
            return lastPaymentDate;
        }

        public Integer getLoanDuration() {
            return loanDuration;
        }

        public String getLoanId() {
            return loanId;
        }

        public String getLoanProductId() {
            return loanProductId;
        }

        public String getLoanTypeId() {
            return loanTypeId;
        }

        public String getNextPaymentDate() {
            return nextPaymentDate;
        }

        public Double getNextPaymentValue() {
            return nextPaymentValue;
        }

        public Double getRate() {
            return rate;
        }

        public Double getRemainingBalance() {
            return remainingBalance;
        }

        public String getStartDate() {
            return startDate;
        }

        public Double getStartingValue() {
            return startingValue;
        }

        public Integer getTotalPayments() {
            return totalPayments;
        }

        public Double getUnpaidInterest() {
            return unpaidInterest;
        }

        /**
         * Each setter overwrites one field and accepts null; none of them keeps related fields,
         * such as remainingBalance and unpaidInterest, consistent with each other.
         */
        public void setCurrencyId(String currencyId) {
            this.currencyId = currencyId;
        }

        public void setCurrentPaymentIndex(Double currentPaymentIndex) {
            this.currentPaymentIndex = currentPaymentIndex;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setIrregularCapital(Double irregularCapital) {
            this.irregularCapital = irregularCapital;
        }

        public void setLastPaymentDate(String lastPaymentDate) {
            this.lastPaymentDate = lastPaymentDate;
        }

        public void setLoanDuration(Integer loanDuration) {
            this.loanDuration = loanDuration;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }

        public void setLoanProductId(String loanProductId) {
            this.loanProductId = loanProductId;
        }

        public void setLoanTypeId(String loanTypeId) {
            this.loanTypeId = loanTypeId;
        }

        public void setNextPaymentDate(String nextPaymentDate) {
            this.nextPaymentDate = nextPaymentDate;
        }

        public void setNextPaymentValue(Double nextPaymentValue) {
            this.nextPaymentValue = nextPaymentValue;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }

        public void setRemainingBalance(Double remainingBalance) {
            this.remainingBalance = remainingBalance;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartingValue(Double startingValue) {
            this.startingValue = startingValue;
        }

        public void setTotalPayments(Integer totalPayments) {
            this.totalPayments = totalPayments;
        }

        public void setUnpaidInterest(Double unpaidInterest) {
            this.unpaidInterest = unpaidInterest;
        }

        /*
            ToString methods
         */

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers are not, so a null loanId
            // prints as loanId='null' while a null rate prints as rate=null. Fields appear in
            // declaration order.
            return "ResponseCreditAccountDetailsResult{" +
                    "loanId='" + loanId + '\'' +
                    ", startingValue=" + startingValue +
                    ", rate=" + rate +
                    ", startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", nextPaymentDate='" + nextPaymentDate + '\'' +
                    ", nextPaymentValue=" + nextPaymentValue +
                    ", lastPaymentDate='" + lastPaymentDate + '\'' +
                    ", irregularCapital=" + irregularCapital +
                    ", unpaidInterest=" + unpaidInterest +
                    ", remainingBalance=" + remainingBalance +
                    ", currentPaymentIndex=" + currentPaymentIndex +
                    ", loanDuration=" + loanDuration +
                    ", totalPayments=" + totalPayments +
                    ", currencyId='" + currencyId + '\'' +
                    ", loanTypeId='" + loanTypeId + '\'' +
                    ", loanProductId='" + loanProductId + '\'' +
                    '}';
        }
    }
}
