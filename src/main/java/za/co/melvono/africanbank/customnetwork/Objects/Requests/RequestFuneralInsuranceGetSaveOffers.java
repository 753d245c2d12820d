/*
 * Carries an application id, the selected cover products and a save flag as a JSON request over
 * the RequestObject superclass. The short constructor fills only the application id, leaving the
 * covers and the save flag null. The long one also stores the covers list and turns the boolean
 * save flag into text.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.InsuranceProductDetails;

public class RequestFuneralInsuranceGetSaveOffers extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("SelectedCovers")
    private List<InsuranceProductDetails> SelectedCovers;
    @SerializedName("SaveData")
    private String SaveData;

    public RequestFuneralInsuranceGetSaveOffers(List<ExtendedPropertie> extendedProperties, String appID) {
        super(extendedProperties);
        ApplicationId = appID;
    }

    /**
     * String.valueOf turns the primitive flag into "true" or "false", so the JSON holds a string,
     * such as "SaveData":"true", not a JSON boolean. The covers list is stored by reference.
     */
    public RequestFuneralInsuranceGetSaveOffers(List<ExtendedPropertie> extendedProperties, String applicationId, List<InsuranceProductDetails> selectedCovers, boolean saveData) {
        super(extendedProperties);
        this.ApplicationId = applicationId;
        this.SelectedCovers = selectedCovers;
        this.SaveData = String.valueOf(saveData);
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getSaveData() {
        return SaveData;
    }

    public List<InsuranceProductDetails> getSelectedCovers() {
        return SelectedCovers;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    /**
     * Accepts any String, bypassing the true/false conversion that the constructor performs.
     */
    public void setSaveData(String saveData) {
        SaveData = saveData;
    }

    public void setSelectedCovers(List<InsuranceProductDetails> selectedCovers) {
        SelectedCovers = selectedCovers;
    }
}
