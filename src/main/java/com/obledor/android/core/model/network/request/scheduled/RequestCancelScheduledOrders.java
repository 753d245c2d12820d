/*
 * Holds the id of a scheduled order to cancel, which Gson writes as a JSON number under
 * "ScheduledId". One constructor calls the superclass no-argument constructor and the other passes
 * extended properties on to the superclass.
 */
package com.obledor.android.core.model.network.request.scheduled;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestCancelScheduledOrders extends RequestObject implements Serializable {

    @SerializedName("ScheduledId")
    private BigDecimal scheduledId;


    /**
     * Calls the superclass no-argument constructor, so no extended properties are passed in.
     */
    public RequestCancelScheduledOrders(BigDecimal scheduledId) {
        super();
        this.scheduledId = scheduledId;
    }

    public BigDecimal getScheduledId() {
        return scheduledId;
    }

    public void setScheduledId(BigDecimal scheduledId) {
        this.scheduledId = scheduledId;
    }

    /**
     * Prints only the scheduled id, not the superclass's extended properties.
     */
    @Override
    public String toString() {
        return "RequestCancelScheduledOrders{" +
                "scheduledId=" + scheduledId +
                '}';
    }

    public RequestCancelScheduledOrders(List<ExtendedPropertie> extendedProperties, BigDecimal scheduledId) {
        super(extendedProperties);
        this.scheduledId = scheduledId;
    }
}
