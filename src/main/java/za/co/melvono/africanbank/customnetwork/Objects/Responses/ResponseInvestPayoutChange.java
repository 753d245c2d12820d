/*
 * Models the reply to a request that changes an investment's interest payout. The ResponseObject
 * base keeps the shared error, message and status data, and the nested result carries the account
 * state the server sends back. Each result field is bound to a capitalised JSON key by
 * @SerializedName, so renaming a Java field is harmless but editing an annotation string changes
 * which key is read. Numbers and flags are boxed types, so a missing key leaves null rather than
 * zero or false, and callers must check before unboxing.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseInvestPayoutChange extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestPayoutChangeResult Result;

    /**
     * Uses the five-argument base constructor, which takes no progress object, unlike the
     * document-close reply.
     */
    public ResponseInvestPayoutChange(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ResponseInvestPayoutChangeResult Result) {
        super(err, msgs, resultCode, metaInformation, Msg);
        this.Result = Result;
    }

    public ResponseInvestPayoutChangeResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestPayoutChangeResult result) {
        Result = result;
    }

    public static class ResponseInvestPayoutChangeResult extends ResponseResultObject implements Serializable {
        @SerializedName("AccountReference")
        private String AccountReference;

        @SerializedName("ClientNumber")
        private String ClientNumber;

        /**
         * Held as a binary floating-point Double, so cent amounts are approximate: 0.1 + 0.2
         * yields 0.30000000000000004. A missing key leaves it null.
         */
        @SerializedName("CurrentBalance")
        private Double CurrentBalance;

        @SerializedName("InterestPaidFrequency")
        private String InterestPaidFrequency;

        /**
         * Kept as the raw string the server sends. Nothing here parses it, so any date format must
         * be handled by the reader.
         */
        @SerializedName("NextInterestPaidDate")
        private String NextInterestPaidDate;

        @SerializedName("ProductCode")
        private String ProductCode;

        @SerializedName("ProductDescription")
        private String ProductDescription;

        @SerializedName("ResponseCode")
        private String ResponseCode;

        @SerializedName("ResponseDescription")
        private String ResponseDescription;

        @SerializedName("Status")
        private String Status;

        /**
         * Gson fills this field only from a key spelled exactly as in the annotation, and the
         * accessor names follow the same spelling.
         */
        @SerializedName("Sucessful")
        private Boolean Sucessful;

        /**
         * Boxed Integer, so an absent term is null. Comparing two Integer values with == checks
         * identity rather than value outside the small cached range.
         */
        @SerializedName("Term")
        private Integer Term;


        /**
         * Parameters arrive in a different order from the field declarations (term comes third and
         * the next-paid date last), so positional calls must follow this list. Several String
         * arguments sit side by side, and swapping two of them compiles without error.
         */
        public ResponseInvestPayoutChangeResult(List<ExtendedPropertie> extendedProperties, String accountReference, String clientNumber, Integer term, String status, String interestPaidFrequency, String productCode, Double currentBalance, String productDescription, String responseCode, String responseDescription, Boolean sucessful, String nextInterestPaidDate) {
            super(extendedProperties);
            AccountReference = accountReference;
            ClientNumber = clientNumber;
            Term = term;
            Status = status;
            InterestPaidFrequency = interestPaidFrequency;
            ProductCode = productCode;
            CurrentBalance = currentBalance;
            ProductDescription = productDescription;
            ResponseCode = responseCode;
            ResponseDescription = responseDescription;
            Sucessful = sucessful;
            NextInterestPaidDate = nextInterestPaidDate;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public Double getCurrentBalance() {
            return CurrentBalance;
        }

        public String getInterestPaidFrequency() {
            return InterestPaidFrequency;
        }

        public String getNextInterestPaidDate() {
            return NextInterestPaidDate;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public String getResponseCode() {
            return ResponseCode;
        }

        public String getResponseDescription() {
            return ResponseDescription;
        }

        public String getStatus() {
            return Status;
        }

        /**
         * Returns the stored Boolean, which may be null when no value was set.
         * Boolean.TRUE.equals(getSucessful()) tests it without risking an unboxing exception.
         */
        public Boolean getSucessful() {
            return Sucessful;
        }

        public Integer getTerm() {
            return Term;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setCurrentBalance(Double currentBalance) {
            CurrentBalance = currentBalance;
        }

        public void setInterestPaidFrequency(String interestPaidFrequency) {
            InterestPaidFrequency = interestPaidFrequency;
        }

        public void setNextInterestPaidDate(String nextInterestPaidDate) {
            NextInterestPaidDate = nextInterestPaidDate;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public void setProductDescription(String productDescription) {
            ProductDescription = productDescription;
        }

        public void setResponseCode(String responseCode) {
            ResponseCode = responseCode;
        }

        public void setResponseDescription(String responseDescription) {
            ResponseDescription = responseDescription;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setSucessful(Boolean sucessful) {
            Sucessful = sucessful;
        }

        public void setTerm(Integer term) {
            Term = term;
        }
    }

}
