/*
 * Holds the parsed JSON reply for a card account's details: the ResponseObject envelope plus a
 * nested result with the product, dates, debt figures and account name. Three constructors match
 * three ResponseObject overloads, so a caller can build the envelope with or without version,
 * progress and request id. Gson fills the nested fields from the capitalized JSON keys. Money
 * amounts use BigDecimal, while rate, principal and dates stay as text.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponseAccountsCardsDetails extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseAccountsCardsDetailsResult Result;

    /**
     * The full form passes error, messages, metaInfo, status, version, progress, success and
     * requestId, in that order, to the eight-argument ResponseObject constructor.
     */
    public ResponseAccountsCardsDetails(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String status, String version, ProgressObj progress, Boolean success, String requestId, ResponseAccountsCardsDetailsResult result) {
        super(error, messages, metaInfo, status, version, progress, success, requestId);
        Result = result;
    }

    public ResponseAccountsCardsDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseAccountsCardsDetailsResult result) {
        Result = result;
    }

    /**
     * In this short form success comes before metaInfo, the reverse of the eight-argument form.
     * Arguments cannot be copied between the two calls without reordering them.
     */
    public ResponseAccountsCardsDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String status, ResponseAccountsCardsDetailsResult result) {
        super(error, messages, success, metaInfo, status);
        Result = result;
    }

    /**
     * Uses the same order as the short form, with progress added before the result. Version and
     * requestId are not passed.
     */
    public ResponseAccountsCardsDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String status, ProgressObj progress, ResponseAccountsCardsDetailsResult result) {
        super(error, messages, success, metaInfo, status, progress);
        Result = result;
    }


    /**
     * A plain Serializable holder that does not extend ResponseResultObject, so this result has no
     * extended properties, unlike the transaction details result.
     */
    public static class ResponseAccountsCardsDetailsResult implements Serializable {

        @SerializedName("ProductDescription")
        private String ProductDescription;
        @SerializedName("AccountReference")
        private String AccountReference;
        @SerializedName("StartDate")
        private String StartDate;
        /**
         * PrincipalDebt and InterestRate are Strings, while the amounts below are BigDecimal. They
         * keep the received text as is and must be parsed, as in new BigDecimal("12.5"), before
         * any arithmetic with Balance.
         */
        @SerializedName("PrincipalDebt")
        private String PrincipalDebt;
        @SerializedName("InterestRate")
        private String InterestRate;
        /**
         * Amounts add exactly: a balance of 1500.75 plus arrears of 200.25 via BigDecimal.add
         * gives exactly 1501.00, with no binary rounding. Any of these can be null when its key is
         * absent.
         */
        @SerializedName("Balance")
        private BigDecimal Balance;
        @SerializedName("Arrears")
        private BigDecimal Arrears;
        @SerializedName("Instalment")
        private BigDecimal Instalment;
        @SerializedName("TotalPayment")
        private BigDecimal TotalPayment;
        /**
         * NextDueDate and StartDate stay as raw text. No date type or format is enforced here.
         */
        @SerializedName("NextDueDate")
        private String NextDueDate;
        @SerializedName("AccountName")
        private String AccountName;

        /**
         * Arguments follow field declaration order. Because String and BigDecimal parameters come
         * in runs, swapping two of the same type compiles without error.
         */
        public ResponseAccountsCardsDetailsResult(String productDescription, String accountReference, String startDate, String principalDebt, String interestRate, BigDecimal balance, BigDecimal arrears, BigDecimal instalment, BigDecimal totalPayment, String nextDueDate, String accountName) {
            ProductDescription = productDescription;
            AccountReference = accountReference;
            StartDate = startDate;
            PrincipalDebt = principalDebt;
            InterestRate = interestRate;
            Balance = balance;
            Arrears = arrears;
            Instalment = instalment;
            TotalPayment = totalPayment;
            NextDueDate = nextDueDate;
            AccountName = accountName;
        }

        public String getAccountName() {
            return AccountName;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public BigDecimal getArrears() {
            return Arrears;
        }

        public BigDecimal getBalance() {
            return Balance;
        }

        public BigDecimal getInstalment() {
            return Instalment;
        }

        public String getInterestRate() {
            return InterestRate;
        }

        public String getNextDueDate() {
            return NextDueDate;
        }

        public String getPrincipalDebt() {
            return PrincipalDebt;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public String getStartDate() {
            return StartDate;
        }

        public BigDecimal getTotalPayment() {
            return TotalPayment;
        }

        public void setAccountName(String accountName) {
            AccountName = accountName;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setArrears(BigDecimal arrears) {
            Arrears = arrears;
        }

        public void setBalance(BigDecimal balance) {
            Balance = balance;
        }

        public void setInstalment(BigDecimal instalment) {
            Instalment = instalment;
        }

        public void setInterestRate(String interestRate) {
            InterestRate = interestRate;
        }

        public void setNextDueDate(String nextDueDate) {
            NextDueDate = nextDueDate;
        }

        public void setPrincipalDebt(String principalDebt) {
            PrincipalDebt = principalDebt;
        }

        public void setProductDescription(String productDescription) {
            ProductDescription = productDescription;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public void setTotalPayment(BigDecimal totalPayment) {
            TotalPayment = totalPayment;
        }
    }

}
