/*
 * Holds a transactions response as read through Gson: the shared envelope values (error, messages,
 * success flag, meta info, request id) go to ResponseObject, and the "Result" JSON object maps to
 * the inner result class. That inner class carries the AccountTransaction list together with the
 * server's Count and HasMorePages values. Callers reach the transactions through
 * getResult().getAccountTransactions(). Both levels are Serializable with fixed version ids.
 */
package com.obledor.android.core.model.network.response.transactions;

import com.obledor.android.core.model.network.objects.accounts.AccountTransaction;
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

public class ResponseGenericTransactions extends ResponseObject implements Serializable {

    /**
     * A fixed id keeps Java serialization from computing one from the class shape; changing it
     * makes streams written with the old id unreadable.
     */
    private static final long serialVersionUID = -3983622520016297486L;

    /**
     * Gson matches the JSON key "Result" exactly, so the field name itself can be renamed freely.
     */
    @SerializedName(value = "Result")
    private ResponseCurrentAccountStatementsResult result;

    /**
     * The five envelope arguments go to ResponseObject first, as Java requires, and only then is
     * the result stored.
     */
    public ResponseGenericTransactions(ErrorObj error, List<ApiMessages> messages, Boolean success,
                                       MetaInfoObj metaInfo, String requestId, ResponseCurrentAccountStatementsResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseCurrentAccountStatementsResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrentAccountStatementsResult result) {
        this.result = result;
    }

    /**
     * Prints only the result, so envelope values such as the error or request id never appear in
     * this text.
     */
    @Override
    public String toString() {

        return "ResponseGenericTransactions{" +
                "result=" + result +
                '}';
    }

    /**
     * Being a non-static inner class, each instance is tied to an enclosing
     * ResponseGenericTransactions and can only be built through one, for example outer.new
     * ResponseCurrentAccountStatementsResult(...).
     */
    public class ResponseCurrentAccountStatementsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -5744135431788352365L;

        @SerializedName(value = "HasMorePages")
        private Boolean hasMorePages;

        /**
         * Count is taken as sent and is never checked against the list size, so the two may
         * differ.
         */
        @SerializedName(value = "Count")
        private Integer count;

        @SerializedName(value = "AccountTransactions")
        private List<AccountTransaction> accountTransactions = new ArrayList<>();

        public ResponseCurrentAccountStatementsResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages, Integer count, List<AccountTransaction> accountTransactions) {
            super(extendedProperties);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.accountTransactions = accountTransactions;
        }

        public List<AccountTransaction> getAccountTransactions() {
            return accountTransactions;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setAccountTransactions(List<AccountTransaction> accountTransactions) {
            this.accountTransactions = accountTransactions;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }


        @Override
        public String toString() {

            return "ResponseCurrentAccountStatementsResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", accountTransactions=" + accountTransactions +
                    '}';
        }
    }
}
