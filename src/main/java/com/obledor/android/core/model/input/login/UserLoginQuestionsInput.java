/*
 * Wraps a user alias used to request login questions, along with the activity id and activity
 * extended properties given to BaseInput. The two constructors differ only in whether a
 * service-header map is also forwarded, and the fields and methods match those of
 * CheckUserSecurityQuestionStatusInput.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class UserLoginQuestionsInput extends BaseInput
{
    private String userAlias;
    
    public UserLoginQuestionsInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, String userAlias)
    {
        super(activityId, activityExtendedProperties);
        this.userAlias = userAlias;
    }
    
    public UserLoginQuestionsInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> serviceHeaders, String userAlias)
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
        // Only the alias is listed; base-class values are left out because super.toString() is not
        // called.
        return "UserLoginQuestionsInput{" +
                "userAlias='" + userAlias + '\'' +
                '}';
    }
}
