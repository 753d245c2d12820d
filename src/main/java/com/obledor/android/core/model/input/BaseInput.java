/*
 * Holds the values shared by every request input in this package tree: a component tag, a list of
 * extended properties and an optional map of extra headers. Subclasses add their own fields and
 * pass these three up through one of the two argument constructors. Values are stored and returned
 * by reference, with no copying or checks, so a list or map handed in stays shared with the
 * caller.
 */
package com.obledor.android.core.model.input;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseInput implements Serializable
{
    private Integer componentTag;
    private HashMap<String, String> customExtraHeaders;
    /**
     * Starts as an empty list, but the argument constructors and the setter replace it with
     * whatever is passed, null included.
     */
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    public BaseInput(){}

    public BaseInput(Integer componentTag, List<ExtendedPropertie> extendedProperties) {
        this.componentTag = componentTag;
        this.extendedProperties = extendedProperties;
    }

    public BaseInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders) {
        this.componentTag = componentTag;
        this.extendedProperties = extendedProperties;
        this.customExtraHeaders = customExtraHeaders;
    }

    public Integer getComponentTag() {
        return componentTag;
    }

    public HashMap<String, String> getCustomExtraHeaders() {
        return customExtraHeaders;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setComponentTag(Integer componentTag) {
        this.componentTag = componentTag;
    }

    public void setCustomExtraHeaders(HashMap<String, String> customExtraHeaders) {
        this.customExtraHeaders = customExtraHeaders;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    @Override
    public String toString() {
        return "BaseInput{" +
                "componentTag=" + componentTag +
                ", extendedProperties=" + extendedProperties +
                ", customExtraHeaders=" + customExtraHeaders +
                '}';
    }
}
