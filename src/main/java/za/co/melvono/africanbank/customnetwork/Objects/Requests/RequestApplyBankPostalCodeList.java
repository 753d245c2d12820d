/*
 * Request body naming a postal code and suburb, sent by Gson as PostalCode and Suburb next to the
 * extended properties passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestApplyBankPostalCodeList extends RequestObject {

    /**
     * Gson's default settings leave null fields out, so an unset postal code or suburb is omitted
     * from the JSON rather than sent as null.
     */
    @SerializedName("PostalCode")
    private String postalCode;
    @SerializedName("Suburb")
    private String suburb;

    public RequestApplyBankPostalCodeList(List<ExtendedPropertie> extendedProperties, String postalCode, String suburb) {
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
