/*
 * Pairs an option identifier with its value, both decoded by Gson from the keys Id and OptionValue
 * and kept as unparsed strings that stay null when a key is absent.
 */
package com.obledor.android.core.model.network.objects.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardOption implements Serializable {

    @SerializedName("Id")
    private String id;

    @SerializedName("OptionValue")
    private String optionValue;

    private static final long serialVersionUID = -3318853231925460276L;

    public CardOption(String id, String optionValue) {
        super();
        this.id = id;
        this.optionValue = optionValue;
    }

    public String getId() {
        return id;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    /**
     * Null fields print as 'null' inside the quotes, the same as the literal text "null".
     */
    @Override
    public String toString() {
        return "CardOption{" +
                "id='" + id + '\'' +
                ", optionValue='" + optionValue + '\'' +
                '}';
    }
}
