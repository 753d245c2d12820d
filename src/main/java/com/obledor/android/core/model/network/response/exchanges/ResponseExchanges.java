/*
 * Holds the reply to an exchanges request, with fields mapped to and from JSON keys by Gson
 * through the SerializedName annotations. The outer class passes the common envelope fields to its
 * parent and keeps one nested result under the key Result. That result carries a count, a
 * description and the Exchange list. Values go in only through constructors or setters and come
 * out through getters, with no checks along the way.
 */
package com.obledor.android.core.model.network.response.exchanges;

import com.obledor.android.core.model.network.objects.exchanges.Exchange;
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

public class ResponseExchanges extends ResponseObject {
    private static final long serialVersionUID = 3860669686989313982L;

    @SerializedName("Result")
    private ResponseExchangesResult result;

    /**
     * Forwards the first five arguments to the parent unchanged, in the order error, messages,
     * success, metaInfo, requestId.
     */
    public ResponseExchanges(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseExchangesResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseExchangesResult getResult() {
        return result;
    }

    public void setResult(ResponseExchangesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseExchanges{" +
                "result=" + result +
                '}';
    }

    /**
     * An inner class, not a static one, so outside code creates it through an outer instance, as
     * in response.new ResponseExchangesResult(...), and each instance holds a hidden reference to
     * that outer object.
     */
    public class ResponseExchangesResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 6420261006878526246L;

        @SerializedName("ExchangeCount")
        private Integer exchangeCount;

        @SerializedName("Description")
        private String description;

        /**
         * This empty list is replaced by the constructor argument right after it is made, so
         * passing null leaves the field null.
         */
        @SerializedName("Exchanges")
        private List<Exchange> exchanges = new ArrayList<>();


        /**
         * The count and the list are stored as given, so a count of 3 with two exchanges is
         * accepted unchanged.
         */
        public ResponseExchangesResult(List<ExtendedPropertie> extendedProperties, Integer exchangeCount, String description, List<Exchange> exchanges) {
            super(extendedProperties);
            this.exchangeCount = exchangeCount;
            this.description = description;
            this.exchanges = exchanges;
        }



        public String getDescription() {
            return description;
        }

        public Integer getExchangeCount() {
            return exchangeCount;
        }

        /**
         * Returns the stored list itself, so callers that add or remove entries change this
         * result's contents.
         */
        public List<Exchange> getExchanges() {
            return exchanges;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExchangeCount(Integer exchangeCount) {
            this.exchangeCount = exchangeCount;
        }

        public void setExchanges(List<Exchange> exchanges) {
            this.exchanges = exchanges;
        }

        @Override
        public String toString() {
            return "ResponseExchangesResult{" +
                    "exchangeCount=" + exchangeCount +
                    ", description='" + description + '\'' +
                    ", exchanges=" + exchanges +
                    '}';
        }
    }
}
