/*
 * Collects products from a ResponseProductListProducts into a list of its own and keeps the total
 * element count the response reports. The list starts as an empty ArrayList, so a default-built
 * instance has no products and a count of zero.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.productSubscription.Product;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductListProducts;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class ProductListProductsOutput extends BaseOutput {
    /**
     * Initialised here so the mapping constructor can append to it directly.
     */
    private List<Product> productList = new ArrayList<>();
    private int totalElements;

    public ProductListProductsOutput() {
        this.totalElements = 0;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    @Override
    public String toString() {
        return "ProductListProductsOutput{" +
                "productList=" + productList +
                ", totalElements=" + totalElements +
                '}';
    }

    /**
     * Each product is rebuilt through the six-argument Product constructor, so only those six
     * values carry over. The total is copied as reported and is not derived from the list size.
     */
    public ProductListProductsOutput(ResponseProductListProducts products) {
        for (Product product : products.getProducts().getProducts())
            this.productList.add(new Product(product.getId(), product.getAllowMultiple(), product.getRequireSession(), product.getProcessTypeId(), product.getProductTypeId(), product.getPersistTempData()));

        this.totalElements = products.getProducts().getTotalElements();
    }
}
