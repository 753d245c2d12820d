/*
 * Bundles a client number, user name and contract process id into a Gson-mapped, Serializable
 * body. Unlike RequestRegisterOTP it does not extend RequestObject, so its constructor has no
 * super(null) call.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestRegisterPassportResumeProcess implements Serializable {
    public RequestRegisterPassportResumeProcess(String clientNumber, String userName, Integer contractProcessId) {
        this.clientNumber = clientNumber;
        this.userName = userName;
        this.contractProcessId = contractProcessId;
    }

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("UserName")
    private String userName;
    /**
     * Boxed Integer, so under Gson's defaults a null id is dropped from the JSON instead of being
     * sent as 0. The class uses the same three keys as RequestRegisterResumeProcess, without the
     * BioId fields.
     */
    @SerializedName("ContractProcessId")
    private Integer contractProcessId;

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
