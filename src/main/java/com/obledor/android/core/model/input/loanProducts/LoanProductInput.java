/*
 * Holds a loan type id and a currency as request parameters, alongside the request id and extended
 * properties passed on to BaseInput. The two constructors set the same two fields. They differ
 * only in whether an extra string map is also forwarded to the parent constructor. Either field
 * can be replaced later through its setter.
 */
package com.obledor.android.core.model.input.loanProducts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoanProductInput extends BaseInput {

    private String currency;
    private String loanTypeId;

    public LoanProductInput(Integer requestID, List<ExtendedPropertie> extendedProperties,String loanTypeId, String currency) {
        super(requestID, extendedProperties);
        this.loanTypeId = loanTypeId;
        this.currency = currency;
    }

    /**
     * Same as the constructor above, except that the string map also goes to BaseInput.
     */
    public LoanProductInput(Integer requestID, List<ExtendedPropertie> extendedProperties, HashMap<String, String> map, String loanTypeId, String currency) {
        super(requestID, extendedProperties, map);
        this.loanTypeId = loanTypeId;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    @Override
    public String toString() {
        // Prints only the two fields declared here, not the inherited request id or properties; a
        // null value appears as 'null' in quotes.
        return "LoanProductInput{" +
                "loanTypeId='" + loanTypeId + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
