/*
 * Wraps a user alias for a security-question status check, together with the activity id and
 * activity extended properties passed to BaseInput. The second constructor also forwards a
 * service-header map; otherwise the two behave the same.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CheckUserSecurityQuestionStatusInput extends BaseInput
{
    private String userAlias;
    
    public CheckUserSecurityQuestionStatusInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, String userAlias)
    {
        super(activityId, activityExtendedProperties);
        this.userAlias = userAlias;
    }
    
    public CheckUserSecurityQuestionStatusInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> serviceHeaders, String userAlias)
    {
        super(activityId, activityExtendedProperties, serviceHeaders);
        this.userAlias = userAlias;
    }
    
    public String getUserAlias()
    {
        return userAlias;
    }
    
    public void setUserAlias(String userAlias)
    {
        this.userAlias = userAlias;
    }
    
    @Override
    public String toString()
    {
        // The alias is printed between single quotes, so a null alias appears as 'null'.
        return "CheckUserSecurityQuestionStatusInput{" +
                "userAlias='" + userAlias + '\'' +
                '}';
    }
    
}
