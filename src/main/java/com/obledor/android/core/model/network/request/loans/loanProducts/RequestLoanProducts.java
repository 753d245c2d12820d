/*
 * Pairs a loan type id with a currency id in one request body, next to the extended properties.
 * Gson writes them under LoanTypeId and CurrencyId.
 */
package com.obledor.android.core.model.network.request.loans.loanProducts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestLoanProducts extends RequestObject implements Serializable {

    private static final long serialVersionUID = -6955835477430511522L;

    @SerializedName("LoanTypeId")
    private String loanTypeId;
    @SerializedName("CurrencyId")
    private String currencyId;

    /**
     * Loan type comes first, then currency. Both are Strings, so swapping them compiles and each
     * value would be sent under the wrong key.
     */
    public RequestLoanProducts(List<ExtendedPropertie> extendedProperties, String loanTypeId, String currencyId) {
        super(extendedProperties);
        this.loanTypeId = loanTypeId;
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    /**
     * Example: loanTypeId "1" and currencyId "2" print as RequestLoanProducts{loanTypeId='1',
     * currencyId='2'}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestLoanProducts{");
        sb.append("loanTypeId='").append(loanTypeId).append('\'');
        sb.append(", currencyId='").append(currencyId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
