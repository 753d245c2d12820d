/*
 * Holds the list of LoginAccount entries from the Accounts key together with the AllowNewAccounts
 * flag.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginAccounts implements Serializable{

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * class changes. Change it only to reject old serialized data on purpose.
     */
    private static final long serialVersionUID = -1511569804697723018L;

    @SerializedName("Accounts")
    private List<LoginAccount> accounts = new ArrayList<>();

    @SerializedName("AllowNewAccounts")
    private Boolean allowNewAccounts;


    /**
     * Replaces the empty default list with the argument, so a null accounts argument makes
     * getAccounts return null.
     */
    public LoginAccounts(List<LoginAccount> accounts, Boolean allowNewAccounts) {
        this.accounts = accounts;
        this.allowNewAccounts = allowNewAccounts;
    }

    public List<LoginAccount> getAccounts() {
        return accounts;
    }

    public Boolean getAllowNewAccounts() {
        return allowNewAccounts;
    }

    public void setAccounts(List<LoginAccount> accounts) {
        this.accounts = accounts;
    }

    public void setAllowNewAccounts(Boolean allowNewAccounts) {
        this.allowNewAccounts = allowNewAccounts;
    }

    @Override
    public String toString() {
        return "LoginAccounts{" +
                "accounts=" + accounts +
                ", allowNewAccounts=" + allowNewAccounts +
                '}';
    }
}
