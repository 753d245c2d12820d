/*
 * Wraps the credit split reply: a ResponseObject envelope plus a Result that holds a list of
 * AccountsInformationSplit entries and two amounts, CardLimit and LoanCapital. Both amounts are
 * kept as strings exactly as the JSON delivers them. Three constructors feed three different
 * ResponseObject overloads, and one of them also passes code and description. Each constructor
 * then stores the result unchanged. Callers go through getResult() and then the inner getters; no
 * parsing or totalling happens here.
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

import za.co.melvono.africanbank.Objects.AccountsInformationSplit;

public class ResponseCreditsSplit extends ResponseObject implements Serializable{


    @SerializedName("Result")
    private za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit.ResponseCreditsSplitResult Result;
    /**
     * The argument order differs from the other constructors: metaInfo comes before code and
     * description, and success comes after progress, matching the eight-argument ResponseObject
     * overload this calls.
     */
    public ResponseCreditsSplit(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String responseId, ResponseCreditsSplitResult result) {
        super(error, messages, metaInfo, code, description, progress, success, responseId);
        Result = result;
    }


    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit.ResponseCreditsSplitResult getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit.ResponseCreditsSplitResult result) {
        Result = result;
    }


    /**
     * Uses the five-argument superclass overload, so no progress value is supplied on this path.
     */
    public ResponseCreditsSplit(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit.ResponseCreditsSplitResult result) {
        super(error, messages, success, metaInfo, responseId);
        Result = result;
    }

    public ResponseCreditsSplit(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, ProgressObj progress, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit.ResponseCreditsSplitResult result) {
        super(error, messages, success, metaInfo, responseId, progress);
        Result = result;
    }


    /**
     * A non-static inner class whose superclass ResponseResultObject receives the extended
     * properties. An instance built through a constructor keeps a reference to its enclosing
     * ResponseCreditsSplit.
     */
    public class ResponseCreditsSplitResult extends ResponseResultObject implements Serializable {


        /**
         * Leaves cardLimit unset, so getCardLimit returns null for an object built this way until
         * setCardLimit is called. The four-argument constructor below supplies it.
         */
        public ResponseCreditsSplitResult(List<ExtendedPropertie> extendedProperties, List<AccountsInformationSplit> accountsInformation, String loanCapital) {
            super(extendedProperties);
            this.accountsInformation = accountsInformation;
            this.loanCapital = loanCapital;
        }



        @SerializedName("AccountsInformation")
        private List<AccountsInformationSplit> accountsInformation;

        public List<AccountsInformationSplit> getAccountsInformation() {
            return accountsInformation;
        }

        /**
         * CardLimit and LoanCapital are strings, so callers must parse them before any arithmetic
         * and must handle null or non-numeric text themselves.
         */
        public String getCardLimit() {
            return cardLimit;
        }

        public String getLoanCapital() {
            return loanCapital;
        }

        public void setAccountsInformation(List<AccountsInformationSplit> accountsInformation) {
            this.accountsInformation = accountsInformation;
        }

        public void setCardLimit(String cardLimit) {
            this.cardLimit = cardLimit;
        }

        public void setLoanCapital(String loanCapital) {
            this.loanCapital = loanCapital;
        }

        @SerializedName("CardLimit")
        private String cardLimit;

        @SerializedName("LoanCapital")
        private String loanCapital;



        /**
         * Same as the three-argument constructor but also fills cardLimit, so the choice of
         * overload decides whether the card limit starts out null.
         */
        public ResponseCreditsSplitResult(List<ExtendedPropertie> extendedProperties, List<AccountsInformationSplit> accountsInformation, String loanCapital, String cardLimit) {
            super(extendedProperties);
            this.accountsInformation = accountsInformation;
            this.loanCapital = loanCapital;
            this.cardLimit = cardLimit;
        }
    }
}
