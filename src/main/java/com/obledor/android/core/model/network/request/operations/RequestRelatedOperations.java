/*
 * Asks for the operations related to a given operation, one page at a time: it holds the operation
 * id plus a page size and page number, which Gson writes under OperationId, PageSize and
 * PageNumber. The extended properties go to RequestObject through the constructor.
 */
package com.obledor.android.core.model.network.request.operations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestRelatedOperations extends RequestObject {

    @SerializedName("OperationId")
    private String operationId;

    /**
     * Boxed paging values are passed through unchecked. A null one is left out of the JSON under
     * Gson's default settings, so a null pageNumber drops only the PageNumber key.
     */
    @SerializedName("PageSize")
    private Integer pageSize;

    @SerializedName("PageNumber")
    private Integer pageNumber;


    public RequestRelatedOperations(List<ExtendedPropertie> extendedProperties, String operationId, Integer pageSize, Integer pageNumber) {
        super(extendedProperties);
        this.operationId = operationId;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    public String getOperationId() {
        return this.operationId;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public Integer getPageSize() {
        return this.pageSize;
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

    @Override
    public String toString() {
        // Only operationId is quoted; the paging numbers are appended bare, so a null one shows as
        // null.
        StringBuilder builder = new StringBuilder("RequestRelatedOperations{operationId='");
        builder.append(this.operationId);
        builder.append('\'');
        builder.append(", pageSize=");
        builder.append(this.pageSize);
        builder.append(", pageNumber=");
        builder.append(this.pageNumber);
        builder.append('}');
        return builder.toString();
    }

}
