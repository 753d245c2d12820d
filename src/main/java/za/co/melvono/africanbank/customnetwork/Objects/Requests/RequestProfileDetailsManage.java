/*
 * Request body for saving several profile parts in one call: a compliance block, core contact
 * details, a client address and a marketing consent answer, plus two boolean flags. Each value is
 * a public field with a matching getter and setter, so it can be set either way, and Gson writes
 * it under the key in its annotation. Two constructors fill the same six values, and only the
 * second forwards extended properties to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Compliance;
import za.co.melvono.africanbank.Objects.CoreClientAddress;
import za.co.melvono.africanbank.Objects.CoreContactDetail;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;

public class RequestProfileDetailsManage extends RequestObject implements Serializable {

    @SerializedName("SkipContactService")
    public boolean skipContactService;
    /**
     * Primitive booleans default to false and are always written, even when never set, because
     * Gson only omits null values.
     */
    @SerializedName("SaveSmnContact")
    public boolean SaveSmnContact;
    @SerializedName("Compliance")
    public Compliance compliance;
    @SerializedName("CoreContactDetail")
    public CoreContactDetail coreContactDetail;
    /**
     * Holds a single CoreClientAddress even though the field and key are plural.
     */
    @SerializedName("Addresses")
    public CoreClientAddress Addresses;
    @SerializedName("MarketingConsent")
    public MarketingAnswerItem MarketingConsent;


    /**
     * Takes no extended properties and so calls RequestObject's no-argument constructor
     * implicitly. The arguments put marketing consent before addresses, the reverse of the field
     * order.
     */
    public RequestProfileDetailsManage(boolean skipContactService, boolean SaveSmnContact, Compliance compliance, CoreContactDetail coreContactDetail, MarketingAnswerItem marketingConsent, CoreClientAddress addresses) {
        this.skipContactService = skipContactService;
        this.SaveSmnContact = SaveSmnContact;
        this.compliance = compliance;
        this.coreContactDetail = coreContactDetail;
        MarketingConsent = marketingConsent;
        Addresses = addresses;
    }

    public CoreClientAddress getAddresses() {
        return Addresses;
    }

    public Compliance getCompliance() {
        return compliance;
    }

    public CoreContactDetail getCoreContactDetail() {
        return coreContactDetail;
    }

    public MarketingAnswerItem getMarketingConsent() {
        return MarketingConsent;
    }

    public boolean isSaveSmnContact() {
        return SaveSmnContact;
    }

    public boolean isSkipContactService() {
        return skipContactService;
    }

    public void setAddresses(CoreClientAddress addresses) {
        Addresses = addresses;
    }

    public void setCompliance(Compliance compliance) {
        this.compliance = compliance;
    }

    public void setCoreContactDetail(CoreContactDetail coreContactDetail) {
        this.coreContactDetail = coreContactDetail;
    }

    public void setMarketingConsent(MarketingAnswerItem marketingConsent) {
        MarketingConsent = marketingConsent;
    }

    public void setSaveSmnContact(boolean saveSmnContact) {
        SaveSmnContact = saveSmnContact;
    }

    public void setSkipContactService(boolean skipContactService) {
        this.skipContactService = skipContactService;
    }

    /**
     * Makes the same assignments as the six-argument constructor but passes extendedProperties to
     * RequestObject first; both constructors need the same change when a field is added.
     */
    public RequestProfileDetailsManage(List<ExtendedPropertie> extendedProperties, boolean skipContactService, boolean SaveSmnContact, Compliance compliance, CoreContactDetail coreContactDetail, MarketingAnswerItem marketingConsent, CoreClientAddress addresses) {
        super(extendedProperties);
        this.skipContactService = skipContactService;
        this.SaveSmnContact = SaveSmnContact;
        this.compliance = compliance;
        this.coreContactDetail = coreContactDetail;
        MarketingConsent = marketingConsent;
        Addresses = addresses;
    }
}
