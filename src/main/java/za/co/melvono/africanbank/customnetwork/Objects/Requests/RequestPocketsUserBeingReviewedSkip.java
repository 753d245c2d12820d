/*
 * Carries an application id and a process id for one request, which Gson writes under the keys
 * ApplicationId and ProcessId. The fields are public and also have getters and setters, so both
 * routes read and write the same values.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsUserBeingReviewedSkip extends RequestObject implements Serializable {

    @SerializedName("ProcessId")
    public Integer ProcessId;

    @SerializedName("ApplicationId")
    public String ApplicationId;

    /**
     * This constructor implicitly calls RequestObject's no-argument constructor. Note that
     * applicationId comes before processId, the reverse of the field order.
     */
    public RequestPocketsUserBeingReviewedSkip(String applicationId, Integer processId) {
        ApplicationId = applicationId;
        ProcessId = processId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public RequestPocketsUserBeingReviewedSkip(List<ExtendedPropertie> extendedProperties, String applicationId, Integer processId) {
        super(extendedProperties);
        ApplicationId = applicationId;
        ProcessId = processId;
    }
}
