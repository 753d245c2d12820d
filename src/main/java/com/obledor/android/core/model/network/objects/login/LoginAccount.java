/*
 * Gson fills the account number, the included flag and a nested filters object from their keys,
 * and the class offers getters only.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An account the signed-in user can use.
 */
public class LoginAccount implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * A Boolean object, so it is null when the key is missing, and unboxing it directly would
     * throw.
     */
    @SerializedName("Included")
    private Boolean included;
    @SerializedName("AccountFilters")
    private LoginAccountFilters accountFilters;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Boolean getIncluded() {
        return included;
    }

    public LoginAccountFilters getAccountFilters() {
        return accountFilters;
    }
}
