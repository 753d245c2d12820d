/*
 * Sends nothing but the extended properties. The no-argument constructor keeps the base class's
 * empty list, so the body serializes with an empty ExtendedProperties array.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.io.Serializable;
import java.util.List;

/**
 * A request object which carries the extended properties only
 */
public class RequestEmpty extends RequestObject implements Serializable {

    private static final long serialVersionUID = 3718608617669294805L;

    public RequestEmpty() {}

    public RequestEmpty(List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
    }

}
