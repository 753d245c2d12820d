/*
 * Request body with an account reference and a date range, written by Gson under AccountReference,
 * FromDate and ToDate.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestmentTransactionList extends RequestObject implements Serializable {

    @SerializedName("AccountReference")
    private String accountReference;

    /**
     * Dates are kept as Strings and sent as given. This class neither parses them nor checks that
     * fromDate is not later than toDate.
     */
    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;

    /**
     * Extended properties go to RequestObject, and the three Strings follow field order, so a
     * swapped pair still compiles.
     */
    public RequestInvestmentTransactionList(List<ExtendedPropertie> extendedProperties, String accountReference, String fromDate , String toDate) {
        super(extendedProperties);
        this.accountReference = accountReference;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
