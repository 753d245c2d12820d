/*
 * Mirrors PeriodicityInput in the form Gson writes under "Type" and "Value". The second
 * constructor copies the input's type and value through the first one.
 */
package com.obledor.android.core.model.network.objects.periodicity;

import com.obledor.android.core.model.input.transactions.schedule.PeriodicityInput;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How often a scheduled operation repeats: the periodicity type and its value.
 */
public class Periodicity implements Serializable {

    @SerializedName("Type")
    private String type;
    @SerializedName("Value")
    private String value;

    public Periodicity(String type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Reads from input without a null check, so a null PeriodicityInput throws
     * NullPointerException here.
     */
    public Periodicity(PeriodicityInput input) {
        this(input.getPeriodicityType(), input.getPeriodicityValue());
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
