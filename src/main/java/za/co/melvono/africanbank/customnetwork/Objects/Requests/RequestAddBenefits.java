/*
 * Sends a list of AvailableBenefitDetails under the JSON key Benefits, optionally with an
 * extended-property list for RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;

public class RequestAddBenefits extends RequestObject implements Serializable {



    @SerializedName("Benefits")
    private ArrayList<AvailableBenefitDetails> Benefits;

    /**
     * The list is stored by reference, not copied, so items the caller adds or removes afterwards
     * become part of what gets serialized; this constructor passes no extended properties to the
     * parent.
     */
    public RequestAddBenefits(ArrayList<AvailableBenefitDetails> benefits) {
        this.Benefits = benefits;
    }

    public ArrayList<AvailableBenefitDetails> getBenefits() {
        return Benefits;
    }

    public void setBenefits(ArrayList<AvailableBenefitDetails> benefits) {
        Benefits = benefits;
    }

    public RequestAddBenefits(List<ExtendedPropertie> extendedPropertie, ArrayList<AvailableBenefitDetails> benefits) {
        super(extendedPropertie);
        this.Benefits = benefits;
    }
}
