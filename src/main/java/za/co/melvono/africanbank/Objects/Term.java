package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An investment term. Timeframe gives its unit: "D" days, "Y" years, anything else months.
 */
public class Term implements Serializable {

    /**
     * Only Gson sets this, and a missing key leaves it null.
     */
    @SerializedName("Timeframe")
    private String timeframe;

    public String getTimeframe() {
        return timeframe;
    }
}
