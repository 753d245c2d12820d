/*
 * Models the reply to a customer-products request. Gson maps the "Result" key onto the inner
 * result object, and that object's "CustomerProducts" key becomes a list of CustomerProduct items.
 * The error, messages, success flag, meta info and request id go to ResponseObject. Callers reach
 * the items through getResult() and then getListCustomerProducts(), and either step can yield null
 * when the key was absent or null was passed in.
 */
package com.obledor.android.core.model.network.response.customerProducts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class  ResponseCustomerProducts extends ResponseObject implements Serializable {

    /**
     * Fixes the Java serialization version so a stored form stays readable across compatible class
     * changes; changing the value makes instances written with the old value unreadable.
     */
    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private ResponseCustomerProductsResult result;

    public ResponseCustomerProducts(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseCustomerProductsResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseCustomerProductsResult getResult() {
        return result;
    }

    public void setResult(ResponseCustomerProductsResult result) {
        this.result = result;
    }


    /**
     * Prints only the result; the inherited error, messages and success fields do not appear in
     * this text.
     */
    @Override
    public String toString() {
        return "ResponseCustomerProducts{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * ResponseCustomerProducts, and building one directly needs it, as in response.new
     * ResponseCustomerProductsResult(props, list).
     */
    public class ResponseCustomerProductsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 2781259414627051038L;

        @SerializedName("CustomerProducts")
        private ArrayList<CustomerProduct> listCustomerProducts;

        public ResponseCustomerProductsResult(List<ExtendedPropertie> extendedProperties, ArrayList<CustomerProduct> listCustomerProducts) {
            super(extendedProperties);
            this.listCustomerProducts = listCustomerProducts;
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this result.
         */
        public ArrayList<CustomerProduct> getListCustomerProducts() {
            return listCustomerProducts;
        }

        public void setListCustomerProducts(ArrayList<CustomerProduct> listCustomerProducts) {
            this.listCustomerProducts = listCustomerProducts;
        }

        @Override
        public String toString() {
            return "ResponseCustomerProductsResult{" +
                    "listCustomerProducts=" + listCustomerProducts +
                    '}';
        }
    }

}
