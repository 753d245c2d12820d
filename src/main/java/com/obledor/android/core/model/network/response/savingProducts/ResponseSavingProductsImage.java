/*
 * Models the reply that lists saving products with their images. The outer class adds a Result to
 * the envelope fields kept by ResponseObject. The inner result class holds a product count and the
 * list of SavingProduct entries, both mapped by Gson from the keys ProductCount and Products.
 * Values are stored and returned as received, with no checks between them.
 */
package com.obledor.android.core.model.network.response.savingProducts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.savingProducts.SavingProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseSavingProductsImage extends ResponseObject implements Serializable {

    /**
     * Stream version for Java serialization; changing it makes stored instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5091223290259916733L;

    @SerializedName("Result")
    private ResponseSavingProductsImageResult result;

    public ResponseSavingProductsImage(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean IsActive, MetaInfoObj MetaInfo, String DeviceRequestId, ResponseSavingProductsImageResult result) {
        super(Error, ApiMessages, IsActive, MetaInfo, DeviceRequestId);
        this.result = result;
    }

    public ResponseSavingProductsImageResult getResult() {
        return result;
    }

    public void setResult(ResponseSavingProductsImageResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseSavingProductsImage{" +
                "result=" + result +
                '}';
    }

    /**
     * A non-static inner class, so code that builds one needs an enclosing
     * ResponseSavingProductsImage and writes outer.new ResponseSavingProductsImageResult(...).
     */
    public class ResponseSavingProductsImageResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 7471585472854765146L;

        /**
         * Taken from the reply as is; nothing here keeps it equal to the size of products.
         */
        @SerializedName("ProductCount")
        private Integer productCount;

        /**
         * The empty-list start value is replaced by the constructor and by setProducts with
         * whatever they receive, including null.
         */
        @SerializedName("Products")
        private List<SavingProduct> products = new ArrayList<>();

        /**
         * ExtendedProperties goes to ResponseResultObject; the count and the list are stored by
         * reference, without copying.
         */
        public ResponseSavingProductsImageResult(List<ExtendedPropertie> ExtendedProperties, Integer productCount, List<SavingProduct> products) {
            super(ExtendedProperties);
            this.productCount = productCount;
            this.products = products;
        }

        public Integer getProductCount() {
            return productCount;
        }

        public void setProductCount(Integer productCount) {
            this.productCount = productCount;
        }

        public List<SavingProduct> getProducts() {
            return products;
        }

        public void setProducts(List<SavingProduct> products) {
            this.products = products;
        }

        /**
         * For 2 products, the text begins ResponseSavingProductsImageResult{productCount=2, and
         * the products then print through the list's toString.
         */
        @Override
        public String toString() {
            return "ResponseSavingProductsImageResult{" +
                    "productCount=" + productCount +
                    ", products=" + products +
                    '}';
        }
    }
}
