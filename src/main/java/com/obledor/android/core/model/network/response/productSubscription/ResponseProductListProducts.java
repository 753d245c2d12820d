/*
 * Gson model for a product listing reply. The envelope, with progress, comes from ResponseObject,
 * and "Result" maps to an inner ProductProductsResult holding a "Products" list and a
 * "TotalElements" count. The outer class exposes the wrapper through getProducts() and has no
 * setter, so in Java it can only be set by the constructor.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.productSubscription.Product;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProductListProducts extends ResponseObject {

    @SerializedName("Result")
    private ProductProductsResult productProductsResult;

    public ResponseProductListProducts(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfo, String correlationId, ProgressObj progress, ProductProductsResult productProductsResult) {
        super(errorObj, messages, status, metaInfo, correlationId, progress);
        this.productProductsResult = productProductsResult;
    }

    /**
     * Returns the wrapper, not the list; the products themselves are reached by
     * getProducts().getProducts().
     */
    public ProductProductsResult getProducts() {
        return productProductsResult;
    }

    /**
     * Non-static inner class, so instances carry a reference to an enclosing
     * ResponseProductListProducts and are created through one.
     */
    public class ProductProductsResult extends ResponseResultObject implements Serializable {

        @SerializedName("Products")
        private List<Product> products;

        /**
         * Primitive int, so it is never null; with no value it reads 0, the same as a listing with
         * zero elements.
         */
        @SerializedName("TotalElements")
        private int totalElements;

        public ProductProductsResult(List<ExtendedPropertie> extendedProperties, List<Product> products, int totalElements) {
            super(extendedProperties);
            this.products = products;
            this.totalElements = totalElements;
        }

        /**
         * Hands back the stored list reference directly, so edits by the caller change this
         * object's list.
         */
        public List<Product> getProducts() {
            return products;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            // Product entries are printed through each Product's own toString.
            return "ProductProductsResult{" +
                    "products=" + products +
                    ", totalElements=" + totalElements +
                    '}';
        }
    }


}
