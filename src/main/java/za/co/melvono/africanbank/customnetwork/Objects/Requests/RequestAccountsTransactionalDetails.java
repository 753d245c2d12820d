/*
 * Identifies an account by origin, client number and account reference for a transactional-details
 * request. Gson writes the three Strings under "Origin", "ClientNumber" and "AccountReference",
 * and the fields are public as well as reachable through getters and setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAccountsTransactionalDetails extends RequestObject implements Serializable {
    @SerializedName("AccountReference")
    public String AccountReference;
    @SerializedName("ClientNumber")
    public String ClientNumber;
    @SerializedName("Origin")
    public String Origin;

    /**
     * Runs RequestObject's no-argument constructor implicitly, so no extended properties are
     * supplied; the four-argument form is the one that passes them.
     */
    public RequestAccountsTransactionalDetails(String Origin, String ClientNumber, String AccountReference) {
        this.Origin = Origin;
        this.ClientNumber = ClientNumber;
        this.AccountReference = AccountReference;
    }

    public String getAccountReference() {
        return this.AccountReference;
    }

    public String getClientNumber() {
        return this.ClientNumber;
    }

    public String getOrigin() {
        return this.Origin;
    }

    public void setAccountReference(String accountReference) {
        this.AccountReference = accountReference;
    }

    public void setClientNumber(String clientNumber) {
        this.ClientNumber = clientNumber;
    }

    public void setOrigin(String origin) {
        this.Origin = origin;
    }

    /**
     * Takes the three Strings in the same Origin, ClientNumber, AccountReference order as the
     * short form. Since all three are Strings, a misordered call still compiles.
     */
    public RequestAccountsTransactionalDetails(List<ExtendedPropertie> extendedProperties, String Origin, String ClientNumber, String AccountReference) {
        super(extendedProperties);
        this.Origin = Origin;
        this.ClientNumber = ClientNumber;
        this.AccountReference = AccountReference;
    }
}
