/*
 * Models one page of accounts from a listing call. The outer object forwards the shared reply
 * fields to ResponseObject and keeps a nested result that Gson fills from the "Result" JSON
 * member. The result holds the accounts under "Accounts", a "Count" value and a "HasMorePages"
 * flag, all stored as received. Nothing here compares Count with the list size or fetches further
 * pages.
 */
package com.obledor.android.core.model.network.response.currentAccounts;

import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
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

public class ResponseGenericAccounts extends ResponseObject implements Serializable {

    /**
     * Version id that Java serialization matches when reading stored instances of this outer
     * class.
     */
    private static final long serialVersionUID = 2781259414627051038L;
    @SerializedName("Result")
    private ResponseCurrentAccountsListResult result;

    public ResponseGenericAccounts(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metainfo, String correlationId, ResponseCurrentAccountsListResult result) {
        super(error, messages, isInvalidSession, metainfo, correlationId);
        this.result = result;
    }

    public ResponseCurrentAccountsListResult getResult() {
        return result;
    }

    public void setResult(ResponseCurrentAccountsListResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGenericAccounts{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner class, so each instance keeps a reference to its enclosing ResponseGenericAccounts and
     * is serialized together with it.
     */
    public class ResponseCurrentAccountsListResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 2781259414627051038L;

        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("Count")
        private Integer count;
        @SerializedName("Accounts")
        private List<GenericAccount> genericAccount = new ArrayList<>();

        public ResponseCurrentAccountsListResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages, Integer count, List<GenericAccount> genericAccount) {
            super(extendedProperties);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.genericAccount = genericAccount;
        }

        public Integer getCount() {
            return count;
        }

        public List<GenericAccount> getGenericAccount() {
            return genericAccount;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setGenericAccount(List<GenericAccount> genericAccount) {
            this.genericAccount = genericAccount;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        @Override
        public String toString() {
            // Prints the flag, the count and each account through GenericAccount's toString, but
            // none of the inherited reply fields.
            return "ResponseCurrentAccountsListResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", genericAccount=" + genericAccount +
                    '}';
        }
    }
}
