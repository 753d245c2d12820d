/*
 * An abstract base that holds a list of ProductOfferRequest objects and one
 * ExistingInvestmentDetails object under keys of the same names; it can only be created through a
 * subclass.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ExistingInvestmentDetails;
import za.co.melvono.africanbank.Objects.ProductOfferRequest;

public abstract class RequestRolloverInitialize extends RequestObject implements Serializable {

    @SerializedName("ProductOfferRequest")
    private List<ProductOfferRequest> ProductOfferRequest;

    @SerializedName("ExistingInvestmentDetails")
    private ExistingInvestmentDetails ExistingInvestmentDetails;

    public ExistingInvestmentDetails getExistingInvestmentDetails() {
        return ExistingInvestmentDetails;
    }

    public List<ProductOfferRequest> getProductOfferRequest() {
        return ProductOfferRequest;
    }

    public void setExistingInvestmentDetails(ExistingInvestmentDetails existingInvestmentDetails) {
        ExistingInvestmentDetails = existingInvestmentDetails;
    }

    /**
     * Stores the list reference as given, without copying it, so later changes to the caller's
     * list appear in the request.
     */
    public void setProductOfferRequest(List<ProductOfferRequest> productOfferRequest) {
        ProductOfferRequest = productOfferRequest;
    }
}
