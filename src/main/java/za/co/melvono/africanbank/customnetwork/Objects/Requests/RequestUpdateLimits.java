/*
 * Bundles five string values for a limits update: NrlCode, PncSms, PncSmsLimit, PncEntryId and the
 * account number. Gson writes each one under the key of the same name.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestUpdateLimits extends RequestObject implements Serializable {

    @SerializedName("NrlCode")
    public String NrlCode;

    @SerializedName("PncSms")
    public String PncSms;

    /**
     * PncSmsLimit is a string, not a number, so the caller formats the amount and no numeric range
     * is checked here.
     */
    @SerializedName("PncSmsLimit")
    public String PncSmsLimit;

    @SerializedName("PncEntryId")
    public String PncEntryId;

    /**
     * Because the fields are public as well as having setters, a value can be changed either
     * directly or through setAccountNumber at any point until the object is serialized.
     */
    @SerializedName("AccountNumber")
    public String AccountNumber;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getNrlCode() {
        return NrlCode;
    }

    public String getPncEntryId() {
        return PncEntryId;
    }

    public String getPncSms() {
        return PncSms;
    }

    public String getPncSmsLimit() {
        return PncSmsLimit;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setNrlCode(String nrlCode) {
        NrlCode = nrlCode;
    }

    public void setPncEntryId(String pncEntryId) {
        PncEntryId = pncEntryId;
    }

    public void setPncSms(String pncSms) {
        PncSms = pncSms;
    }

    public void setPncSmsLimit(String pncSmsLimit) {
        PncSmsLimit = pncSmsLimit;
    }

    /**
     * All five parameters are strings, assigned in the order nrlCode, pncSms, pncSmsLimit,
     * pncEntryId, accountNumber; passing them in another order compiles and silently sends values
     * under the wrong keys.
     */
    public RequestUpdateLimits(List<ExtendedPropertie> extendedProperties, String nrlCode, String pncSms, String pncSmsLimit, String pncEntryId, String accountNumber) {
        super(extendedProperties);
        this.NrlCode = nrlCode;
        this.PncSms = pncSms;
        this.PncSmsLimit = pncSmsLimit;
        this.PncEntryId = pncEntryId;
        this.AccountNumber = accountNumber;
    }
}
