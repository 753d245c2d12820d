/*
 * Describes a paged, ordered query for pending processes across a list of product ids. pageSize
 * and pageNumber pick the page, orderBy names the sort key and orderDescending its direction.
 * Unlike the other inputs, the constructor takes these query fields first and the BaseInput values
 * last, and passes all three of those values to the superclass.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ProductPendingProcessesInput extends BaseInput {

    private List<Integer> productIds;
    private Integer pageSize;
    private Integer pageNumber;
    private String orderBy;
    private Boolean orderDescending;

    /**
     * Argument order matters: product ids, paging, ordering, then languageId, extendedProperties
     * and sortAndFilter. Because pageSize and pageNumber are both Integer, passing them swapped
     * still compiles.
     */
    public ProductPendingProcessesInput(List<Integer> productIds,
                                        Integer pageSize,
                                        Integer pageNumber,
                                        String orderBy,
                                        Boolean orderDescending,
                                        Integer languageId,
                                        List<ExtendedPropertie> extendedProperties,
                                        HashMap<String, String> sortAndFilter) {

        super(languageId, extendedProperties, sortAndFilter);
        this.productIds = productIds;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Boolean getOrderDescending() {
        return orderDescending;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Integer> getProductIds() {
        return productIds;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderDescending(Boolean orderDescending) {
        this.orderDescending = orderDescending;
    }

    /**
     * Takes a primitive int that is boxed into the Integer field. Passing a null Integer here
     * throws NullPointerException during unboxing, so this setter can never put null back into the
     * field.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Works like setPageNumber: the int is boxed into the Integer field, so null cannot be stored
     * through this setter.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }

    /**
     * Only orderBy is quoted and the other values print bare. For an ArrayList, productIds prints
     * in its usual form, for example [1, 2].
     */
    @Override
    public String toString() {
        return "ProductPendingProcessesInput{" +
                "productIds=" + productIds +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", orderBy='" + orderBy + '\'' +
                ", orderDescending=" + orderDescending +
                '}';
    }
}
