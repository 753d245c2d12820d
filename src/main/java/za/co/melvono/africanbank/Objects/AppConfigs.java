/*
 * Carries a list of GenericKeyValueItem entries read from the JSON key "Items".
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppConfigs implements Serializable {
    /**
     * Public, so callers can read or replace the list directly as well as through the getter and
     * setter.
     */
    @SerializedName("Items")
    public List<GenericKeyValueItem> Items;

    public AppConfigs(List<GenericKeyValueItem> items) {
        Items = items;
    }

    public List<GenericKeyValueItem> getItems() {
        return Items;
    }

    public void setItems(List<GenericKeyValueItem> items) {
        Items = items;
    }
}
