/*
 * Identifies one account by an integer type code and an account number, sent under the keys
 * AccountType and AccountNumber; the fields are public and also have accessors.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestSMSDailyLimitsRetrieve extends RequestObject implements Serializable {

    /**
     * A boxed Integer, so it may be null; with Gson's defaults a null type is then left out of the
     * JSON.
     */
    @SerializedName("AccountType")
    public Integer AccountType;

    @SerializedName("AccountNumber")
    public String AccountNumber;

    /**
     * Passes no extended properties, since RequestObject's no-argument constructor runs
     * implicitly; the second constructor takes the same two values plus the list.
     */
    public RequestSMSDailyLimitsRetrieve(Integer accountType, String accountNumber) {
        AccountType = accountType;
        AccountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public Integer getAccountType() {
        return AccountType;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setAccountType(Integer accountType) {
        AccountType = accountType;
    }

    public RequestSMSDailyLimitsRetrieve(List<ExtendedPropertie> extendedProperties, Integer accountType, String accountNumber) {
        super(extendedProperties);
        AccountType = accountType;
        AccountNumber = accountNumber;
    }
}
