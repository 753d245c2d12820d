package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reason that may be given for an action on a card's linked services: its code and the text
 * shown for it.
 */
public class LinkedServicesOperationReasons implements Serializable {

    /**
     * There is no constructor or setter, so only Gson fills these fields; a missing key leaves
     * null.
     */
    @SerializedName("Code")
    private String code;
    @SerializedName("Narration")
    private String narration;

    public String getCode() {
        return code;
    }

    public String getNarration() {
        return narration;
    }
}
