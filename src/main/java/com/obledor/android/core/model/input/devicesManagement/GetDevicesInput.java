/*
 * Carries the date range for a device list request. The first three constructor arguments go
 * straight to BaseInput, and the two date strings are kept as given.
 */
package com.obledor.android.core.model.input.devicesManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Devices of the customer registered between two dates.
 */
public class GetDevicesInput extends BaseInput {
    /**
     * Both dates are plain strings with no format or order check here, and null is accepted.
     */
    private String dateFrom;
    private String dateTo;

    public GetDevicesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String dateFrom, String dateTo) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }
}
