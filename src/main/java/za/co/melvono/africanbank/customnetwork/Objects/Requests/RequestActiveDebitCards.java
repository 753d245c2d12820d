/*
 * Holds the same four customer identifiers under the same JSON keys as the credit-card request,
 * but as its own type for the debit-card lookup; the list goes to RequestObject and the Strings
 * are stored as given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestActiveDebitCards extends RequestObject implements Serializable {


    /**
     * Public fields may be written directly, bypassing the setters.
     */
    @SerializedName("IdNumber")
    public String IdNumber;
    @SerializedName("Origin")
    public String Origin;
    @SerializedName("PassportNumber")
    public String PassportNumber;
    @SerializedName("ExactusClientNumber")
    public String ExactusClientNumber;

    /**
     * As far as this code goes, every identifier is optional: any argument may be null, and with
     * Gson's defaults a null one is simply omitted from the JSON.
     */
    public RequestActiveDebitCards(List<ExtendedPropertie> extendedPropertie, String idNumber, String origin,
                                   String passportNumber,String exactusClientNumber) {
        super(extendedPropertie);
        this.IdNumber = idNumber;
        this.Origin = origin;
        this.PassportNumber = passportNumber;
        this.ExactusClientNumber = exactusClientNumber;
    }

    public String getExactusClientNumber() {
        return ExactusClientNumber;
    }

    public void setExactusClientNumber(String exactusClientNumber) {
        ExactusClientNumber = exactusClientNumber;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public String getOrigin() {
        return Origin;
    }

    public String getPassportNumber() {
        return PassportNumber;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public void setOrigin(String origin) {
        Origin = origin;
    }

    public void setPassportNumber(String passportNumber) {
        PassportNumber = passportNumber;
    }
}
