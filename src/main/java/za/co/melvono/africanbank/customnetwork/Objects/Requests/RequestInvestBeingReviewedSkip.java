/*
 * Carries an application id and a process id, which Gson writes under the keys ApplicationId and
 * ProcessId. The fields are public and also have getters and setters, so both routes change the
 * same value.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestBeingReviewedSkip extends RequestObject implements Serializable {

    /**
     * This constructor calls RequestObject's no-argument constructor implicitly. Unlike the other
     * constructor, it passes no extended-properties list.
     */
    public RequestInvestBeingReviewedSkip(String applicationId, Integer processId) {
        this.ApplicationId = applicationId;
        this.ProcessId = processId;
    }

    public RequestInvestBeingReviewedSkip(List<ExtendedPropertie> extendedProperties, String applicationId, Integer processId) {
        super(extendedProperties);

        this.ApplicationId = applicationId;
        this.ProcessId = processId;
    }

    @SerializedName("ApplicationId")
    public String ApplicationId;

    @SerializedName("ProcessId")
    public Integer ProcessId;

    public String getApplicationId() {
        return this.ApplicationId;
    }

    public Integer getProcessId() {
        return this.ProcessId;
    }

    public void setApplicationId(String applicationId) {
        this.ApplicationId = applicationId;
    }

    public void setProcessId(Integer processId) {
        this.ProcessId = processId;
    }

}
