/*
 * Sends the ids of a customer's active benefits, so the server can answer with available benefits.
 * The ids are held as an int array and written as a JSON array.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestGetAvailableBenefits extends RequestObject implements Serializable {

    /**
     * Gson writes the array as, for example, [3,7]. A null array is left out by Gson's defaults,
     * while an empty array is written as [].
     */
    @SerializedName("ActiveCustomerBenefitsIds")
    public int[] activeCustomerBenefitsIds;

    /**
     * Only the caller's array reference is stored, without a copy. Later writes to that array
     * change what this request sends.
     */
    public RequestGetAvailableBenefits(int[] activeCustomerBenefitsIds) {
        this.activeCustomerBenefitsIds = activeCustomerBenefitsIds;
    }

    public int[] getActiveCustomerBenefitsIds() {
        return activeCustomerBenefitsIds;
    }

    public void setActiveCustomerBenefitsIds(int[] activeCustomerBenefitsIds) {
        this.activeCustomerBenefitsIds = activeCustomerBenefitsIds;
    }
}
