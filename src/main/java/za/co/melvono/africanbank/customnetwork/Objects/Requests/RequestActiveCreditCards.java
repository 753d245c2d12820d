/*
 * Holds the customer identifiers for an active-credit-card lookup as Gson-serialized Strings,
 * handing the extended-property list to RequestObject and keeping the rest in public fields that
 * the getters and setters also expose.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestActiveCreditCards extends RequestObject implements Serializable {



    /**
     * Fields are public, so callers can change them directly without going through the setters.
     */
    @SerializedName("ExactusClientNumber")
    public String ExactusClientNumber;
    @SerializedName("IdNumber")
    public String IdNumber;
    @SerializedName("Origin")
    public String Origin;
    @SerializedName("PassportNumber")
    public String PassportNumber;

    /**
     * Parameter order differs from field order: ID number, origin, passport number, then client
     * number. All four are Strings, so a swapped argument compiles and is sent under the wrong
     * key.
     */
    public RequestActiveCreditCards(List<ExtendedPropertie> extendedPropertie, String idNumber, String origin,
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
