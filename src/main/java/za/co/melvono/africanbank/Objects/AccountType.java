/*
 * Holds a label, an item label, an item image URL and a type value, mapped from JSON keys of the
 * same lower-camel-case names.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class AccountType {
    public AccountType(String label, String itemLabel, String itemImageUrl, Object type) {
        this.label = label;
        this.itemLabel = itemLabel;
        this.itemImageUrl = itemImageUrl;
        this.type = type;
    }

    @SerializedName("label")
    private String label;
    @SerializedName("itemLabel")
    private String itemLabel;
    @SerializedName("itemImageUrl")
    private String itemImageUrl;
    /**
     * Typed Object, so Gson stores whatever the JSON holds in its generic form, such as a Double
     * for a number or a map for an object. Callers must check the runtime type before casting.
     */
    @SerializedName("type")
    private Object type;

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public String getLabel() {
        return label;
    }

    public Object getType() {
        return type;
    }

    public void setItemImageUrl(String itemImageUrl) {
        this.itemImageUrl = itemImageUrl;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
