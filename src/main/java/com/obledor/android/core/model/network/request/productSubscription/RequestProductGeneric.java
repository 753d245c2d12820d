/*
 * Names one subscription process by its id under "ProcessId", with the base extended properties.
 * The same body is used to resume or to abort.
 */
package com.obledor.android.core.model.network.request.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Names one product subscription process, to resume or abort it.
 */
public class RequestProductGeneric extends RequestObject implements Serializable {

    /**
     * Kept as a String and sent exactly as received.
     */
    @SerializedName("ProcessId")
    private String processId;

    public RequestProductGeneric(List<ExtendedPropertie> extendedProperties, String processId) {
        super(extendedProperties);
        this.processId = processId;
    }
}
