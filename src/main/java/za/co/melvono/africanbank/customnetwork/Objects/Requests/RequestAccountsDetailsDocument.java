/*
 * Names an account, a client number, a channel and an email address for a document request,
 * written by Gson under the keys in the annotations. The client number is stored boxed but handed
 * in and out as a primitive int.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAccountsDetailsDocument extends RequestObject implements Serializable {
    @SerializedName("AccountNumber")
    public String AccountNumber;
    @SerializedName("Channel")
    public String Channel;
    /**
     * Stored as an Integer, so Gson writes it as a JSON number, for example 1234, rather than as a
     * string.
     */
    @SerializedName("ClientNumber")
    public Integer ClientNumber;
    @SerializedName("EmailAddress")
    public String EmailAddress;

    public RequestAccountsDetailsDocument(List<ExtendedPropertie> extendedProperties, String AccountNumber, int ClientNumber, String Channel, String EmailAddress) {
        super(extendedProperties);
        this.AccountNumber = AccountNumber;
        this.ClientNumber = Integer.valueOf(ClientNumber);
        this.Channel = Channel;
        this.EmailAddress = EmailAddress;
    }

    public String getAccountNumber() {
        return this.AccountNumber;
    }

    public String getChannel() {
        return this.Channel;
    }

    /**
     * Unboxes the field, so it throws NullPointerException if the public field has been set to
     * null directly.
     */
    public int getClientNumber() {
        return this.ClientNumber.intValue();
    }

    public String getEmailAddress() {
        return this.EmailAddress;
    }

    public void setAccountNumber(String accountNumber) {
        this.AccountNumber = accountNumber;
    }

    public void setChannel(String channel) {
        this.Channel = channel;
    }

    public void setClientNumber(int clientNumber) {
        this.ClientNumber = Integer.valueOf(clientNumber);
    }

    public void setEmailAddress(String emailAddress) {
        this.EmailAddress = emailAddress;
    }
}
