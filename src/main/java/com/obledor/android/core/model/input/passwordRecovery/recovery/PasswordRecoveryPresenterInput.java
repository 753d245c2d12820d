/*
 * Bundles a username and the authentication credentials for a password recovery request, with
 * channel data and optional custom headers sent to BaseInput. A no-argument constructor leaves the
 * username null and the credentials empty, so the setters can fill them in afterwards.
 */
package com.obledor.android.core.model.input.passwordRecovery.recovery;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PasswordRecoveryPresenterInput extends BaseInput {

    /**
     * Starts as an empty list, but both argument constructors replace it with the given list,
     * which may be null.
     */
    private List<AuthCredential> authCredentials = new ArrayList<>();
    private String username;

    public PasswordRecoveryPresenterInput(Integer channelId, List<ExtendedPropertie> extendedProperties, String username, List<AuthCredential> authCredentials) {
        super(channelId, extendedProperties);
        this.username = username;
        this.authCredentials = authCredentials;
    }

    public PasswordRecoveryPresenterInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, String username, List<AuthCredential> authCredentials) {
        super(channelId, extendedProperties, customHeaders);
        this.username = username;
        this.authCredentials = authCredentials;
    }

    /**
     * Calls the superclass no-argument constructor implicitly, so the field initializer is the
     * only thing that runs here.
     */
    public PasswordRecoveryPresenterInput() {

    }

    public List<AuthCredential> getAuthCredentials() {
        return authCredentials;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthCredentials(List<AuthCredential> authCredentials) {
        this.authCredentials = authCredentials;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints username first and then credentials, the reverse of the field declarations.
        return "PasswordRecoveryPresenterInput{" +
                "username='" + username + '\'' +
                ", authCredentials=" + authCredentials +
                '}';
    }
}
