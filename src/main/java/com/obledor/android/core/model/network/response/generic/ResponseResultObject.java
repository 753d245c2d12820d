/*
 * Holds the extended properties list shared by result payloads; subclasses such as nested result
 * types add their own fields and pass the list up through this constructor.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Base of every "Result" payload: the extended properties the server may add to any result.
 */
public class ResponseResultObject implements Serializable {

    /**
     * A fixed id keeps serialized copies readable across builds; changing it makes Java
     * deserialization reject copies written with the old id.
     */
    private static final long serialVersionUID = 5207765513590862307L;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    public ResponseResultObject(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }
}
