/*
 * Sends an account number and a client number as a RequestObject body, each under its own JSON
 * key. Its two constructors differ only in whether extended properties are passed.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsProcessesCheck extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    public String AccountNumber;

    @SerializedName("ClientNumber")
    public String ClientNumber;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    /**
     * Without the list argument, RequestObject's no-argument constructor runs implicitly and no
     * extended properties are set.
     */
    public RequestPocketsProcessesCheck(String accountNumber, String clientNumber) {
        AccountNumber = accountNumber;
        ClientNumber = clientNumber;
    }

    /**
     * The two String arguments come in the order account number, then client number.
     */
    public RequestPocketsProcessesCheck(List<ExtendedPropertie> extendedProperties, String accountNumber, String clientNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
        ClientNumber = clientNumber;
    }
}
