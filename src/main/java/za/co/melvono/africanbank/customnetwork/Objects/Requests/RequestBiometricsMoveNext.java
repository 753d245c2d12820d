/*
 * Request body sending an application id and a numeric process id, with the extended-property list
 * held by RequestObject. A second constructor sends only the process id.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestBiometricsMoveNext extends RequestObject implements Serializable {

    /**
     * Expose matters only when the Gson instance is built to skip unannotated fields, and in that
     * case these two fields are still written.
     */
    @Expose
    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * Stored as a double, so Gson writes a whole number with a decimal part; for example, 3
     * becomes 3.0 in the JSON.
     */
    @Expose
    @SerializedName("ProcessId")
    private double ProcessId;


    public RequestBiometricsMoveNext(List<ExtendedPropertie> list, String applicationId, double processId) {
        super(list);
        ApplicationId = applicationId;
        ProcessId = processId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public double getProcessId() {
        return ProcessId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setProcessId(double processId) {
        ProcessId = processId;
    }

    /**
     * Leaves ApplicationId null, so with Gson's default settings the ApplicationId key is omitted
     * and only ProcessId is sent.
     */
    public RequestBiometricsMoveNext(List<ExtendedPropertie> list, double processId) {
        super(list);
        ProcessId = processId;
    }


}
