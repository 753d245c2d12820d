/*
 * Gson fills key and value from "Key" and "Value". The class has no constructor or accessors, so
 * no code here reads the two fields back.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One key/value pair of MetaInfoObj's "ExtraInfo" list.
 */
public class ExtraInfo implements Serializable {

    private static final long serialVersionUID = 6349175029181146207L;

    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private String value;
}
