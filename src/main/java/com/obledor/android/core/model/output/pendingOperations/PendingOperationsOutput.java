/*
 * Marked deprecated, this holder groups pending operations into three lists, own authorizations,
 * third-party authorizations and expired, next to BaseOutput's error, status, extended properties
 * and headers. Unlike OwnPendingOperationsOutput, its getters return the stored references
 * unchanged, so any list may come back null. Nothing here maps from a network response; callers
 * fill it through the constructors or setters.
 */
package com.obledor.android.core.model.output.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class PendingOperationsOutput extends BaseOutput {

    /**
     * Each list is kept by reference, with no copying and no empty default.
     */
    private List<Operation> ownAuthorizationsList;
    private List<Operation> thirdPartyAuthorizationsList;
    private List<Operation> expiredList;

    public PendingOperationsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Operation> ownAuthorizationsList, List<Operation> thirdPartyAuthorizationsList, List<Operation> expiredList) {
        super(error, status, extendedProperties, headers);
        this.ownAuthorizationsList = ownAuthorizationsList;
        this.thirdPartyAuthorizationsList = thirdPartyAuthorizationsList;
        this.expiredList = expiredList;
    }

    public List<Operation> getExpiredList() {
        return expiredList;
    }

    public List<Operation> getOwnAuthorizationsList() {
        return ownAuthorizationsList;
    }

    public List<Operation> getThirdPartyAuthorizationsList() {
        return thirdPartyAuthorizationsList;
    }

    public void setExpiredList(List<Operation> expiredList) {
        this.expiredList = expiredList;
    }

    public void setOwnAuthorizationsList(List<Operation> ownAuthorizationsList) {
        this.ownAuthorizationsList = ownAuthorizationsList;
    }

    public void setThirdPartyAuthorizationsList(List<Operation> thirdPartyAuthorizationsList) {
        this.thirdPartyAuthorizationsList = thirdPartyAuthorizationsList;
    }

    /**
     * Sets only the three lists; the base fields are left to BaseOutput's no-argument constructor.
     */
    public PendingOperationsOutput(List<Operation> ownAuthorizationsList, List<Operation> thirdPartyAuthorizationsList, List<Operation> expiredList) {
        this.ownAuthorizationsList = ownAuthorizationsList;
        this.thirdPartyAuthorizationsList = thirdPartyAuthorizationsList;
        this.expiredList = expiredList;
    }
}
