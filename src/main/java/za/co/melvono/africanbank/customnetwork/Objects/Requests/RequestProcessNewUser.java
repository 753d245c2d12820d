/*
 * Carries a pocket user together with that user's extra details, which Gson writes as nested JSON
 * objects under User and ExtraDetails.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.PocketUserDto;
import za.co.melvono.africanbank.Objects.PocketUserExtraDetailsDto;

public class RequestProcessNewUser extends RequestObject implements Serializable {

    /**
     * Public as well as reachable through the getters and setters, so callers can change it either
     * way.
     */
    @SerializedName("User")
    public PocketUserDto User;
    @SerializedName("ExtraDetails")
    public PocketUserExtraDetailsDto ExtraDetails;


    public PocketUserExtraDetailsDto getExtraDetails() {
        return ExtraDetails;
    }

    public PocketUserDto getUser() {
        return User;
    }

    public void setExtraDetails(PocketUserExtraDetailsDto extraDetails) {
        ExtraDetails = extraDetails;
    }

    public void setUser(PocketUserDto user) {
        User = user;
    }

    /**
     * This is the only constructor, so extended properties must always be supplied. It stores the
     * given objects by reference, not as copies.
     */
    public RequestProcessNewUser(List<ExtendedPropertie> extendedProperties, PocketUserDto user, PocketUserExtraDetailsDto extraDetails) {
        super(extendedProperties);
        User = user;
        ExtraDetails = extraDetails;
    }
}
