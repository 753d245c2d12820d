/*
 * Wraps a ProcessClient and an indicative credit offer into one request. Gson writes them as
 * nested objects under the ProcessClient and Offer keys, beside the parent's extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.NewCreditIndicativeOfferDto;
import za.co.melvono.africanbank.Objects.ProcessClient;

public class RequestPendingCreditCustomize extends RequestObject implements Serializable {

    @SerializedName("ProcessClient")
    private ProcessClient processClient;

    @SerializedName("Offer")
    private NewCreditIndicativeOfferDto offer;

    /**
     * Both objects are stored by reference, so later changes made through the caller's own
     * references show up when this request is serialized. Java serialization of this request also
     * needs both objects to be serializable.
     */
    public RequestPendingCreditCustomize(List<ExtendedPropertie> extendedProperties,
                                         ProcessClient processClient, NewCreditIndicativeOfferDto offer) {
        super(extendedProperties);
        this.processClient = processClient;
        this.offer = offer;
    }

    public NewCreditIndicativeOfferDto getOffer() {
        return offer;
    }

    public ProcessClient getProcessClient() {
        return processClient;
    }

    public void setOffer(NewCreditIndicativeOfferDto offer) {
        this.offer = offer;
    }

    public void setProcessClient(ProcessClient processClient) {
        this.processClient = processClient;
    }
}
