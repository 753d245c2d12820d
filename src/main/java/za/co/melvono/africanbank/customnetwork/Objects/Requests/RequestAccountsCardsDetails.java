/*
 * Identifies an account by client number, account reference and origin for a card-details request.
 * The class is annotated for both Gson and Jackson, so either mapper produces the same
 * "AccountReference", "ClientNumber" and "Origin" keys. Renaming a key means changing the field
 * annotation and, for Jackson, the matching getter and setter annotations too.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAccountsCardsDetails extends RequestObject implements Serializable {
    @JsonProperty("AccountReference")
    @SerializedName("AccountReference")
    public String AccountReference;
    @JsonProperty("ClientNumber")
    @SerializedName("ClientNumber")
    public String ClientNumber;
    @JsonProperty("Origin")
    @SerializedName("Origin")
    public String Origin;

    /**
     * Calls RequestObject's no-argument constructor implicitly, so unlike the four-argument form
     * it passes no extended properties.
     */
    public RequestAccountsCardsDetails(String Origin, String ClientNumber, String AccountReference) {
        this.Origin = Origin;
        this.ClientNumber = ClientNumber;
        this.AccountReference = AccountReference;
    }

    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return this.AccountReference;
    }

    @JsonProperty("ClientNumber")
    public String getClientNumber() {
        return this.ClientNumber;
    }

    @JsonProperty("Origin")
    public String getOrigin() {
        return this.Origin;
    }

    @JsonProperty("AccountReference")
    public void setAccountReference(String value) {
        this.AccountReference = value;
    }

    @JsonProperty("ClientNumber")
    public void setClientNumber(String value) {
        this.ClientNumber = value;
    }

    @JsonProperty("Origin")
    public void setOrigin(String value) {
        this.Origin = value;
    }

    /**
     * Takes the same values in the same Origin, ClientNumber, AccountReference order as the short
     * constructor, and hands the extended properties to RequestObject.
     */
    public RequestAccountsCardsDetails(List<ExtendedPropertie> extendedProperties, String Origin, String ClientNumber, String AccountReference) {
        super(extendedProperties);
        this.Origin = Origin;
        this.ClientNumber = ClientNumber;
        this.AccountReference = AccountReference;
    }
}
