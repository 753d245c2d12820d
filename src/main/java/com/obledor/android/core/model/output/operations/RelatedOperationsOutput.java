/*
 * Holds a list of operations and a separate row total, alongside BaseOutput's error, status,
 * extended properties and headers. It can be built from explicit values or copied from a
 * ResponseGetOperations.
 */
package com.obledor.android.core.model.output.operations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class RelatedOperationsOutput extends BaseOutput {
  /**
   * Boxed so an absent total stays null. It is copied from the response rather than counted from
   * operationList, so the two values need not match.
   */
  private Integer totalRows;
  private List<Operation> operationList;

  public RelatedOperationsOutput(ErrorObj baseError,
                                 String baseStatus,
                                 List<ExtendedPropertie> extendedProperties,
                                 HashMap<String, List<String>> headers, Integer totalRows,
                                 List<Operation> operationList) {
    super(baseError, baseStatus, extendedProperties, headers);
    this.totalRows = totalRows;
    this.operationList = operationList;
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
    return "RelatedOperationsOutput{" +
        "totalRows=" + totalRows +
        ", operationList=" + operationList +
        '}';
  }

  /**
   * Unlike GetCorporateGroupsOutput and GetOperationsCreatorsOutput, there is no null check here.
   * A null response or a null result throws NullPointerException while the super arguments are
   * evaluated, before totalRows or operationList are set.
   */
  public RelatedOperationsOutput(ResponseGetOperations pendingOperations) {
    super(pendingOperations.getError(), pendingOperations.getStatus(), pendingOperations.getResult().getExtendedProperties(), pendingOperations.getHeaders());
    this.totalRows = pendingOperations.getResult().getTotalRows();
    this.operationList = pendingOperations.getResult().getOperationList();
  }
}
