/*
 * Packs a card stop request: seven values plus the extended properties passed to RequestObject.
 * The single constructor stores them, and Gson writes them under capitalized keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.CreditCard;
import za.co.melvono.africanbank.Objects.ReasonsCard;

import java.io.Serializable;
import java.util.List;

/**
 * Stop request for a card: the card, the chosen reason and its external reference. Credit cards
 * also carry a CreditCard snapshot; debit cards carry the account status and related account.
 */
public class RequestStopCard extends RequestObject implements Serializable {

    /**
     * Field names are lower case while the SerializedName keys are capitalized, so cardNumber is
     * sent as CardNumber; Gson goes by the annotation.
     */
    @SerializedName("CardNumber")
    private String cardNumber;

    @SerializedName("CardName")
    private String cardName;

    @SerializedName("Reason")
    private ReasonsCard reason;

    @SerializedName("CreditCard")
    private CreditCard creditCard;

    @SerializedName("ExternalReference2")
    private String externalReference2;

    @SerializedName("RelatedAccount")
    private String relatedAccount;

    @SerializedName("AccountStatus")
    private String accountStatus;

    /**
     * Takes every value at once and checks none; a value the caller lacks must be passed as null,
     * and Gson leaves null fields out unless it is set to serialize nulls.
     */
    public RequestStopCard(List<ExtendedPropertie> extendedProperties, String cardNumber, String cardName, ReasonsCard reason,
                           CreditCard creditCard, String externalReference2, String relatedAccount, String accountStatus) {
        super(extendedProperties);
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.reason = reason;
        this.creditCard = creditCard;
        this.externalReference2 = externalReference2;
        this.relatedAccount = relatedAccount;
        this.accountStatus = accountStatus;
    }
}
