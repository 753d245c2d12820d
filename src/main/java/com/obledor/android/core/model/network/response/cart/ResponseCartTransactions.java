/*
 * Models the reply to a cart transactions request. The outer object passes the shared reply fields
 * to ResponseObject and keeps the "Result" key as an inner result describing one cart. That result
 * holds the "CartId" as a UUID, "Created" and "Modified" as unparsed strings, and two
 * CartTransactionItem lists under the "TransactionsAvailable" and "TransactionsUnavailable" keys.
 * Nothing here moves items between the lists or checks the dates. The types only hold what Gson or
 * the constructors supply and print it through toString.
 */
package com.obledor.android.core.model.network.response.cart;

import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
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
import java.util.UUID;

public class ResponseCartTransactions extends ResponseObject implements Serializable {
    /**
     * No serialVersionUID is declared, so the serialization runtime computes one from the class
     * structure, and most edits to the class alter it.
     */
    @SerializedName("Result")
    private ResponseCartTransactionsResult result;

    public ResponseCartTransactions(ErrorObj error, List<ApiMessages> messages,
                                    Boolean success, MetaInfoObj metaInfo, String nonce,
                                    ResponseCartTransactionsResult result) {
        super(error, messages, success, metaInfo, nonce);
        this.result = result;
    }

    public ResponseCartTransactionsResult getResult() {
        return result;
    }

    public void setResult(ResponseCartTransactionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCartTransactions{" +
                "result=" + result +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing
     * ResponseCartTransactions and is created as outer.new ResponseCartTransactionsResult(...).
     */
    public class ResponseCartTransactionsResult extends ResponseResultObject implements Serializable {

        /**
         * The field is typed as UUID rather than String, so Gson must turn the "CartId" value into
         * a UUID when reading.
         */
        @SerializedName("CartId")
        private UUID cartId;
        /**
         * Created and Modified are kept as raw strings, so any date parsing or comparison is left
         * to callers.
         */
        @SerializedName("Created")
        private String created;
        @SerializedName("Modified")
        private String modified;

        /**
         * Only this list starts out empty. The constructor still overwrites it with its argument,
         * null included.
         */
        @SerializedName("TransactionsAvailable")
        private List<CartTransactionItem> transactionsAvailable = new ArrayList<>();

        /**
         * This list has no initializer, so it is null whenever the constructor is bypassed or
         * receives null. Callers should check it before iterating.
         */
        @SerializedName("TransactionsUnavailable")
        private List<CartTransactionItem> transactionsUnavailable;

        /**
         * Every argument is assigned exactly as given, with no null checks and no copying of the
         * lists.
         */
        public ResponseCartTransactionsResult(List<ExtendedPropertie> extendedPropierties, UUID cartId,
                                              String created, String modified, List<CartTransactionItem> transactionsAvailable,
                                              List<CartTransactionItem> transactionsUnavailable) {
            super(extendedPropierties);
            this.cartId = cartId;
            this.created = created;
            this.modified = modified;
            this.transactionsAvailable = transactionsAvailable;
            this.transactionsUnavailable = transactionsUnavailable;
        }

        public UUID getCartId() {
            return cartId;

        }

        public String getCreated() {
            return created;
        }

        public String getModified() {
            return modified;
        }

        /**
         * Both list getters return the stored lists themselves, so caller edits change this
         * result.
         */
        public List<CartTransactionItem> getTransactionsAvailable() {
            return transactionsAvailable;
        }

        public List<CartTransactionItem> getTransactionsUnavailable() {
            return transactionsUnavailable;
        }

        public void setCartId(UUID cartId) {
            this.cartId = cartId;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public void setTransactionsAvailable(List<CartTransactionItem> transactionsAvailable) {
            this.transactionsAvailable = transactionsAvailable;
        }

        public void setTransactionsUnavailable(List<CartTransactionItem> transactionsUnavailable) {
            this.transactionsUnavailable = transactionsUnavailable;
        }

        @Override
        public String toString() {
            // created and modified are wrapped in single quotes while cartId and the lists are
            // not. For example, a null created prints as created='null', which is
            // indistinguishable from the text "null".
            return "ResponseCartTransactionsResult{" +
                    "cartId=" + cartId +
                    ", created='" + created + '\'' +
                    ", modified='" + modified + '\'' +
                    ", transactionsAvailable=" + transactionsAvailable +
                    ", transactionsUnavailable=" + transactionsUnavailable +
                    '}';
        }
    }
}
