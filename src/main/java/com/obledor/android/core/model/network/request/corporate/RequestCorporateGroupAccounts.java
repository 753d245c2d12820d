/*
 * Passes extended properties to RequestObject and stores the group id, which Gson writes under
 * "IdGroup". The id is an Integer, so null is accepted, and under Gson's default settings the key
 * is then left out.
 */
package com.obledor.android.core.model.network.request.corporate;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the accounts of one corporate group.
 */
public class RequestCorporateGroupAccounts extends RequestObject implements Serializable {

    @SerializedName("IdGroup")
    private Integer idGroup;

    public RequestCorporateGroupAccounts(List<ExtendedPropertie> extendedProperties, Integer idGroup) {
        super(extendedProperties);
        this.idGroup = idGroup;
    }
}
