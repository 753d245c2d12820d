/*
 * Holds the user, extra details, user info and process id for a user update, each written under
 * the JSON key in its annotation. One constructor relies on the RequestObject no-argument
 * constructor, and the other passes an extended-property list to the base first. Both set the same
 * four fields, which are also public and can be set directly.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.PocketUserDto;
import za.co.melvono.africanbank.Objects.PocketUserExtraDetailsDto;
import za.co.melvono.africanbank.Objects.PocketUserInfo;

public class RequestPocketsUserAddUpdate extends RequestObject implements Serializable
{
    @SerializedName("User")
    public PocketUserDto User;

    @SerializedName("ExtraDetails")
    public PocketUserExtraDetailsDto ExtraDetails;

    @SerializedName("UserInfo")
    public PocketUserInfo UserInfo;

    /**
     * The process id is a String here, while the execute request uses an Integer, so a value such
     * as 42 is sent as the JSON string "42" rather than the number 42.
     */
    @SerializedName("ProcessId")
    public String ProcessId;

    public RequestPocketsUserAddUpdate(PocketUserDto user, PocketUserExtraDetailsDto extraDetails, PocketUserInfo userInfo, String processId)
    {
        User = user;
        ExtraDetails = extraDetails;
        UserInfo = userInfo;
        ProcessId = processId;
    }

    public PocketUserExtraDetailsDto getExtraDetails() {
        return ExtraDetails;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public PocketUserDto getUser() {
        return User;
    }

    public PocketUserInfo getUserInfo() {
        return UserInfo;
    }

    public void setExtraDetails(PocketUserExtraDetailsDto extraDetails) {
        ExtraDetails = extraDetails;
    }

    public void setProcessId(String processId) {
        ProcessId = processId;
    }

    public void setUser(PocketUserDto user) {
        User = user;
    }

    public void setUserInfo(PocketUserInfo userInfo) {
        UserInfo = userInfo;
    }

    /**
     * Makes the same four assignments as the constructor above, after the base class has received
     * the extended-property list.
     */
    public RequestPocketsUserAddUpdate(List<ExtendedPropertie> extendedProperties,
                                       PocketUserDto user, PocketUserExtraDetailsDto extraDetails,
                                       PocketUserInfo userInfo, String processId) {
        super(extendedProperties);
        User = user;
        ExtraDetails = extraDetails;
        UserInfo = userInfo;
        ProcessId = processId;
    }
}
