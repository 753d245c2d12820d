/*
 * Holds the identifying fields of a pending credit application for moving it past the actual
 * offer. The constructor takes all ten as positional Strings and copies them unchanged; fields
 * passed as null stay null, so the request can carry anything from a single id up to the full set.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Moves a pending credit application past its actual offer. The fields follow
 * RequestPendingCreditContinueOffer; callers set only the application id.
 */
public class RequestPendingCreditActualOfferMovenext extends RequestObject implements Serializable {

    /**
     * ProcessId is a String here, whereas the investment requests carry it as an Integer.
     */
    @SerializedName("ProcessId")
    private String ProcessId;

    @SerializedName("ApplicationId")
    private String ApplicationId;

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("ProcessType")
    private String ProcessType;

    @SerializedName("OriginationBranch")
    private String OriginationBranch;

    @SerializedName("Branch")
    private String Branch;

    @SerializedName("ExternalReference")
    private String ExternalReference;

    /**
     * ApplicationValue is a String too, so any amount formatting is left to the caller.
     */
    @SerializedName("ApplicationValue")
    private String ApplicationValue;

    @SerializedName("DocumentNumber")
    private String DocumentNumber;

    @SerializedName("ClientName")
    private String ClientName;

    /**
     * Ten String parameters share one type, so the compiler cannot catch two swapped arguments;
     * order must match the declaration exactly.
     */
    public RequestPendingCreditActualOfferMovenext(List<ExtendedPropertie> extendedProperties, String processId, String applicationId, String clientNumber, String processType, String originationBranch, String branch, String externalReference, String applicationValue, String documentNumber, String clientName) {
        super(extendedProperties);
        ProcessId = processId;
        ApplicationId = applicationId;
        ClientNumber = clientNumber;
        ProcessType = processType;
        OriginationBranch = originationBranch;
        Branch = branch;
        ExternalReference = externalReference;
        ApplicationValue = applicationValue;
        DocumentNumber = documentNumber;
        ClientName = clientName;
    }
}
