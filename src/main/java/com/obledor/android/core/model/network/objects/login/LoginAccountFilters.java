/*
 * Wraps a list of LoginAccountFilter entries, read from and written to the JSON key Items, which
 * differs from the Java field name.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginAccountFilters implements Serializable {

    @SerializedName("Items")
    private List<LoginAccountFilter> loginAccountFilterList;

    /**
     * Keeps the given list reference without copying or null checks, so a null argument makes the
     * getter return null.
     */
    public LoginAccountFilters(List<LoginAccountFilter> loginAccountFilterList) {
        this.loginAccountFilterList = loginAccountFilterList;
    }

    public List<LoginAccountFilter> getLoginAccountFilterList() {
        return loginAccountFilterList;
    }

    public void setLoginAccountFilterList(List<LoginAccountFilter> loginAccountFilterList) {
        this.loginAccountFilterList = loginAccountFilterList;
    }

    @Override
    public String toString() {
        return "LoginAccountFilters{" +
                "loginAccountFilterList=" + loginAccountFilterList +
                '}';
    }
}
