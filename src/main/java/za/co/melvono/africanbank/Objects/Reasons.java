package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reason for rejecting a pending credit application. The dropdown lists the description; the
 * code, action and group go back to the server with the save.
 */
public class Reasons implements Serializable {

    /**
     * Only Gson fills these fields, and a key missing from the reply leaves its field null.
     */
    @SerializedName("ReasonCode")
    private String reasonCode;
    @SerializedName("Description")
    private String description;
    @SerializedName("Action")
    private String action;
    @SerializedName("Group")
    private String group;

    public String getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * The dropdown shows this text, so a reason without a Description shows as null.
     */
    @Override
    public String toString() {
        return description;
    }
}
