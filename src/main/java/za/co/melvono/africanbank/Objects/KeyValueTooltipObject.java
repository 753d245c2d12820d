/*
 * Wraps the key and value pair handled by ObjectDetailValue and adds a nullable Integer tooltip
 * identifier, set through the constructor or the setter.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.io.Serializable;

public class KeyValueTooltipObject extends ObjectDetailValue implements Serializable {

    private static final long serialVersionUID = 6865693095155269883L;

    public Integer tooltipIdentifier;

    public KeyValueTooltipObject(String key, String value, Integer tooltipIdentifier) {
        super(key, value);
        this.tooltipIdentifier = tooltipIdentifier;
    }

    public Integer getTooltipIdentifier() {
        return tooltipIdentifier;
    }

    public void setTooltipIdentifier(Integer tooltipIdentifier) {
        this.tooltipIdentifier = tooltipIdentifier;
    }

    @Override
    public String toString() {
        // Prints only tooltipIdentifier; the key and value passed to super are left out, so two
        // objects with different keys can print the same text.
        return "KeyValueTooltipObject{" +
                "tooltipIdentifier=" + tooltipIdentifier +
                '}';
    }
}
