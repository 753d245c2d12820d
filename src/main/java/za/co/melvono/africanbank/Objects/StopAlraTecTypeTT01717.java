package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stop payload for debit orders of type TT01717: the mandate's account details, the stop reason
 * and whether the whole mandate is stopped.
 */
public class StopAlraTecTypeTT01717 implements Serializable {

    /**
     * Gson writes the account details as a nested object; a null one is left out of the JSON.
     */
    @SerializedName("AcDetails")
    public AcDetails acDetails;

    @SerializedName("ReasonCode")
    public String reasonCode;

    /**
     * Primitive, so StopMandate is always written, false when not set.
     */
    @SerializedName("StopMandate")
    public boolean stopMandate;

    public StopAlraTecTypeTT01717(AcDetails acDetails, String reasonCode, boolean stopMandate) {
        this.acDetails = acDetails;
        this.reasonCode = reasonCode;
        this.stopMandate = stopMandate;
    }
}
