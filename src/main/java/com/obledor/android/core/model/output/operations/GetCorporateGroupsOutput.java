/*
 * Wraps the list of corporate groups returned by the operations service, together with the base
 * error, status, extended-property and header data. Three constructors cover explicit values,
 * conversion from a ResponseCorporateGroups, and a list alone. The last two rely on BaseOutput's
 * no-argument constructor for the base fields.
 */
package com.obledor.android.core.model.output.operations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.CorporateGroups;
import com.obledor.android.core.model.network.response.operations.ResponseCorporateGroups;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetCorporateGroupsOutput extends BaseOutput {
  private List<CorporateGroups> corporateGroupsList;

  public GetCorporateGroupsOutput(ErrorObj baseError,
                                  String baseStatus,
                                  List<ExtendedPropertie> extendedProperties,
                                  HashMap<String, List<String>> headers,
                                  List<CorporateGroups> corporateGroupsList) {
    super(baseError, baseStatus, extendedProperties, headers);
    this.corporateGroupsList = corporateGroupsList;
  }

  public List<CorporateGroups> getCorporateGroupsList() {
    return corporateGroupsList;
  }

  public void setCorporateGroupsList(List<CorporateGroups> corporateGroupsList) {
    this.corporateGroupsList = corporateGroupsList;
  }

  @Override
  public String toString() {
    return "GetCorporateGroupsOutput{" +
        "corporateGroupsList=" + corporateGroupsList +
        '}';
  }

  public GetCorporateGroupsOutput(ResponseCorporateGroups responseCorporateGroups) {
    // A null response is tolerated: the object then keeps the defaults from the implicit super()
    // call and a null group list. The result inside a non-null response is not checked, so it must
    // be present.
    if (responseCorporateGroups != null) {
      setBaseError(responseCorporateGroups.getError());
      setBaseStatus(responseCorporateGroups.getStatus());
      setExtendedProperties(responseCorporateGroups.getResult().getExtendedProperties());
      setHeaders(responseCorporateGroups.getHeaders());

      corporateGroupsList = responseCorporateGroups.getResult().getCorporateGroups();
    }
  }

  /**
   * Sets only the list; base error, status, properties and headers stay as the no-argument
   * superclass constructor leaves them.
   */
  public GetCorporateGroupsOutput(List<CorporateGroups> corporateGroupsList) {
    this.corporateGroupsList = corporateGroupsList;
  }
}
