/*
 * Names one operation under "OperationId" and adds a "NotFormatted" flag, with the base extended
 * properties.
 */
package com.obledor.android.core.model.network.request.operations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the details of one operation, formatted for display unless notFormatted is set.
 */
public class RequestOperationDetail extends RequestObject implements Serializable {

    @SerializedName("OperationId")
    private String operationId;
    /**
     * Boxed Boolean, so the flag has three states: true, false or null. The constructor passes
     * whichever it receives.
     */
    @SerializedName("NotFormatted")
    private Boolean notFormatted;

    public RequestOperationDetail(List<ExtendedPropertie> extendedProperties, String operationId, Boolean notFormatted) {
        super(extendedProperties);
        this.operationId = operationId;
        this.notFormatted = notFormatted;
    }
}
