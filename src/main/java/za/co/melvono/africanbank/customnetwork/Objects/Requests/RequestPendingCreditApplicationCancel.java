/*
 * Identifies a pending credit application by client number and application id and carries a
 * status, all Strings passed through the constructor unchanged.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Cancels a pending credit application; shaped like RequestFuneralCancelApp.
 */
public class RequestPendingCreditApplicationCancel extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("ApplicationID")
    private String ApplicationID;

    /**
     * The status string is supplied by the caller rather than fixed here, so the same class can
     * send any status value.
     */
    @SerializedName("Status")
    private String Status;

    public RequestPendingCreditApplicationCancel(List<ExtendedPropertie> extendedProperties, String clientNumber, String applicationID, String status) {
        super(extendedProperties);
        ClientNumber = clientNumber;
        ApplicationID = applicationID;
        Status = status;
    }
}
