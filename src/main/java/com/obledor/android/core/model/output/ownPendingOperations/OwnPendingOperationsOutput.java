/*
 * Keeps pending operations in two lists, one for third-party authorizations and one for expired
 * items, on top of BaseOutput's shared fields. Its getters never return null: each replaces a null
 * list with a new empty ArrayList and stores it. Later calls and callers that add items therefore
 * see that same list.
 */
package com.obledor.android.core.model.output.ownPendingOperations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OwnPendingOperationsOutput extends BaseOutput {

    private List<Operation> thirdPartyAuthorizationsList;
    private List<Operation> expiredList;

    public OwnPendingOperationsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Operation> thirdPartyAuthorizationsList, List<Operation> expiredList) {
        super(error, status, extendedProperties, headers);
        this.thirdPartyAuthorizationsList = thirdPartyAuthorizationsList;
        this.expiredList = expiredList;
    }

    /**
     * Reading the list can change this object: after the first call the field is no longer null,
     * even if nothing was ever set.
     */
    public List<Operation> getExpiredList() {
        if (expiredList == null)
            expiredList = new ArrayList<>();
        return expiredList;
    }


    /**
     * Same lazy rule as getExpiredList, so a missing list becomes an empty, stored, mutable list.
     */
    public List<Operation> getThirdPartyAuthorizationsList() {
        if (thirdPartyAuthorizationsList == null)
            thirdPartyAuthorizationsList = new ArrayList<>();
        return thirdPartyAuthorizationsList;
    }

    public void setExpiredList(List<Operation> expiredList) {
        this.expiredList = expiredList;
    }

    public void setThirdPartyAuthorizationsList(List<Operation> thirdPartyAuthorizationsList) {
        this.thirdPartyAuthorizationsList = thirdPartyAuthorizationsList;
    }

    /**
     * Sets only the two lists; the base fields are left to BaseOutput's no-argument constructor,
     * and either list may be null until first read.
     */
    public OwnPendingOperationsOutput(List<Operation> thirdPartyAuthorizationsList, List<Operation> expiredList) {
        this.thirdPartyAuthorizationsList = thirdPartyAuthorizationsList;
        this.expiredList = expiredList;
    }
}
