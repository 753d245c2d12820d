/*
 * Wraps the user object, its extra details, a user-info object and a process id into one
 * process-execute request, each sent under the JSON key in its annotation. One constructor leaves
 * the base to the RequestObject no-argument constructor. The other first hands an
 * extended-property list to the base and then sets the same four fields. The public fields and the
 * setters both write the same values.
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

public class RequestPocketsUserAddProcessExecute extends RequestObject implements Serializable {


    @SerializedName("User")
    public PocketUserDto User;

    @SerializedName("ExtraDetails")
    public PocketUserExtraDetailsDto ExtraDetails;

    @SerializedName("UserInfo")
    public PocketUserInfo UserInfo;

    /**
     * A boxed Integer, so the process id is written as a JSON number when set and can be null when
     * not.
     */
    @SerializedName("ProcessId")
    public Integer ProcessId;

    public RequestPocketsUserAddProcessExecute(PocketUserDto user, PocketUserExtraDetailsDto extraDetails,
                                               PocketUserInfo userInfo, Integer processId) {
        User = user;
        ExtraDetails = extraDetails;
        UserInfo = userInfo;
        ProcessId = processId;
    }


    public PocketUserExtraDetailsDto getExtraDetails() {
        return ExtraDetails;
    }

    public Integer getProcessId() {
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

    public void setProcessId(Integer processId) {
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
    public RequestPocketsUserAddProcessExecute(List<ExtendedPropertie> extendedProperties,
                                               PocketUserDto user, PocketUserExtraDetailsDto extraDetails,
                                               PocketUserInfo userInfo, Integer processId) {
        super(extendedProperties);
        User = user;
        ExtraDetails = extraDetails;
        UserInfo = userInfo;
        ProcessId = processId;
    }
}
