package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bureau trade sent back with a chosen offer: the trade's identifier and whether the customer
 * selected it.
 */
public class Trade implements Serializable {

    @SerializedName("TradeIdentifier")
    private String tradeIdentifier;
    /**
     * Boxed Boolean, so a null is left out of the JSON, while false is sent as false.
     */
    @SerializedName("SelectedIndicator")
    private Boolean selectedIndicator;

    public Trade(String tradeIdentifier, Boolean selectedIndicator) {
        this.tradeIdentifier = tradeIdentifier;
        this.selectedIndicator = selectedIndicator;
    }
}
