/*
 * Pairs a display text with a value string in a plain serializable holder that has no logic.
 */
package com.obledor.android.core.model.network.objects.generic;

import java.io.Serializable;

public class ObjectDetailValue implements Serializable {
    private String text;
    /**
     * Named val, although the constructor, the accessors and toString all say value; any mapping
     * based on field names sees val.
     */
    private String val;


    public ObjectDetailValue(String text, String value) {
        this.text = text;
        this.val = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return val;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.val = value;
    }

    @Override
    public String toString() {
        return "ObjectDetailValue{" +
                "text='" + text + '\'' +
                ", value='" + val + '\'' +
                '}';
    }
}
