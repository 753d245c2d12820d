/*
 * Carries what one authentication step of the login workflow needs, as a mutable holder: a
 * username, the credentials entered, the chosen credential type, two flags, a map of string
 * parameters and a list of extended properties. Eight constructors fill different subsets of these
 * fields. Some leave BaseInput to its no-argument constructor; others pass it a request code,
 * transmission properties and headers. Any field a constructor does not take stays null, or false
 * for the two flags, and getters and setters read or replace each field afterwards.
 */
package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginAuthenticationInput extends BaseInput {

    private String username;
    /**
     * Stored by reference exactly as passed in, not copied, so later changes to the caller's list
     * are visible through this object.
     */
    private List<AuthCredential> authCredentials;
    private LoginWorkflowCredentialType selectedWorkflowCredentialType;
    private boolean avoidNonMandatoryCredentials;
    private boolean resendSmsToken;
    /**
     * Set only by the map-only constructor, the two constructors whose last or second-to-last
     * argument is this map, and setExtraParameters; none of the header-taking constructors set it,
     * so it is null there.
     */
    private Map<String, String> extraParameters;
    /**
     * Filled only by the three constructors that end with this list, or by its setter; otherwise
     * null.
     */
    private List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties;

    /**
     * Takes nothing but the extra parameters, so BaseInput gets its no-argument constructor,
     * username, credentials and credential type stay null and both flags stay false.
     */
    public LoginAuthenticationInput(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    /**
     * Sets the five core values only; extraParameters and the extended-property list remain null
     * and BaseInput is built with no arguments.
     */
    public LoginAuthenticationInput(String username, List<AuthCredential> authCredentials, LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials,
                                    boolean resendSmsToken) {
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
    }

    /**
     * Same five values plus the extended-property list; extraParameters remains null.
     */
    public LoginAuthenticationInput(String username, List<AuthCredential> authCredentials, LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials,
                                    boolean resendSmsToken, List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    /**
     * Same five values plus the parameter map; the extended-property list remains null.
     */
    public LoginAuthenticationInput(String username, List<AuthCredential> authCredentials, LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials,
                                    boolean resendSmsToken, Map<String, String> extraParameters) {
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
        this.extraParameters = extraParameters;
    }

    /**
     * Fills all seven fields of this class while BaseInput is still built with its no-argument
     * constructor.
     */
    public LoginAuthenticationInput(String username, List<AuthCredential> authCredentials, LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials,
                                    boolean resendSmsToken, Map<String, String> extraParameters, List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
        this.extraParameters = extraParameters;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    public LoginAuthenticationInput(HashMap<String, String> headers, String username, List<AuthCredential> authCredentials, LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials, boolean resendSmsToken) {
        // Only the headers reach BaseInput; request code and transmission properties are passed as
        // null, and both extraParameters and the extended-property list stay null.
        super(null, null, headers);
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
    }

    /**
     * Forwards request code, transmission properties and headers unchanged to BaseInput; the
     * transmission list is of type ExtendedPropertie, separate from the ExtendedProperty list this
     * class keeps.
     */
    public LoginAuthenticationInput(Integer requestCode, List<ExtendedPropertie> transmissionExtendedProperties, HashMap<String, String> headers, String username, List<AuthCredential> authCredentials, LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials, boolean resendSmsToken) {
        super(requestCode, transmissionExtendedProperties, headers);
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
    }

    public LoginAuthenticationInput(Integer requestCode, List<ExtendedPropertie> transmissionExtendedProperties, HashMap<String, String> headers, String username, List<AuthCredential> authCredentials, LoginWorkflowCredentialType selectedWorkflowCredentialType, boolean avoidNonMandatoryCredentials, boolean resendSmsToken, List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        // The only header-taking form that also sets the extended-property list; extraParameters
        // still stays null here.
        super(requestCode, transmissionExtendedProperties, headers);
        this.username = username;
        this.authCredentials = authCredentials;
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
        this.resendSmsToken = resendSmsToken;
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    public List<ExtendedProperty> getAliasAvailableCredentialsExtendedProperties() {
        // Returns the stored reference as is, or null when neither a constructor nor the setter
        // supplied it.
        return aliasAvailableCredentialsExtendedProperties;
    }

    public List<AuthCredential> getAuthCredentials() {
        return authCredentials;
    }

    public Map<String, String> getExtraParameters() {
        // Null unless one of the three map-taking constructors or setExtraParameters provided it.
        return extraParameters;
    }

    public LoginWorkflowCredentialType getSelectedWorkflowCredentialType() {
        return selectedWorkflowCredentialType;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAvoidNonMandatoryCredentials() {
        return avoidNonMandatoryCredentials;
    }

    public boolean isResendSmsToken() {
        return resendSmsToken;
    }

    /**
     * Replaces the reference outright; passing null clears it.
     */
    public void setAliasAvailableCredentialsExtendedProperties(List<ExtendedProperty> aliasAvailableCredentialsExtendedProperties) {
        this.aliasAvailableCredentialsExtendedProperties = aliasAvailableCredentialsExtendedProperties;
    }

    public void setAuthCredentials(List<AuthCredential> authCredentials) {
        this.authCredentials = authCredentials;
    }

    public void setAvoidNonMandatoryCredentials(boolean avoidNonMandatoryCredentials) {
        this.avoidNonMandatoryCredentials = avoidNonMandatoryCredentials;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public void setResendSmsToken(boolean resendSmsToken) {
        this.resendSmsToken = resendSmsToken;
    }

    public void setSelectedWorkflowCredentialType(LoginWorkflowCredentialType selectedWorkflowCredentialType) {
        this.selectedWorkflowCredentialType = selectedWorkflowCredentialType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints only the seven fields of this class, because super.toString is never called, so
        // BaseInput's request code, transmission properties and headers are left out; null fields
        // print as null and the list and map print through their own toString.
        return "LoginAuthenticationInput{" +
                "username='" + username + '\'' +
                ", authCredentials=" + authCredentials +
                ", selectedWorkflowCredentialType=" + selectedWorkflowCredentialType +
                ", avoidNonMandatoryCredentials=" + avoidNonMandatoryCredentials +
                ", resendSmsToken=" + resendSmsToken +
                ", extraParameters=" + extraParameters +
                ", aliasAvailableCredentialsExtendedProperties=" + aliasAvailableCredentialsExtendedProperties +
                '}';
    }
}
