/*
 * Wraps a single account number as the parameter of a loan account details request, with request
 * id and extended properties handed to BaseInput. The second constructor additionally forwards a
 * string map to BaseInput. The number is kept unchecked and may be reset through its setter.
 */
package com.obledor.android.core.model.input.loansAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoansAccountsDetailsInput extends BaseInput {

    private String accountNumber;

    public LoansAccountsDetailsInput(Integer requestID, List<ExtendedPropertie> extendedProperties,String accountNumber) {
        super(requestID, extendedProperties);
        this.accountNumber = accountNumber;
    }

    public LoansAccountsDetailsInput(Integer requestID, List<ExtendedPropertie> extendedProperties, HashMap<String, String> map, String accountNumber) {
        super(requestID, extendedProperties, map);
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String toString() {
        // A null account number prints as the text null inside the quotes.
        return "LoansAccountsDetailsInput{" +
                "accountNumber='" + accountNumber + '\'' +
                '}';
    }
}
