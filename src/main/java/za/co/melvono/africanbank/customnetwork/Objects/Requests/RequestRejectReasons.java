/*
 * Request body carrying a single current-step string under the JSON key CurrentStep, together with
 * whatever extended-properties list the constructor passes to the superclass.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRejectReasons extends RequestObject implements Serializable {

    /**
     * The capitalised Java name matches the JSON key. The constructor and setter can assign it
     * without this because the parameter name differs in case.
     */
    @SerializedName("CurrentStep")
    private String CurrentStep;

    public RequestRejectReasons(List<ExtendedPropertie> extendedPropertie, String currentStep) {
        super(extendedPropertie);
        CurrentStep = currentStep;
    }

    public String getCurrentStep() {
        return CurrentStep;
    }

    public void setCurrentStep(String currentStep) {
        CurrentStep = currentStep;
    }

}
