/*
 * Holds the body of a PIN reset request: four strings for the card number, its holder, an origin
 * and some custom card text. They are written to JSON under capitalised keys while the Java fields
 * stay lower camel case. The constructor passes extendedProperties to RequestObject and then
 * stores the four strings; the accessors read or replace them one at a time.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCardResetPin extends RequestObject implements Serializable {

    @SerializedName("CardNumber")
    private String cardNumber;

    @SerializedName("Origin")
    private String origin;

    @SerializedName("CardHolder")
    private String cardHolder;

    @SerializedName("CustomCardText")
    private String customCardText;

    public RequestCardResetPin(List<ExtendedPropertie> extendedProperties, String cardNumber, String origin, String cardHolder, String customCardText) {
        super(extendedProperties);
        this.cardNumber = cardNumber;
        this.origin = origin;
        this.cardHolder = cardHolder;
        this.customCardText = customCardText;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCustomCardText() {
        return customCardText;
    }

    public String getOrigin() {
        return origin;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCustomCardText(String customCardText) {
        this.customCardText = customCardText;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
