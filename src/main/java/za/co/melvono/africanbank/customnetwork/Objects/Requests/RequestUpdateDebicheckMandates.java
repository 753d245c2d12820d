/*
 * Sends one AcDetails object plus a status string for a mandate update; Gson nests the AcDetails
 * fields as a JSON object under the AcDetail key rather than flattening them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.AcDetails;

public class RequestUpdateDebicheckMandates extends RequestObject implements Serializable {

    @SerializedName("AcDetail")
    private AcDetails AcDetail;

    @SerializedName("Status")
    private String Status;

    public AcDetails getAcDetail() {
        return AcDetail;
    }

    public String getStatus() {
        return Status;
    }

    public void setAcDetail(AcDetails acDetail) {
        AcDetail = acDetail;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * The constructor stores the caller's AcDetails instance itself, so later changes made to that
     * object through other references still show in this request.
     */
    public RequestUpdateDebicheckMandates(List<ExtendedPropertie> extendedProperties, AcDetails AcDetail, String Status) {
        super(extendedProperties);
        this.AcDetail = AcDetail;
        this.Status = Status;

    }
}
