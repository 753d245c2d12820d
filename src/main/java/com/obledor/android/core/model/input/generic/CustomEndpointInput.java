package com.obledor.android.core.model.input.generic;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for a call to a full service URL of the caller's choosing rather than a path under the
 * project endpoint (the crash report upload).
 */
public class CustomEndpointInput extends BaseInput {

    /**
     * A full address, not a path; this input is built without custom extra headers, using the
     * two-argument base constructor.
     */
    private String serviceURL;

    public CustomEndpointInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String serviceURL) {
        super(componentTag, extendedProperties);
        this.serviceURL = serviceURL;
    }

    public String getServiceURL() {
        return serviceURL;
    }
}
