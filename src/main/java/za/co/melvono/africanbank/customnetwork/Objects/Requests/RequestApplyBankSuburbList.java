/*
 * Holds a postal code and a suburb name for a suburb list lookup. The constructor passes extended
 * properties to RequestObject, and Gson writes the two values under PostalCode and Suburb.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestApplyBankSuburbList extends RequestObject implements Serializable {

    /**
     * The postal code is a String, so leading zeros are kept exactly as typed.
     */
    @SerializedName("PostalCode")
    private String postalCode;

    @SerializedName("Suburb")
    private String suburb;


    public RequestApplyBankSuburbList(List<ExtendedPropertie> extendedProperties, String postalCode, String suburb
    ) {
        super(extendedProperties);
        this.postalCode = postalCode;
        this.suburb = suburb;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }
}
