/*
 * Models the reply that lists a consented account's transactions. ResponseObject carries the
 * envelope, and the Result JSON key maps onto ResponseConsentAccountTransactionsResult. That
 * result groups the account, its transactions, a list of balances and a link object, each read by
 * Gson from its own key and exposed through plain getters and setters with no derived values.
 */
package com.obledor.android.core.model.network.response.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.openBanking.details.Account;
import com.obledor.android.core.model.network.objects.openBanking.details.AccountBalance;
import com.obledor.android.core.model.network.objects.openBanking.details.ConsentAccountTransactions;
import com.obledor.android.core.model.network.objects.openBanking.details.LinkTransactions;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetConsentAccountTransactions extends ResponseObject {
    @SerializedName("Result")
    private ResponseConsentAccountTransactionsResult result;

    /**
     * Envelope arguments go to ResponseObject in the order metaInfo, responseDateTime,
     * requestDateTime, progress, signed, errorReference; the result is stored last.
     */
    public ResponseGetConsentAccountTransactions(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseDateTime, String requestDateTime, ProgressObj progress, Boolean signed, String errorReference, ResponseConsentAccountTransactionsResult result) {
        super(errorObj, messages, metaInfo, responseDateTime, requestDateTime, progress, signed, errorReference);
        this.result = result;
    }

    /**
     * The extra rawBody map is passed to the superclass after errorReference.
     */
    public ResponseGetConsentAccountTransactions(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseDateTime, String requestDateTime, ProgressObj progress, Boolean signed, String errorReference, HashMap<String, List<String>> rawBody, ResponseConsentAccountTransactionsResult result) {
        super(errorObj, messages, metaInfo, responseDateTime, requestDateTime, progress, signed, errorReference, rawBody);
        this.result = result;
    }

    /**
     * This is the version-based envelope, with signed ahead of metaInfo and progress after
     * version.
     */
    public ResponseGetConsentAccountTransactions(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponseConsentAccountTransactionsResult result) {
        super(errorObj, messages, signed, metaInfo, version, progress);
        this.result = result;
    }

    public ResponseGetConsentAccountTransactions(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version, ResponseConsentAccountTransactionsResult result) {
        super(errorObj, messages, signed, metaInfo, version);
        this.result = result;
    }

    public ResponseConsentAccountTransactionsResult getResult() {
        return result;
    }

    public void setResult(ResponseConsentAccountTransactionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetConsentAccountTransactions{" +
                "result=" + result +
                '}';
    }

    /**
     * This class is static nested, so instances need no enclosing response object.
     */
    public static class ResponseConsentAccountTransactionsResult extends ResponseResultObject {
        /**
         * The account these transactions belong to, as a nested Account object.
         */
        @SerializedName("account")
        private Account account;
        /**
         * The JSON key is transactions, while the field and getter are named accountTransactions;
         * the annotation, not the field name, decides which key is read.
         */
        @SerializedName("transactions")
        private ConsentAccountTransactions accountTransactions;
        /**
         * Balances arrive as a list, which is null rather than empty when the key is missing, so
         * callers that iterate it need a null check.
         */
        @SerializedName("balances")
        private List<AccountBalance> accountBalances;
        /**
         * Read from the singular key _link, unlike the _links key used by the consent creation
         * response.
         */
        @SerializedName("_link")
        private LinkTransactions linkTransactions;

        /**
         * Stores all four values as given; the balances list is kept by reference, so later
         * changes to it show through getAccountBalances.
         */
        public ResponseConsentAccountTransactionsResult(List<ExtendedPropertie> extendedProperties, Account account, ConsentAccountTransactions accountTransactions, List<AccountBalance> accountBalances, LinkTransactions linkTransactions) {
            super(extendedProperties);
            this.account = account;
            this.accountTransactions = accountTransactions;
            this.accountBalances = accountBalances;
            this.linkTransactions = linkTransactions;
        }

        public Account getAccount() {
            return account;
        }

        public List<AccountBalance> getAccountBalances() {
            return accountBalances;
        }

        public ConsentAccountTransactions getAccountTransactions() {
            return accountTransactions;
        }

        public LinkTransactions getLinkTransactions() {
            return linkTransactions;
        }

        public void setAccount(Account account) {
            this.account = account;
        }

        public void setAccountBalances(List<AccountBalance> accountBalances) {
            this.accountBalances = accountBalances;
        }

        public void setAccountTransactions(ConsentAccountTransactions accountTransactions) {
            this.accountTransactions = accountTransactions;
        }

        public void setLinkTransactions(LinkTransactions linkTransactions) {
            this.linkTransactions = linkTransactions;
        }

        /**
         * Nested values print through their own toString, including the balances list, and any
         * unset field prints as null, for example accountBalances=null.
         */
        @Override
        public String toString() {
            return "ResponseConsentAccountTransactionsResult{" +
                    "account=" + account +
                    ", accountTransactions=" + accountTransactions +
                    ", accountBalances=" + accountBalances +
                    ", linkTransactions=" + linkTransactions +
                    '}';
        }
    }

}
