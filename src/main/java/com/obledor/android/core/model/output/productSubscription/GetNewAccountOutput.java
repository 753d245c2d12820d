/*
 * Wraps a single LoginAccount, with BaseOutput's error, status, extended properties and headers
 * either passed in or left to the no-argument base constructor.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.LoginAccount;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetNewAccountOutput extends BaseOutput {

    private LoginAccount loginAccount;

    public GetNewAccountOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, LoginAccount loginAccount) {
        super(error, status, extendedProperties, headers);
        this.loginAccount = loginAccount;
    }

    public LoginAccount getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(LoginAccount loginAccount) {
        this.loginAccount = loginAccount;
    }

    /**
     * Prints only the account, not the base fields.
     */
    @Override
    public String toString() {
        return "GetNewAccountOutput{" +
                "loginAccount=" + loginAccount +
                '}';
    }

    /**
     * Sets only the account; the base fields are not given here.
     */
    public GetNewAccountOutput(LoginAccount loginAccount) {
        this.loginAccount = loginAccount;
    }
}
