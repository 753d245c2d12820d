/*
 * Models the reply to a card transactions request as two nested holders. The outer object hands
 * the shared reply fields to ResponseObject and keeps the "Result" key. The inner result holds the
 * "CardTransactions" list of CardTransaction entries together with "HasMorePages" and "Count".
 * Data enters only through Gson or the constructors and leaves through the getters and toString,
 * and nothing here pages, filters or recounts the entries.
 */
package com.obledor.android.core.model.network.response.cardTransactions;

import com.obledor.android.core.model.network.objects.cards.CardTransaction;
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

public class ResponseCardTransactions extends ResponseObject implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization stable across compatible edits. Changing
     * it makes instances serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3983622520016297486L;
    @SerializedName("Result")
    private ResponseCardTransactionsResult result;

    public ResponseCardTransactions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String nonce, ResponseCardTransactionsResult result) {
        super(error, messages, success, metaInfo, nonce);
        this.result = result;
    }

    public ResponseCardTransactionsResult getResult() {
        return result;
    }

    public void setResult(ResponseCardTransactionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCardTransactions{" +
                "result=" + result +
                '}';
    }

    /**
     * This inner result is non-static, so every instance needs an enclosing
     * ResponseCardTransactions and is created from outside as outer.new
     * ResponseCardTransactionsResult(...).
     */
    public class ResponseCardTransactionsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -5744135431788352365L;
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("Count")
        private Integer count;
        /**
         * The constructor overwrites this empty list with its argument, even when that argument is
         * null, so the empty list survives only when the constructor is bypassed.
         */
        @SerializedName("CardTransactions")
        private List<CardTransaction> cardTransactions = new ArrayList<>();

        public ResponseCardTransactionsResult(List<ExtendedPropertie> extendedPropierties, Boolean hasMorePages, Integer count,
                                              List<CardTransaction> cardTransactions) {
            super(extendedPropierties);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.cardTransactions = cardTransactions;
        }

        /**
         * Hands out the live list, so a caller that adds or removes entries alters this result.
         */
        public List<CardTransaction> getCardTransactions() {
            return cardTransactions;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setCardTransactions(List<CardTransaction> cardTransactions) {
            this.cardTransactions = cardTransactions;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        @Override
        public String toString() {
            // For example, hasMorePages true, count 2 and an empty ArrayList give
            // ResponseCardTransactionsResult{hasMorePages=true, count=2, cardTransactions=[]}.
            return "ResponseCardTransactionsResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", cardTransactions=" + cardTransactions +
                    '}';
        }
    }
}
