/*
 * Models the reply listing a customer's favourites. The outer class passes the envelope to its
 * parent and nests a result under the JSON key Result. That result in turn holds the Favourite
 * items and a second ResultObj, also under the key Result, so the JSON path to it is
 * Result.Result. Getters and setters move values in and out without checks.
 */
package com.obledor.android.core.model.network.response.favourites;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ResultObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCustomerFavorites extends ResponseObject implements Serializable {
    private static final long serialVersionUID = -3983622520016297486L;

    @SerializedName("Result")
    private ResponseCustomerFavoritesResult result;

    public ResponseCustomerFavorites(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseCustomerFavoritesResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseCustomerFavoritesResult getResult() {
        return result;
    }

    public void setResult(ResponseCustomerFavoritesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCustomerFavorites{" +
                "result=" + result +
                '}';
    }

    /**
     * An inner class, not a static one, so it is built through an outer response and keeps a
     * reference to it.
     */
    public class ResponseCustomerFavoritesResult extends ResponseResultObject {

        /**
         * Declared as a concrete ArrayList. The initializer is overwritten by the constructor
         * argument, so a null argument leaves the field null.
         */
        @SerializedName("Items")
        private ArrayList<Favourite> items = new ArrayList<>();

        /**
         * Uses the same key as the outer field, but one level deeper, inside the object that the
         * outer Result maps to.
         */
        @SerializedName("Result")
        private ResultObj result;

        public ResponseCustomerFavoritesResult(List<ExtendedPropertie> extendedProperties, ArrayList<Favourite> items, ResultObj result) {
            super(extendedProperties);
            this.items = items;
            this.result = result;
        }

        public ArrayList<Favourite> getItems() {
            return items;
        }

        public ResultObj getResult() {
            return result;
        }

        public void setItems(ArrayList<Favourite> items) {
            this.items = items;
        }

        public void setResult(ResultObj result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "ResponseCustomerFavoritesResult{" +
                    "items=" + items +
                    ", result=" + result +
                    '}';
        }
    }
}
