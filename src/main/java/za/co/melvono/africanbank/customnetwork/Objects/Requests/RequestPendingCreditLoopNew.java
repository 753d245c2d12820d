/*
 * Carries a client number, two branch values, an external reference and a product type, all as
 * strings, with the extended-property list handed to the RequestObject parent. Unlike several
 * sibling requests, it has no ApplicationId or ProcessId key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingCreditLoopNew extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * Branch and OriginationBranch are separate keys. The constructor takes branch before
     * originationBranch, and both are Strings, so swapping them compiles without warning.
     */
    @SerializedName("Branch")
    private String branch;

    @SerializedName("OriginationBranch")
    private String originationBranch;

    @SerializedName("ExternalReference")
    private String externalReference;

    @SerializedName("ProductType")
    private String productType;

    /**
     * Each value is stored as given with no checks, so a null client number is accepted here and
     * reaches serialization unchanged.
     */
    public RequestPendingCreditLoopNew(List<ExtendedPropertie> extendedProperties, String clientNumber,
                                       String branch, String originationBranch, String externalReference,
                                       String productType) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.branch = branch;
        this.originationBranch = originationBranch;
        this.externalReference = externalReference;
        this.productType = productType;
    }

    public String getBranch() {
        return branch;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public String getOriginationBranch() {
        return originationBranch;
    }

    public String getProductType() {
        return productType;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public void setOriginationBranch(String originationBranch) {
        this.originationBranch = originationBranch;
    }

    /**
     * Each setter overwrites one value, so a caller can change, for example, the product type on a
     * request that is already built, before it is sent.
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }
}
