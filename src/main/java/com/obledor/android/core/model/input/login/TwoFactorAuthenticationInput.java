/*
 * Holds the list of authentication credentials for a two-factor step, along with the activity id
 * and activity extended properties sent to BaseInput. The second constructor also forwards a
 * service-header map. The list is kept by reference, and setAuthCredentials replaces it whole
 * rather than merging into it.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;

import java.util.HashMap;
import java.util.List;

public class TwoFactorAuthenticationInput extends BaseInput
{
    private List<AuthCredential> authCredentials;
    
    public TwoFactorAuthenticationInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, List<AuthCredential> authCredentials)
    {
        super(activityId, activityExtendedProperties);
        this.authCredentials = authCredentials;
    }
    
    public TwoFactorAuthenticationInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> serviceHeaders, List<AuthCredential> authCredentials)
    {
        super(activityId, activityExtendedProperties, serviceHeaders);
        this.authCredentials = authCredentials;
    }
    
    public List<AuthCredential> getAuthCredentials()
    {
        return authCredentials;
    }
    
    public void setAuthCredentials(List<AuthCredential> authCredentials)
    {
        this.authCredentials = authCredentials;
    }
    
    @Override
    public String toString()
    {
        // The list is rendered by its own toString, so an empty list prints as [] and a null one
        // as null.
        return "TwoFactorAuthenticationInput{" +
                "authCredentials=" + authCredentials +
                '}';
    }
}
