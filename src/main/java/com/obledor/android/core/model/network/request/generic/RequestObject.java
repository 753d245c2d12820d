/*
 * Base class of the request bodies. It holds the ExtendedProperties list that Gson serializes
 * under that key, and subclasses add their own annotated fields beside it.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A base request object which carries the extended properties only
 */
public class RequestObject implements Serializable {

    private static final long serialVersionUID = 9140368265368394966L;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    public RequestObject() {}

    /**
     * Stores the caller's list itself, not a copy. Passing null replaces the default empty list
     * with null.
     */
    public RequestObject(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes what this request will
     * send.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestObject{");
        sb.append("extendedProperties=").append(extendedProperties);
        sb.append('}');
        return sb.toString();
    }
}
