/*
 * Identifies one application and process by a string application id and a numeric process id,
 * which Gson writes as "ApplicationId" and "ProcessId". One constructor passes extended properties
 * to RequestObject; the other relies on RequestObject's no-argument constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestBankBeingReviewedSkip extends RequestObject implements Serializable{

    /**
     * These fields are public, so callers can assign them directly as well as through the setters.
     * The annotation, not the field name, fixes the JSON key.
     */
    @SerializedName("ApplicationId")
    public String ApplicationId;
    @SerializedName("ProcessId")
    public Integer ProcessId;


    /**
     * Has no explicit super call, so RequestObject's no-argument constructor runs and no extended
     * properties are supplied. ProcessId is a boxed Integer and may be null.
     */
    public RequestBankBeingReviewedSkip(String applicationId, Integer processId) {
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

    public RequestBankBeingReviewedSkip(List<ExtendedPropertie> extendedProperties, String applicationId, Integer processId) {
        super(extendedProperties);
        ApplicationId = applicationId;
        ProcessId = processId;
    }

}
