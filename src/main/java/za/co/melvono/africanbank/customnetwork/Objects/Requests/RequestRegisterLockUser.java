/*
 * Request body identifying a registering user by client number, user name and contract process id.
 * It is built without extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

public class RequestRegisterLockUser extends RequestObject{

    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * The key is UserName, not the Username used by the other request bodies.
     */
    @SerializedName("UserName")
    private String username;
    /**
     * An int, so Gson writes it as a JSON number and it is always present, with 0 when set that
     * way.
     */
    @SerializedName("ContractProcessId")
    private int contractProcessId;

    /**
     * No super call with extended properties is made, so RequestObject's no-argument constructor
     * runs.
     */
    public RequestRegisterLockUser(String clientNumber, String username, int contractProcessId) {
        this.clientNumber = clientNumber;
        this.username = username;
        this.contractProcessId = contractProcessId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public int getContractProcessId() {
        return contractProcessId;
    }

    public String getUsername() {
        return username;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setContractProcessId(int contractProcessId) {
        this.contractProcessId = contractProcessId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
