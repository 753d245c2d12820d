/*
 * Holds an account number and an electricity flag for a buy-limits request; the extended
 * properties go up to RequestObject and Gson serializes the two fields under their annotated keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestBuyLimits extends RequestObject implements Serializable {

    /**
     * This field is public as well as reachable through setAccountNumber, so other code can write
     * it directly without using the setter.
     */
    @SerializedName("AccountNumber")
    public String AccountNumber;

    @SerializedName("IsElectricity")
    private Boolean IsElectricity;

    public RequestBuyLimits(List<ExtendedPropertie> extendedProperties, String AccountNumber, Boolean IsElectricity) {
        super(extendedProperties);
        this.AccountNumber = AccountNumber;
        this.IsElectricity = IsElectricity;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    /**
     * The getter is named getElectricity, not getIsElectricity, and returns the boxed flag, which
     * may be null.
     */
    public Boolean getElectricity() {
        return IsElectricity;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setElectricity(Boolean electricity) {
        IsElectricity = electricity;
    }

}
