/*
 * Wraps a single integer product type sent under "ProductType". It is built without extended
 * properties, so RequestObject's no-argument constructor runs.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestBankCompliancePurposeAccountListByProductID extends RequestObject implements Serializable {

    public RequestBankCompliancePurposeAccountListByProductID(Integer productType) {
        ProductType = productType;
    }

    @SerializedName("ProductType")
    @Expose
    private Integer ProductType;

    public Integer getProductType() {
        return ProductType;
    }

    public void setProductType(Integer productType) {
        this.ProductType = productType;
    }
}
