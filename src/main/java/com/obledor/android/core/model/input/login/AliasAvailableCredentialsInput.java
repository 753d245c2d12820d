/*
 * Carries an alias value and a list of alias extended properties into a request, along with the
 * activity id and activity extended properties given to BaseInput. The two constructors differ
 * only in whether a service-header map is also passed to the BaseInput constructor. Both fields
 * can be replaced after construction through their setters.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;

import java.util.HashMap;
import java.util.List;

public class AliasAvailableCredentialsInput extends BaseInput
{
    private String aliasValue;
    /**
     * Its elements are ExtendedProperty, a different type from the ExtendedPropertie used for the
     * activity-level list, so the two lists cannot be swapped for each other.
     */
    private List<ExtendedProperty> aliasExtendedProperties;
    
    public AliasAvailableCredentialsInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, String aliasValue, List<ExtendedProperty> aliasExtendedProperties)
    {
        super(activityId, activityExtendedProperties);
        this.aliasValue = aliasValue;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getAliasExtendedProperties.
        this.aliasExtendedProperties = aliasExtendedProperties;
    }
    
    public AliasAvailableCredentialsInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> serviceHeaders, String aliasValue, List<ExtendedProperty> aliasExtendedProperties)
    {
        super(activityId, activityExtendedProperties, serviceHeaders);
        this.aliasValue = aliasValue;
        this.aliasExtendedProperties = aliasExtendedProperties;
    }
    
    public List<ExtendedProperty> getAliasExtendedProperties()
    {
        return aliasExtendedProperties;
    }
    
    public String getAliasValue()
    {
        return aliasValue;
    }
    
    public void setAliasExtendedProperties(List<ExtendedProperty> aliasExtendedProperties)
    {
        this.aliasExtendedProperties = aliasExtendedProperties;
    }
    
    public void setAliasValue(String aliasValue)
    {
        this.aliasValue = aliasValue;
    }
    
    @Override
    public String toString()
    {
        return "AliasAvailableCredentialsInput{" +
                "aliasValue='" + aliasValue + '\'' +
                ", aliasExtendedProperties=" + aliasExtendedProperties +
                '}';
    }
    
}
