/*
 * Holds a voice PIN API key with the activity id and activity extended properties given to
 * BaseInput, and the class is marked @Deprecated. Unlike the other inputs here, it has no
 * constructor that forwards a service-header map.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

@Deprecated
public class ResetUserInfoInput extends BaseInput
{
    private String voicePinApiKey;
    
    public ResetUserInfoInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, String voicePinApiKey)
    {
        super(activityId, activityExtendedProperties);
        this.voicePinApiKey = voicePinApiKey;
    }
    
    public String getVoicePinApiKey()
    {
        return voicePinApiKey;
    }
    
    public void setVoicePinApiKey(String voicePinApiKey)
    {
        this.voicePinApiKey = voicePinApiKey;
    }
    
    @Override
    public String toString()
    {
        return "ResetUserInfoInput{" +
                "voicePinApiKey='" + voicePinApiKey + '\'' +
                '}';
    }
}
