/*
 * Wraps a single offer under the Offer key, so Gson reads or writes it as a nested object rather
 * than at the top level.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedOffer implements Serializable
{

    @SerializedName("Offer")
    private OfferSelect offer;

    public SelectedOffer(OfferSelect offer) {
        this.offer = offer;
    }

    public OfferSelect getOffer() {
        return offer;
    }

    public void setOffer(OfferSelect offer) {
        this.offer = offer;
    }
}
