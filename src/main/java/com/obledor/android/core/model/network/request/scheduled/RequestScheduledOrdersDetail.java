/*
 * Holds the id of one scheduled order whose detail is requested, which Gson sends as a JSON number
 * under the key "ScheduleId". The two constructors differ only in whether extended properties are
 * passed to the superclass.
 */
package com.obledor.android.core.model.network.request.scheduled;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestScheduledOrdersDetail extends RequestObject implements Serializable {

    /**
     * BigDecimal keeps the id exact however many digits it has, which a double would not.
     */
    @SerializedName("ScheduleId")
    private BigDecimal scheduleId;


    public RequestScheduledOrdersDetail(BigDecimal scheduleId) {
        super();
        this.scheduleId = scheduleId;
    }

    public BigDecimal getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(BigDecimal scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Shows the id alone; the extended properties are left out.
     */
    @Override
    public String toString() {
        return "RequestScheduledOrdersDetail{" +
                "scheduleId=" + scheduleId +
                '}';
    }

    public RequestScheduledOrdersDetail(List<ExtendedPropertie> extendedProperties, BigDecimal scheduleId) {
        super(extendedProperties);
        this.scheduleId = scheduleId;
    }
}
