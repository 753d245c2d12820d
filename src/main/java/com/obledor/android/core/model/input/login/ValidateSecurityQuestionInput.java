/*
 * Pairs a user's answer with the key of the security question it answers, plus the activity id and
 * activity extended properties passed to BaseInput. Both strings are set together by either
 * constructor, the second of which also forwards a service-header map. Each can be changed
 * separately later through its own setter.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ValidateSecurityQuestionInput extends BaseInput
{
    private String answer;
    private String questionKey;
    
    /**
     * Argument order is answer then questionKey; both are Strings, so swapping them still compiles
     * but stores each value in the other field.
     */
    public ValidateSecurityQuestionInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, String answer, String questionKey)
    {
        super(activityId, activityExtendedProperties);
        this.answer = answer;
        this.questionKey = questionKey;
    }
    
    public ValidateSecurityQuestionInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> serviceHeaders, String answer, String questionKey)
    {
        super(activityId, activityExtendedProperties, serviceHeaders);
        this.answer = answer;
        this.questionKey = questionKey;
    }
    
    public String getAnswer()
    {
        return answer;
    }
    
    public String getQuestionKey()
    {
        return questionKey;
    }
    
    public void setAnswer(String answer)
    {
        this.answer = answer;
    }
    
    public void setQuestionKey(String questionKey)
    {
        this.questionKey = questionKey;
    }
    
    @Override
    public String toString()
    {
        // Both values are printed in quotes, and base-class values are not included.
        return "ValidateSecurityQuestionInput{" +
                "answer='" + answer + '\'' +
                ", questionKey='" + questionKey + '\'' +
                '}';
    }
}
