/*
 * Wraps a single account number for a current account details request, while BaseInput takes the
 * common request data: an id, extended properties and, optionally, template fields. The two
 * constructors differ only in whether template fields are passed up.
 */
package com.obledor.android.core.model.input.currentAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CurrentAccountsDetailsInput extends BaseInput {

    private String accountNumber;

    /**
     * Calls the two-argument BaseInput constructor, so no template fields are supplied.
     */
    public CurrentAccountsDetailsInput(Integer id, List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(id, extendedProperties);
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String toString() {
        return "CurrentAccountsDetailsInput{" +
                "accountNumber='" + accountNumber + '\'' +
                '}';
    }

    /**
     * Calls the three-argument BaseInput constructor, which receives the template fields along
     * with the id and extended properties.
     */
    public CurrentAccountsDetailsInput(Integer id, List<ExtendedPropertie> extendedProperties, HashMap<String, String> templateFields, String accountNumber) {
        super(id, extendedProperties, templateFields);
        this.accountNumber = accountNumber;
    }
}
