/*
 * Pairs a key string with a value string, read from and written to the JSON keys Key and Value
 * through Gson.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecoverIdentityKey implements Serializable {
    private static final long serialVersionUID = -6779457322971575901L;

    @SerializedName("Key")
    private String key;

    /**
     * Gson takes the JSON key from the annotation, so the field's capital letter does not affect
     * the wire format. Java treats value and Value as different names, so the constructor and
     * setValue can assign without this.
     */
    @SerializedName("Value")
    private String Value;

    public RecoverIdentityKey(String key, String value) {
        this.key = key;
        Value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public String toString() {
        return "RecoverIdentityKey{" +
                "key='" + key + '\'' +
                ", Value='" + Value + '\'' +
                '}';
    }
}
