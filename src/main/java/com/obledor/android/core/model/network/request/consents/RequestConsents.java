/*
 * Carries a consents request: the extended properties go to RequestObject's constructor, and one
 * defaultArea string is added, which Gson writes under the lowercase JSON key defaultArea.
 */
package com.obledor.android.core.model.network.request.consents;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestConsents extends RequestObject {

    /**
     * Gson uses this exact spelling as the JSON key, so renaming the field is harmless, but
     * changing the annotation changes the JSON that is sent.
     */
    @SerializedName("defaultArea")
    private String defaultArea;

    public RequestConsents(List<ExtendedPropertie> extendedProperties, String defaultArea) {
        super(extendedProperties);
        this.defaultArea = defaultArea;
    }


    public String getDefaultArea() {
        return defaultArea;
    }


    public void setDefaultArea(String defaultArea) {
        this.defaultArea = defaultArea;
    }

    @Override
    public String toString() {
        return "RequestConsents{" +
                "defaultArea='" + defaultArea + '\'' +
                '}';
    }
}
