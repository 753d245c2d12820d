/*
 * Holds a channel, an email address and an It3bYear value, which Gson writes under those
 * capitalised keys. The extended properties are passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestTaxCertificate extends RequestObject implements Serializable {

    @SerializedName("Channel")
    private String channel;

    @SerializedName("EmailAddress")
    private String emailAddress;

    /**
     * The year is held as a string, so Gson writes it as a JSON string rather than as a number.
     */
    @SerializedName("It3bYear")
    private String it3bYear;

    public RequestInvestTaxCertificate(List<ExtendedPropertie> extendedProperties, String channel, String emailAddress, String it3bYear) {
        super(extendedProperties);

        this.channel = channel;
        this.emailAddress = emailAddress;
        this.it3bYear = it3bYear;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public String getIt3bYear() {
        return this.it3bYear;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setIt3bYear(String it3bYear) {
        this.it3bYear = it3bYear;
    }
}
