/*
 * Wraps the list of operation creators from the operations service, along with BaseOutput's error,
 * status, extended properties and headers. It can be built from explicit values, from a
 * ResponseOperationsCreators, or from the list alone. The latter two start from BaseOutput's
 * no-argument constructor.
 */
package com.obledor.android.core.model.output.operations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.OperationCreator;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsCreators;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetOperationsCreatorsOutput extends BaseOutput {
  private List<OperationCreator> operationCreatorList;

  public GetOperationsCreatorsOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<OperationCreator> operationCreatorList) {
    super(baseError, baseStatus, extendedProperties, headers);
    this.operationCreatorList = operationCreatorList;
  }

  public List<OperationCreator> getOperationCreatorList() {
    return operationCreatorList;
  }

  public void setOperationCreatorList(List<OperationCreator> operationCreatorList) {
    this.operationCreatorList = operationCreatorList;
  }

  @Override
  public String toString() {
    return "GetOperationsCreatorsOutput{" +
        "operationCreatorList=" + operationCreatorList +
        '}';
  }

  public GetOperationsCreatorsOutput(ResponseOperationsCreators operationsCreators) {
    // A null response leaves every field at its default, with operationCreatorList null. A
    // non-null response must carry a non-null result, which is read twice: once for the extended
    // properties and once for the creators.
    if (operationsCreators != null) {
      setBaseError(operationsCreators.getError());
      setBaseStatus(operationsCreators.getStatus());
      setExtendedProperties(operationsCreators.getResult().getExtendedProperties());
      setHeaders(operationsCreators.getHeaders());

      operationCreatorList = operationsCreators.getResult().getOperationCreators();
    }
  }

  /**
   * Only the creator list is set here; the base fields are whatever the implicit super() produced.
   */
  public GetOperationsCreatorsOutput(List<OperationCreator> operationCreatorList) {
    this.operationCreatorList = operationCreatorList;
  }
}
