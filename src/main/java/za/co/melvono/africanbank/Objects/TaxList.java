package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tax year of the tax certificate list, and whether its certificate can be had.
 */
public class TaxList implements Serializable {

    /**
     * The year is kept as text as sent and is never parsed, so any format passes through.
     */
    @SerializedName("Year")
    private String year;
    /**
     * Primitive, so a missing key reads as not available.
     */
    @SerializedName("Available")
    private boolean available;

    public boolean getAvailable() {
        return available;
    }

    public String getYear() {
        return year;
    }
}
