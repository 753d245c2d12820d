/*
 * Names one card for the limits call by three strings, each written by Gson under the key in its
 * SerializedName, with the extended properties passed up to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Current limits of one card, named by its account, number and core card type.
 */
public class RequestActualCardLimits extends RequestObject implements Serializable {

    @SerializedName("RelatedAccount")
    private String RelatedAccount;

    @SerializedName("CardNumber")
    private String CardNumber;

    @SerializedName("CoreCardType")
    private String CoreCardType;

    /**
     * The arguments are stored in order: related account, card number, core card type. All three
     * are Strings, so swapping two still compiles but sends wrong values.
     */
    public RequestActualCardLimits(List<ExtendedPropertie> extendedProperties, String relatedAccount, String cardNumber, String coreCardType) {
        super(extendedProperties);
        RelatedAccount = relatedAccount;
        CardNumber = cardNumber;
        CoreCardType = coreCardType;
    }
}
