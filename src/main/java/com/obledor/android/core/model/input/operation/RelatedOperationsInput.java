/*
 * Carries a request for the operations related to one operation, paged by pageSize and pageNumber,
 * on top of the transaction id and extended properties, including their HashMap form, passed to
 * BaseInput. Values are stored as given, with no checks.
 */
package com.obledor.android.core.model.input.operation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class RelatedOperationsInput extends BaseInput {

    private String operationId;
    /**
     * Both paging values are boxed and unchecked, so null or non-positive numbers pass through
     * unchanged.
     */
    private Integer pageSize;
    private Integer pageNumber;

    public RelatedOperationsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hashExtendedProperties, String operationId, Integer pageSize, Integer pageNumber) {
        super(transactionId, extendedProperties, hashExtendedProperties);
        this.operationId = operationId;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }


    public String getOperationId() {
        return operationId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }


    /**
     * Shows only the operation id and paging values, not the values given to BaseInput.
     */
    @Override
    public String toString() {
        return "RelatedOperationsInput{" +
                "operationId='" + operationId + '\'' +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                '}';
    }
}
