/*
 * Bundles pocket user details, extra details, info, compliance data and an address, plus a process
 * id, into one request. Gson writes it as a single JSON object with each part nested under its own
 * key. The constructor stores the references it is given rather than copies, so changes made to
 * those objects before serialization show up in what is sent. The setters allow any part to be
 * replaced or set to null after construction.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.Objects.CoreClientAddress;
import za.co.melvono.africanbank.Objects.PocketUserDto;
import za.co.melvono.africanbank.Objects.PocketUserExtraDetailsDto;
import za.co.melvono.africanbank.Objects.PocketUserInfo;

/**
 * The class is Serializable, so Java serialization of a request succeeds only if every non-null
 * nested part is itself Serializable.
 */
public class RequestPocketsUserSaveForLater extends RequestObject implements Serializable {

    /**
     * Written as a nested JSON object under PocketUserDetails, built from whatever fields
     * PocketUserDto exposes to Gson.
     */
    @SerializedName("PocketUserDetails")
    private PocketUserDto pocketUserDetails;

    @SerializedName("PocketUserExtraDetails")
    private PocketUserExtraDetailsDto pocketUserExtraDetails;

    @SerializedName("PocketUserInfo")
    private PocketUserInfo pocketUserInfo;

    @SerializedName("PocketUserCompliance")
    private ComplianceDto pocketUserCompliance;

    @SerializedName("PocketUserAddress")
    private CoreClientAddress pocketUserAddress;

    /**
     * An Integer rather than a primitive, so it stays null when the caller passes null instead of
     * becoming 0.
     */
    @SerializedName("ProcessId")
    private Integer processId;

    /**
     * processId comes right after the extended properties, followed by the five nested parts in an
     * order that differs from the field declaration order.
     */
    public RequestPocketsUserSaveForLater(List<ExtendedPropertie> extendedProperties, Integer processId, PocketUserDto pocketUserDetails,
                                          PocketUserExtraDetailsDto pocketUserExtraDetails, PocketUserInfo pocketUserInfo,
                                          ComplianceDto pocketUserCompliance, CoreClientAddress pocketUserAddress) {
        super(extendedProperties);
        this.processId = processId;
        this.pocketUserDetails = pocketUserDetails;
        this.pocketUserExtraDetails = pocketUserExtraDetails;
        this.pocketUserInfo = pocketUserInfo;
        this.pocketUserCompliance = pocketUserCompliance;
        this.pocketUserAddress = pocketUserAddress;
    }

    public CoreClientAddress getPocketUserAddress() {
        return pocketUserAddress;
    }

    public ComplianceDto getPocketUserCompliance() {
        return pocketUserCompliance;
    }

    public PocketUserDto getPocketUserDetails() {
        return pocketUserDetails;
    }

    public PocketUserExtraDetailsDto getPocketUserExtraDetails() {
        return pocketUserExtraDetails;
    }

    public PocketUserInfo getPocketUserInfo() {
        return pocketUserInfo;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setPocketUserAddress(CoreClientAddress pocketUserAddress) {
        this.pocketUserAddress = pocketUserAddress;
    }

    public void setPocketUserCompliance(ComplianceDto pocketUserCompliance) {
        this.pocketUserCompliance = pocketUserCompliance;
    }

    public void setPocketUserDetails(PocketUserDto pocketUserDetails) {
        this.pocketUserDetails = pocketUserDetails;
    }

    public void setPocketUserExtraDetails(PocketUserExtraDetailsDto pocketUserExtraDetails) {
        this.pocketUserExtraDetails = pocketUserExtraDetails;
    }

    public void setPocketUserInfo(PocketUserInfo pocketUserInfo) {
        this.pocketUserInfo = pocketUserInfo;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
