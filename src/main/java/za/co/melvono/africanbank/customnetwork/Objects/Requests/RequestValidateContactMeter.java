/*
 * Collects the values for a meter validation request as five strings: amount, meter number, client
 * number, type and contact category. Gson writes each under the key named in its annotation. The
 * fields are private, so after construction they change only through the setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestValidateContactMeter extends RequestObject implements Serializable {

    /**
     * Amount is kept as text, so its decimal format and any range are left to the caller and the
     * receiver; nothing here parses it.
     */
    @SerializedName("Amount")
    private String Amount;

    @SerializedName("MeterNumber")
    private String MeterNumber;

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("Type")
    private String Type;

    @SerializedName("ContactCategory")
    private String ContactCategory;

    public String getAmount() {
        return Amount;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getContactCategory() {
        return ContactCategory;
    }

    public String getMeterNumber() {
        return MeterNumber;
    }

    public String getType() {
        return Type;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setContactCategory(String contactCategory) {
        ContactCategory = contactCategory;
    }

    public void setMeterNumber(String meterNumber) {
        MeterNumber = meterNumber;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Parameter order is amount, meterNumber, clientNumber, type, contactCategory; since all five
     * are strings, a misordered call compiles and puts values under the wrong JSON keys.
     */
    public RequestValidateContactMeter(List<ExtendedPropertie> extendedProperties,
                                       String amount, String meterNumber,
                                       String clientNumber, String type,
                                       String contactCategory) {
        super(extendedProperties);
        Amount = amount;
        MeterNumber = meterNumber;
        ClientNumber = clientNumber;
        Type = type;
        ContactCategory = contactCategory;
    }
}
