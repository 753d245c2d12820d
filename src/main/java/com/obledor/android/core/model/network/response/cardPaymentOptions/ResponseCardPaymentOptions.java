/*
 * Holds the decoded reply to a card payment options request. The outer object passes the shared
 * error, messages, success, meta info and nonce fields to ResponseObject and keeps the "Result"
 * key as an inner result object. That inner object carries the "Options" list of CardOption
 * entries, a "HasMorePages" flag and a "Count", and passes its extended properties up to
 * ResponseResultObject. Both levels only store and return what Gson or a constructor supplies, and
 * neither checks or transforms any value.
 */
package com.obledor.android.core.model.network.response.cardPaymentOptions;

import com.obledor.android.core.model.network.objects.cards.CardOption;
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

public class ResponseCardPaymentOptions extends ResponseObject implements Serializable {
    /**
     * The annotation binds the JSON key "Result" to this field, so renaming the Java field does
     * not change what Gson reads or writes.
     */
    @SerializedName("Result")
    private ResponseCardPaymentOptionsResult result;

    public ResponseCardPaymentOptions(ErrorObj error, List<ApiMessages> messages,
                                      Boolean success, MetaInfoObj metaInfo, String nonce,
                                      ResponseCardPaymentOptionsResult result) {
        // The shared reply fields must reach ResponseObject first, because Java requires the super
        // call before this class assigns its own field.
        super(error, messages, success, metaInfo, nonce);
        this.result = result;
    }

    public ResponseCardPaymentOptionsResult getResult() {
        return result;
    }

    public void setResult(ResponseCardPaymentOptionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null result prints as ResponseCardPaymentOptions{result=null}; otherwise the nested
        // result's own toString text is embedded here.
        return "ResponseCardPaymentOptions{" +
                "result=" + result +
                '}';
    }


    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * ResponseCardPaymentOptions. Code outside this class must create it as outer.new
     * ResponseCardPaymentOptionsResult(...).
     */
    public class ResponseCardPaymentOptionsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 8733122253624177017L;
        /**
         * The JSON key is "Options" while the Java field is listCardOptions, so only the
         * annotation ties the two together.
         */
        @SerializedName("Options")
        private ArrayList<CardOption> listCardOptions;
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("Count")
        private Integer count;

        public ResponseCardPaymentOptionsResult(List<ExtendedPropertie> extendedPropierties, ArrayList<CardOption> listCardOptions,
                                                Integer count, Boolean hasMorePages) {
            super(extendedPropierties);
            this.listCardOptions = listCardOptions;
            this.count = count;
            this.hasMorePages = hasMorePages;
        }


        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        /**
         * Returns the stored list itself rather than a copy, so edits made by the caller change
         * this result.
         */
        public ArrayList<CardOption> getListCardOptions() {
            return listCardOptions;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public void setListCardOptions(ArrayList<CardOption> listCardOptions) {
            this.listCardOptions = listCardOptions;
        }

        @Override
        public String toString() {
            return "ResponseCardPaymentOptionsResult{" +
                    "listCardOptions=" + listCardOptions +
                    ", hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    '}';
        }
    }
}
