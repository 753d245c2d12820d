/*
 * Holds a quick action as an integer id, a name, an on/off state and an untyped payload, with Gson
 * keys matching the field names.
 */
package com.obledor.android.core.model.network.objects.quickActions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuickAction implements Serializable {

    @SerializedName("quickActionId")
    Integer quickActionId;
    @SerializedName("quickActionName")
    String quickActionName;
    @SerializedName("quickActionState")
    Boolean quickActionState;
    /**
     * Declared as Object, so readers must cast it. Java serialization of the action also requires
     * whatever is stored here to be Serializable, or NotSerializableException is thrown.
     */
    @SerializedName("quickActionObject")
    Object quickActionObject;

    public QuickAction(Integer quickActionId, String quickActionName, Boolean quickActionState, Object quickActionObject) {
        this.quickActionId = quickActionId;
        this.quickActionName = quickActionName;
        this.quickActionState = quickActionState;
        this.quickActionObject = quickActionObject;
    }

    public Integer getQuickActionId() {
        return quickActionId;
    }

    public String getQuickActionName() {
        return quickActionName;
    }

    public Object getQuickActionObject() {
        return quickActionObject;
    }

    public Boolean getQuickActionState() {
        return quickActionState;
    }

    public void setQuickActionId(Integer quickActionId) {
        this.quickActionId = quickActionId;
    }

    public void setQuickActionName(String quickActionName) {
        this.quickActionName = quickActionName;
    }

    public void setQuickActionObject(Object quickActionObject) {
        this.quickActionObject = quickActionObject;
    }

    public void setQuickActionState(Boolean quickActionState) {
        this.quickActionState = quickActionState;
    }

    /**
     * Sets the state to false rather than null, so getQuickActionState can be unboxed without a
     * NullPointerException for actions built this way. The four-argument constructor keeps
     * whatever Boolean it is given, null included.
     */
    public QuickAction(Integer quickActionId, String quickActionName,  Object quickActionObject) {
        this.quickActionId = quickActionId;
        this.quickActionName = quickActionName;
        this.quickActionState = false;
        this.quickActionObject = quickActionObject;
    }
}
