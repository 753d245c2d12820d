/*
 * Carries an account number for a daily-limits request. One constructor takes only the extended
 * properties and leaves the number null until setAccountNumber is called, while the other sets it
 * at once.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDailyLimits extends RequestObject implements Serializable {

    public RequestDailyLimits(List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
    }
    /**
     * Public, so callers may assign it directly as well as through the setter.
     */
    @SerializedName("AccountNumber")
    public String AccountNumber;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public RequestDailyLimits(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
    }
}
