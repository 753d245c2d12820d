/*
 * Request body holding one process id under the key ProcessId.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestInvestmentsBiometricClose extends RequestObject implements Serializable {

    @Expose
    @SerializedName("ProcessId")
    private double ProcessId;

    /**
     * The Integer is unboxed and widened to double, so a null argument throws
     * NullPointerException. A value of 42 is stored as 42.0, and Gson writes it as 42.0.
     */
    public RequestInvestmentsBiometricClose(Integer ProcessId) {
        this.ProcessId = ProcessId;
    }

    public double getProcessId() {
        return ProcessId;
    }

    public void setProcessId(double ProcessId) {
        this.ProcessId = ProcessId;
    }
}
