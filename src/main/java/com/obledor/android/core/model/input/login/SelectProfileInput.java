/*
 * Carries the user profile chosen during login and an optional list of extended properties for
 * that choice, plus the activity id and activity extended properties passed to BaseInput. Its four
 * constructors combine two choices: whether a header map goes to the BaseInput constructor, and
 * whether the selection's extended properties are set. Where they are not given,
 * selectProfileExtendedProperties stays null until its setter is called.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.UserProfile;

import java.util.HashMap;
import java.util.List;

public class SelectProfileInput extends BaseInput
{
    private UserProfile userProfile;
    /**
     * Uses ExtendedProperty elements, not the ExtendedPropertie type of the activity-level list.
     */
    private List<ExtendedProperty> selectProfileExtendedProperties;
    
    public SelectProfileInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, UserProfile userProfile)
    {
        super(activityId, activityExtendedProperties);
        this.userProfile = userProfile;
    }
    
    public SelectProfileInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, UserProfile userProfile, List<ExtendedProperty> selectProfileExtendedProperties)
    {
        super(activityId, activityExtendedProperties);
        this.userProfile = userProfile;
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }
    
    /**
     * The hashMap parameter goes to the same three-argument base constructor that the other input
     * classes call with their service headers.
     */
    public SelectProfileInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> hashMap, UserProfile userProfile)
    {
        super(activityId, activityExtendedProperties, hashMap);
        this.userProfile = userProfile;
    }
    
    /**
     * Sets both fields, so getSelectProfileExtendedProperties returns the very list reference
     * passed here.
     */
    public SelectProfileInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> hashMap, UserProfile userProfile, List<ExtendedProperty> selectProfileExtendedProperties)
    {
        super(activityId, activityExtendedProperties, hashMap);
        this.userProfile = userProfile;
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }
    
    public List<ExtendedProperty> getSelectProfileExtendedProperties()
    {
        return selectProfileExtendedProperties;
    }
    
    public UserProfile getUserProfile()
    {
        return userProfile;
    }
    
    public void setSelectProfileExtendedProperties(List<ExtendedProperty> selectProfileExtendedProperties)
    {
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }
    
    public void setUserProfile(UserProfile userProfile)
    {
        this.userProfile = userProfile;
    }
    
    @Override
    public String toString()
    {
        // The profile is printed through UserProfile's own toString and the list through the
        // list's toString, so a profile that does not override it prints only as a class name and
        // hash.
        return "SelectProfileInput{" +
                "userProfile=" + userProfile +
                ", selectProfileExtendedProperties=" + selectProfileExtendedProperties +
                '}';
    }
}
