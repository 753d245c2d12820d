/*
 * Request body with the same three fields and JSON keys as RequestInvestmentAddressSave:
 * ClientNumber, ProcessId and Addresses, held in a class of its own. Values are stored as given,
 * with no checks, and Gson leaves out null ones by default.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Addresses;

public class RequestInvestmentAddressSaveForLater extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("Addresses")
    private Addresses addresses;

    public Integer getProcessId() {
        return processId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public Addresses getAddresses() {
        return addresses;
    }

    /**
     * Same argument order as RequestInvestmentAddressSave's constructor: extended properties go to
     * RequestObject, then client number, addresses and process id.
     */
    public RequestInvestmentAddressSaveForLater(List<ExtendedPropertie> extendedProperties, String clientNumber, Addresses addresses, Integer processId) {

        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.addresses = addresses;
        this.processId = processId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setAddresses(Addresses addresses) {
        this.addresses = addresses;
    }
}
