/*
 * Pairs a Limits object with the account number and integer account type it belongs to. The only
 * constructor sets all three and hands the extended properties list to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Limits;

public class RequestSMSDailyLimitsUpdate extends RequestObject implements Serializable {

    /**
     * The Java fields are lower camel case, but they are written under the capitalized
     * SerializedName keys Limits, AccountNumber and AccountType.
     */
    @SerializedName("Limits")
    private Limits limits;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("AccountType")
    private Integer accountType;

    /**
     * The final parameters only prevent reassignment inside the constructor; the stored Limits is
     * the caller's own object, so later changes to it show up in the request.
     */
    public RequestSMSDailyLimitsUpdate(final List<ExtendedPropertie> list, final Limits limits, final String accountNumber, final Integer accountType) {
        super(list);
        this.limits = limits;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public Integer getAccountType() {
        return this.accountType;
    }

    public Limits getLimits() {
        return this.limits;
    }

    public void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(final Integer accountType) {
        this.accountType = accountType;
    }

    public void setLimits(final Limits limits) {
        this.limits = limits;
    }
}
