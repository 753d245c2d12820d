/*
 * Pairs a numeric label id with a string value, and serves as the element type of a favourite's
 * Items list in JSON.
 */
package com.obledor.android.core.model.network.objects.favourites;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavouriteItem implements Serializable {
    /**
     * Favourite serializes its item list along with itself, so this class must stay Serializable;
     * a fixed number keeps earlier serialized items loadable.
     */
    private static final long serialVersionUID = -5771117121883131882L;

    @SerializedName("LabelId")
    private Integer labelId;

    @SerializedName("Value")
    private String value;

    public FavouriteItem(Integer labelId, String value) {
        this.labelId = labelId;
        this.value = value;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public String getValue() {
        return value;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "FavouriteItem{" +
                "labelId=" + labelId +
                ", value='" + value + '\'' +
                '}';
    }
}
