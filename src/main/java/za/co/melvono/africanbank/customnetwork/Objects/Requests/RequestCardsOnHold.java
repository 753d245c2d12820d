/*
 * Holds the identifiers for a cards-on-hold lookup: an ID number, a passport number, an Exactus
 * client number and an origin, each written to JSON under its own key. The constructor hands
 * extendedProperties to RequestObject and stores the four strings as given. Nothing here requires
 * that only one identifier be set, so callers decide which to fill and which to leave null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCardsOnHold extends RequestObject implements Serializable {

    /**
     * The fields are public, so they can be changed directly as well as through the setters; both
     * paths write the same field that Gson serializes.
     */
    @SerializedName("IdNumber")
    public String IdNumber;

    @SerializedName("Origin")
    public String Origin;

    @SerializedName("PassportNumber")
    public String PassportNumber;

    @SerializedName("ExactusClientNumber")
    public String ExactusClientNumber;

    public RequestCardsOnHold(List<ExtendedPropertie> extendedProperties, String IdNumber, String Origin, String PassportNumber, String ExactusClientNumber) {
        super(extendedProperties);
        this.IdNumber = IdNumber;
        this.Origin = Origin;
        this.PassportNumber = PassportNumber;
        this.ExactusClientNumber = ExactusClientNumber;
    }

    public String getExactusClientNumber() {
        return ExactusClientNumber;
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

    public void setExactusClientNumber(String exactusClientNumber) {
        ExactusClientNumber = exactusClientNumber;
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
