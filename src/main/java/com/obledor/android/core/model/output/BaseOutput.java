/*
 * Holds the fields shared by output models: an error object, a status string, extended properties
 * and response headers. Subclasses such as the alert outputs fill all four from a network response
 * in their constructors, while the no-argument constructor leaves them to the setters. Getters and
 * setters pass references straight through, so callers share the stored list and map rather than
 * copies.
 */
package com.obledor.android.core.model.output;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseOutput implements Serializable {

    private ErrorObj baseError;
    private String baseStatus;
    /**
     * The empty list is the default only for the no-argument constructor; the four-argument
     * constructor replaces it with its argument, even when that is null.
     */
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();
    /**
     * Each header name maps to a list of values; the declared type is HashMap, so setters and
     * constructors accept only that concrete map type.
     */
    private HashMap<String, List<String>> headers;

    /**
     * Leaves baseError, baseStatus and headers null, with extendedProperties as an empty list.
     */
    public BaseOutput() {
    }

    public BaseOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties,
                      HashMap<String, List<String>> headers) {
        this.baseError = baseError;
        this.baseStatus = baseStatus;
        this.extendedProperties = extendedProperties;
        this.headers = headers;
    }

    public ErrorObj getBaseError() {
        return baseError;
    }

    public String getBaseStatus() {
        return baseStatus;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public HashMap<String, List<String>> getHeaders() {
        return headers;
    }

    public void setBaseError(ErrorObj baseError) {
        this.baseError = baseError;
    }

    public void setBaseStatus(String baseStatus) {
        this.baseStatus = baseStatus;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setHeaders(HashMap<String, List<String>> headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        return "BaseOutput{" +
                "baseError=" + baseError +
                ", baseStatus='" + baseStatus + '\'' +
                ", extendedProperties=" + extendedProperties +
                ", headers=" + headers +
                '}';
    }

}
