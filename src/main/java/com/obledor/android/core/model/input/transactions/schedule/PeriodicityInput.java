package com.obledor.android.core.model.input.transactions.schedule;

import java.io.Serializable;

/**
 * How often a scheduled operation repeats, as the screen gives it: the periodicity type and its
 * value.
 */
public class PeriodicityInput implements Serializable {

    /**
     * Both values are Strings, as the screen gives them, so this Serializable object holds only
     * serializable fields.
     */
    private String periodicityType;
    private String periodicityValue;

    public PeriodicityInput(String periodicityType, String periodicityValue) {
        this.periodicityType = periodicityType;
        this.periodicityValue = periodicityValue;
    }

    public String getPeriodicityType() {
        return periodicityType;
    }

    public String getPeriodicityValue() {
        return periodicityValue;
    }
}
