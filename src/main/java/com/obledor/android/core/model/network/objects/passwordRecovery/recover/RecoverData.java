/*
 * Carries an Alias together with a list of RecoverDataItem entries, mapped by Gson to the keys
 * Alias and Items, as one Serializable payload.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecoverData implements Serializable {
    private static final long serialVersionUID = -2443957144602613320L;

    @SerializedName("Alias")
    private String alias;

    /**
     * The same list reference is kept and handed out by getItems, so a caller's later changes to
     * that list show up in this object.
     */
    @SerializedName("Items")
    private List<RecoverDataItem> items;

    public RecoverData(String alias, List<RecoverDataItem> items) {
        this.alias = alias;
        this.items = items;
    }

    public String getAlias() {
        return alias;
    }

    public List<RecoverDataItem> getItems() {
        return items;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setItems(List<RecoverDataItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "RecoverData{" +
                "alias='" + alias + '\'' +
                ", items=" + items +
                '}';
    }
}
