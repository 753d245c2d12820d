/*
 * Holds pending operations from a get-operations call as a list of Operation items plus a total
 * row count, next to the error, status, extended properties and headers kept by BaseOutput. It is
 * filled either from values passed one by one or straight from a ResponseGetOperations, whose
 * nested result supplies both the list and the count. The list reference is stored as given, not
 * copied.
 */
package com.obledor.android.core.model.output.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.output.BaseOutput;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class GetPendingOperationsOutput extends BaseOutput implements Serializable {

    private List<Operation> operationList;
    /**
     * Boxed, so it stays null when the mapping constructor receives a null response.
     */
    private Integer totalRows;

    public GetPendingOperationsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Operation> operationList, Integer totalRows) {
        super(error, status, extendedProperties, headers);
        this.operationList = operationList;
        this.totalRows = totalRows;
    }

    public List<Operation> getOperationList() {
        return operationList;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setOperationList(List<Operation> operationList) {
        this.operationList = operationList;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    @Override
    public String toString() {
        return "GetPendingOperationsOutput{" +
                "operationList=" + operationList +
                ", totalRows=" + totalRows +
                '}';
    }

    /**
     * For a null response no setter runs and both the list and the count stay null.
     */
    public GetPendingOperationsOutput(ResponseGetOperations operations) {
        if (operations != null) {
            setBaseError(operations.getError());
            setBaseStatus(operations.getStatus());
            // Extended properties come from the nested result, while error, status and headers
            // come from the outer response.
            setExtendedProperties(operations.getResult().getExtendedProperties());
            setHeaders(operations.getHeaders());

            // The list and the count are read from the same result object that supplied the
            // extended properties.
            ResponseGetOperations.ResponseOperationsResult result = operations.getResult();
            operationList = result.getOperationList();
            totalRows = result.getTotalRows();
        }
    }
}
