/*
 * Holds one page of an account's cheque books. The outer reply adds a nested result to the common
 * ResponseObject status fields. The result carries the books, a count and a flag that says whether
 * more pages follow, so callers can request the next page.
 */
package com.obledor.android.core.model.network.response.cheques;

import com.obledor.android.core.model.network.objects.cheques.ChequeBook;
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

public class ResponseAccountCheques extends ResponseObject implements Serializable {


    /**
     * A fixed stream id keeps Java serialization of stored replies working across compatible
     * edits.
     */
    private static final long serialVersionUID = 3921726086156412474L;
    @SerializedName("Result")
    private ResponseChequeBooksResult result;

    /**
     * This is a non-static inner class, so Java code must create it through an enclosing
     * ResponseAccountCheques. Serializing it also writes that outer object.
     */
    public class ResponseChequeBooksResult extends ResponseResultObject implements Serializable {

        /**
         * This is a boxed Boolean read from "HasMorePages". It is null when the key is missing,
         * and a plain if on it then throws NullPointerException.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        /**
         * The server sends this count and nothing here checks it against chequeBooks.size(), so
         * the two can differ.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * The empty-list initializer is replaced by whatever the constructor receives, so passing
         * null leaves the field null.
         */
        @SerializedName("ChequeBooks")
        private List<ChequeBook> chequeBooks = new ArrayList<>();

        /**
         * Keeps all three values and the list reference exactly as given, with no copy.
         */
        public ResponseChequeBooksResult(List<ExtendedPropertie> extendedPropertieList, Boolean hasMorePages, Integer count, List<ChequeBook> chequeBooks) {
            super(extendedPropertieList);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.chequeBooks = chequeBooks;
        }

        public List<ChequeBook> getChequeBooks() {
            return chequeBooks;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setChequeBooks(List<ChequeBook> chequeBooks) {
            this.chequeBooks = chequeBooks;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        @Override
        public String toString() {
            return "ResponseChequeBooksResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", chequeBooks=" + chequeBooks +
                    '}';
        }
    }

    /**
     * Uses the five-argument super call, where isSuccess comes before metaInfo.
     */
    public ResponseAccountCheques(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean isSuccess, MetaInfoObj metaInfo, String requestId, ResponseChequeBooksResult result) {
        super(error, apiMessagesList, isSuccess, metaInfo, requestId);
        this.result = result;
    }

    public ResponseChequeBooksResult getResult() {
        return result;
    }

    public void setResult(ResponseChequeBooksResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAccountCheques{" +
                "result=" + result +
                '}';
    }
}
