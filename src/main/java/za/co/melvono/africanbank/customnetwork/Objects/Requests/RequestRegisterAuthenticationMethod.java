/*
 * Request body for registering an authentication method, carrying a client number, user name and
 * contract process id. These are passed along with extended properties to RequestObject and
 * written by Gson under their annotated keys. Values are stored as given, with no checks.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRegisterAuthenticationMethod extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * The key is "UserName" with a capital N, unlike "Username" in RequestRegisterApplicationMove.
     */
    @SerializedName("UserName")
    private String userName;
    /**
     * Integer, so it may be null and is then left out under Gson defaults.
     */
    @SerializedName("ContractProcessId")
    private Integer contractProcessId;

    public RequestRegisterAuthenticationMethod(List<ExtendedPropertie> extendedProperties, String clientNumber, String userName, Integer contractProcessId) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.userName = userName;
        this.contractProcessId = contractProcessId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getContractProcessId() {
        return contractProcessId;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setContractProcessId(Integer contractProcessId) {
        this.contractProcessId = contractProcessId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
