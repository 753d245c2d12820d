/*
 * Request body that pairs a branch code with a full ApplicationDetails object and passes the
 * extended-property list to RequestObject. Gson writes ApplicationDetails as a nested JSON object
 * under that key, using that class's own field mapping.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ApplicationDetails;

public class RequestBioIdContinue extends RequestObject implements Serializable {

    @SerializedName("ApplicationDetails")
    private ApplicationDetails applicationDetails;
    @SerializedName("BranchCode")
    private String branchCode;

    /**
     * Both values are stored as given, and Gson's default settings drop a null applicationDetails
     * or branchCode from the JSON.
     */
    public RequestBioIdContinue(List<ExtendedPropertie> list, String branchCode, ApplicationDetails applicationDetails) {
        super(list);
        this.branchCode = branchCode;
        this.applicationDetails = applicationDetails;
    }

    public ApplicationDetails getApplicationDetails() {
        return applicationDetails;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setApplicationDetails(ApplicationDetails applicationDetails) {
        this.applicationDetails = applicationDetails;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
}
