/*
 * Identifies a user documents process to close by process id, client number and application id.
 * One constructor passes extended properties up to RequestObject and the other calls its
 * no-argument constructor instead.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestUserDocumentsClose extends RequestObject implements Serializable {

    /**
     * ProcessId is a boxed Integer, so it may be null, whereas the other two ids are strings.
     */
    @SerializedName("ProcessId")
    public Integer ProcessId;

    @SerializedName("ApplicationId")
    public String applicationId;

    @SerializedName("ClientNumber")
    public String ClientNumber;

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    /**
     * Takes no extended properties and relies on whatever RequestObject's no-argument constructor
     * sets up; use the other constructor when extended properties must travel with the request.
     */
    public RequestUserDocumentsClose(Integer processId, String clientNumber, String applicationId) {
        super();
        this.ProcessId = processId;
        this.ClientNumber = clientNumber;
        this.applicationId = applicationId;
    }

    public RequestUserDocumentsClose(List<ExtendedPropertie> extendedProperties, Integer processId, String clientNumber, String applicationId) {
        super(extendedProperties);
        this.ProcessId = processId;
        this.ClientNumber = clientNumber;
        this.applicationId = applicationId;
    }
}
