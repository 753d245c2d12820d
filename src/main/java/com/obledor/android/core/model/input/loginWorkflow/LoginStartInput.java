/*
 * Carries the input for starting the login workflow: a flag and an optional list of extended
 * properties, next to the request data BaseInput holds. Five constructors differ in what they pass
 * to BaseInput and whether they set the list; where the list is not given it stays null. toString
 * prints only the two fields declared in this class.
 */
package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;

import java.util.HashMap;
import java.util.List;

public class LoginStartInput extends BaseInput {

    private boolean isLoginWithOtherUser;
    /**
     * Null unless supplied by the two list-taking constructors or the setter.
     */
    private List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties;

    /**
     * The list argument, though named extendedProperties, is stored into the alias field;
     * BaseInput uses its no-argument constructor.
     */
    public LoginStartInput(boolean isLoginWithOtherUser, List<ExtendedProperty> extendedProperties) {
        this.isLoginWithOtherUser = isLoginWithOtherUser;
        this.aliasAvailableCredentialsExtendedProperties = extendedProperties;
    }

    /**
     * Sets only the flag, leaving the list null and BaseInput at its no-argument constructor.
     */
    public LoginStartInput(boolean isLoginWithOtherUser) {
        this.isLoginWithOtherUser = isLoginWithOtherUser;
    }

    public LoginStartInput(Integer requestCode, List<ExtendedPropertie> transmissionExtendedProperties, HashMap<String, String> headers, boolean isLoginWithOtherUser) {
        super(requestCode, transmissionExtendedProperties, headers);
        this.isLoginWithOtherUser = isLoginWithOtherUser;
    }

    public LoginStartInput(Integer requestCode, List<ExtendedPropertie> transmissionExtendedProperties, HashMap<String, String> headers, boolean isLoginWithOtherUser, List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        // Forwards all three base values and also sets the list, the fullest of the five forms.
        super(requestCode, transmissionExtendedProperties, headers);
        this.isLoginWithOtherUser = isLoginWithOtherUser;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;

    }

    public LoginStartInput(HashMap<String, String> headers, boolean isLoginWithOtherUser) {
        // Only headers reach BaseInput; request code and transmission properties are null and the
        // list stays null.
        super(null, null, headers);
        this.isLoginWithOtherUser = isLoginWithOtherUser;
    }

    public List<ExtendedProperty> getAliasAvailableCredentialsExtendedProperties() {
        return aliasAvailableCredentialsExtendedProperties;
    }

    public boolean isLoginWithOtherUser() {
        return isLoginWithOtherUser;
    }

    public void setAliasAvailableCredentialsExtendedProperties(List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    public void setLoginWithOtherUser(boolean loginWithOtherUser) {
        // Parameter and field names differ, so the bare field name is enough without this.
        isLoginWithOtherUser = loginWithOtherUser;
    }

    @Override
    public String toString() {
        return "LoginStartInput{" +
                "isLoginWithOtherUser=" + isLoginWithOtherUser +
                ", aliasAvailableCredentialsExtendedProperties=" + aliasAvailableCredentialsExtendedProperties +
                '}';
    }
}
