/*
 * Holds the body of a credits request that pairs an application id with a list of LoopIndicators,
 * set in the constructor and replaceable through the setters. Gson writes the two fields under the
 * keys Indicators and ApplicationId, and the extended properties go to the RequestObject
 * superclass constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.LoopIndicators;

public class RequestCreditsLoopIndicators extends RequestObject implements Serializable {
    @Expose
    @SerializedName("Indicators")
    private List<LoopIndicators> Indicators;
    @Expose
    @SerializedName("ApplicationId")
    private String ApplicationId;

    public RequestCreditsLoopIndicators(List<ExtendedPropertie> extendedProperties, List<LoopIndicators> indicators, String applicationId) {
        super(extendedProperties);
        Indicators = indicators;
        ApplicationId = applicationId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public List<LoopIndicators> getIndicators() {
        return Indicators;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setIndicators(List<LoopIndicators> indicators) {
        Indicators = indicators;
    }
}
