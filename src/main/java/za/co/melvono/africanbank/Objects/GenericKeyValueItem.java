/*
 * A key/value pair that extends ResponseResultObject, where identity comes from the Key and
 * display and ordering come from the Value. equals and hashCode use only the Key, so hash-based
 * collections keep one item per Key. toString and compareTo use the Value, so sorted or rendered
 * lists follow the text shown to users.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GenericKeyValueItem extends ResponseResultObject implements Serializable, Comparable<GenericKeyValueItem> {

    @SerializedName("Key")
    private String Key;

    @SerializedName("Value")
    private String Value;

    public GenericKeyValueItem(List<ExtendedPropertie> extendedPropertiesList, String key, String value) {
        super(extendedPropertiesList);
        setKey(key);
        setValue(value);
    }

    @Override
    public boolean equals(Object o) {
        // Items are equal when their Keys are equal; two null Keys count as equal.
        // hashCode is overridden to match this equals.
        if (this == o) return true;
        if (!(o instanceof GenericKeyValueItem)) return false;
        GenericKeyValueItem item = (GenericKeyValueItem) o;
        return this.Key == null ? item.Key == null : this.Key.equals(item.Key);
    }

    @Override
    public int hashCode() {
        // A null Key hashes to 0, which matches equals treating two null Keys as equal.
        return this.Key == null ? 0 : this.Key.hashCode();
    }

    public String getKey() {
        return this.Key;
    }

    public String getValue() {
        return this.Value;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        // Any code that renders items through toString shows the Value, not the Key.
        return this.Value;
    }

    /**
     * Orders items by Value, ignoring case through toLowerCase, and both Values must be non-null.
     * For example, "apple" sorts before "Banana", while a plain compareTo would put "Banana" first
     * because 'B' (66) is less than 'a' (97).
     */
    @Override
    public int compareTo(GenericKeyValueItem genericKeyValueItem) {
        return this.getValue().toLowerCase().compareTo(genericKeyValueItem.getValue().toLowerCase());
    }
}
