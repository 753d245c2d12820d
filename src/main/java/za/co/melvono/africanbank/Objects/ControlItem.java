/*
 * Bundles four strings for one item: a label, an item label, an item value and an image URL. Each
 * is Gson-mapped, set by the constructor and changeable through its setter.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ControlItem implements Serializable {

    @SerializedName("Label")
    private String Label;

    @SerializedName("ItemLabel")
    private String ItemLabel;

    @SerializedName("ItemValue")
    private String ItemValue;

    @SerializedName("ItemImageUrl")
    private String ItemImageUrl;

    /**
     * Give the four String parameters in the order label, item label, item value, image URL. A
     * swap still compiles but writes the data under the wrong JSON key.
     */
    public ControlItem(String Label, String ItemLabel, String ItemValue, String ItemImageUrl) {
        this.Label = Label;
        this.ItemLabel = ItemLabel;
        this.ItemValue = ItemValue;
        this.ItemImageUrl = ItemImageUrl;
    }

    public String getItemImageUrl() {
        return ItemImageUrl;
    }

    public String getItemLabel() {
        return ItemLabel;
    }

    public String getItemValue() {
        return ItemValue;
    }

    public String getLabel() {
        return Label;
    }

    public void setItemImageUrl(String itemImageUrl) {
        ItemImageUrl = itemImageUrl;
    }

    public void setItemLabel(String itemLabel) {
        ItemLabel = itemLabel;
    }

    public void setItemValue(String itemValue) {
        ItemValue = itemValue;
    }

    public void setLabel(String label) {
        Label = label;
    }

}
