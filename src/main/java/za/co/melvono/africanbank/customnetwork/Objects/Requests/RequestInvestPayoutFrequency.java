/*
 * Carries a product code, a product description and the current payout frequency, which Gson
 * writes under ProductCode, ProductDescription and CurrentFrequency. The extended properties are
 * passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestPayoutFrequency extends RequestObject implements Serializable {

    @SerializedName("CurrentFrequency")
    private String currentFrequency;

    @SerializedName("ProductCode")
    private String productCode;

    @SerializedName("ProductDescription")
    private String productDescription;

    /**
     * The arguments are product code, description, then current frequency, which is not the field
     * order. All three are strings and are stored as given.
     */
    public RequestInvestPayoutFrequency(List<ExtendedPropertie> extendedProperties, String productCode, String productDescription, String currentFrequency) {
        super(extendedProperties);

        this.productCode = productCode;
        this.productDescription = productDescription;
        this.currentFrequency = currentFrequency;
    }

    public String getCurrentFrequency() {
        return this.currentFrequency;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductDescription() {
        return this.productDescription;
    }

    public void setCurrentFrequency(String currentFrequency) {
        this.currentFrequency = currentFrequency;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }
}
