/*
 * Passes extended properties to RequestObject and keeps the two range bounds as plain strings
 * written under "DateFrom" and "DateTo". Nothing here parses them or checks that the start comes
 * before the end, so callers must supply the format the service expects.
 */
package com.obledor.android.core.model.network.request.devicesManagement;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the devices used by the user within a date range.
 */
public class RequestGetDevices extends RequestObject implements Serializable {

    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;

    public RequestGetDevices(List<ExtendedPropertie> extendedProperties, String dateFrom, String dateTo) {
        super(extendedProperties);
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }
}
