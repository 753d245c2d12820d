/*
 * Result of a login workflow call. It adds a raw body string and the workflow screen type to the
 * error, status, extended properties and headers held by BaseOutput. The constructor takes all six
 * values at once, and setters let the two own fields be replaced afterwards.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class LoginWorkflowOutput extends BaseOutput implements Serializable {
    /**
     * Kept as the raw string it was given; nothing here parses or validates it.
     */
    private String body;
    private LoginWorkflowScreenType loginWorkflowScreenType;

    /**
     * The first four arguments go to BaseOutput in that order. Body and screen type are stored as
     * given, with no null checks.
     */
    public LoginWorkflowOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, String body, LoginWorkflowScreenType loginWorkflowScreenType) {
        super(error, status, extendedProperties,headers);
        this.body = body;
        this.loginWorkflowScreenType = loginWorkflowScreenType;
    }

    public String getBody() {
        return body;
    }

    public LoginWorkflowScreenType getLoginWorkflowScreenType() {
        return loginWorkflowScreenType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setLoginWorkflowScreenType(LoginWorkflowScreenType loginWorkflowScreenType) {
        this.loginWorkflowScreenType = loginWorkflowScreenType;
    }

    /**
     * Prints only body and screen type. The inherited error, status and headers do not appear in
     * this text.
     */
    @Override
    public String toString() {
        return "LoginWorkflowOutput{" +
                "body='" + body + '\'' +
                ", loginWorkflowScreenType=" + loginWorkflowScreenType +
                '}';
    }

}
