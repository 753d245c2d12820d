/*
 * Packs an email address, channel, language, application id and client number into a request that
 * Gson serializes under the annotated keys. The single constructor forwards the extended
 * properties to RequestObject and stores the five values unchanged. The setters can replace them
 * one at a time afterwards.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDeclineAdvice extends RequestObject implements Serializable  {

    /**
     * The JSON key comes from the annotation, so the field can be renamed freely. Changing the
     * annotation string "EmailAdress" changes the key the receiving side gets.
     */
    @SerializedName("EmailAdress")
    private String EmailAdress;

    @SerializedName("Channel")
    private String Channel;

    @SerializedName("Language")
    private String Language;

    @SerializedName("ApplicationId")
    private String ApplicationId;

    @SerializedName("ClientNumber")
    private String ClientNumber;

    /**
     * The field names start with capitals and the parameters are lower-case, so the parameters
     * never shadow the fields and the assignments need no this. prefix.
     */
    public RequestDeclineAdvice(List<ExtendedPropertie> extendedProperties, String emailAdress, String channel, String language, String applicationId, String clientNumber) {
        super(extendedProperties);
        EmailAdress = emailAdress;
        Channel = channel;
        Language = language;
        ApplicationId = applicationId;
        ClientNumber = clientNumber;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getChannel() {
        return Channel;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getEmailAdress() {
        return EmailAdress;
    }

    public String getLanguage() {
        return Language;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setEmailAdress(String emailAdress) {
        EmailAdress = emailAdress;
    }

    public void setLanguage(String language) {
        Language = language;
    }
}
