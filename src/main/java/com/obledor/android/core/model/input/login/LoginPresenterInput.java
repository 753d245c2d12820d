/*
 * Bundles a username, an optional token, authentication credentials and alias extended properties
 * for a login step, with the activity id and activity extended properties sent to BaseInput. Four
 * constructors cover two choices: whether a token is given and whether a service-header map is
 * forwarded to BaseInput. The token-taking constructors accept a primitive int id and box it,
 * while the tokenless ones take an Integer. No constructor sets aliasExtendedProperties, so it
 * stays null until setAliasExtendedProperties is called.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.AuthCredential;

import java.util.HashMap;
import java.util.List;

public class LoginPresenterInput extends BaseInput
{
    
    private String username;
    /**
     * Assigned only by the two int-id constructors, and there is no setter for it, so a token
     * cannot be added after construction.
     */
    private String token;
    private List<AuthCredential> authCredentials;
    private List<ExtendedProperty> aliasExtendedProperties;
    
    public LoginPresenterInput(int activityId, List<ExtendedPropertie> activityExtendedProperties, String username, String token, List<AuthCredential> authCredentials)
    {
        // Integer.valueOf boxes the primitive id so the same base constructor used by the Integer
        // overloads receives it; through these int overloads a null id cannot be passed.
        super(Integer.valueOf(activityId), activityExtendedProperties);
        this.username = username;
        this.token = token;
        this.authCredentials = authCredentials;
    }
    
    public LoginPresenterInput(int activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> serviceHeaders, String username, String token, List<AuthCredential> authCredentials)
    {
        super(Integer.valueOf(activityId), activityExtendedProperties, serviceHeaders);
        this.username = username;
        this.token = token;
        this.authCredentials = authCredentials;
    }
    
    public LoginPresenterInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, String username, List<AuthCredential> authCredentials)
    {
        // Leaves token null, so getToken returns null for objects built with this or the next
        // constructor.
        super(activityId, activityExtendedProperties);
        this.username = username;
        this.authCredentials = authCredentials;
    }
    
    public LoginPresenterInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> serviceHeaders, String username, List<AuthCredential> authCredentials)
    {
        super(activityId, activityExtendedProperties, serviceHeaders);
        this.username = username;
        this.authCredentials = authCredentials;
    }
    
    public List<ExtendedProperty> getAliasExtendedProperties()
    {
        return aliasExtendedProperties;
    }
    
    public List<AuthCredential> getAuthCredentials()
    {
        return authCredentials;
    }
    
    public String getToken()
    {
        return token;
    }
    
    public String getUsername()
    {
        return username;
    }
    
    public void setAliasExtendedProperties(List<ExtendedProperty> aliasExtendedProperties)
    {
        this.aliasExtendedProperties = aliasExtendedProperties;
    }
    
    public void setAuthCredentials(List<AuthCredential> authCredentials)
    {
        this.authCredentials = authCredentials;
    }
    
    public void setUsername(String username)
    {
        this.username = username;
    }
    
    @Override
    public String toString()
    {
        // Every field of this class is listed, with unset fields printed as null; base-class
        // values are left out because super.toString() is not called.
        return "LoginPresenterInput{" +
                "username='" + username + '\'' +
                ", token='" + token + '\'' +
                ", authCredentials=" + authCredentials +
                ", aliasExtendedProperties=" + aliasExtendedProperties +
                '}';
    }
    
}
