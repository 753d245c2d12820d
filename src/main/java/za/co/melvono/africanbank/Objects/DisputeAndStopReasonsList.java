/*
 * Holds a single reason entry, made up of an id, the reason text, a reason code and a reason
 * group, which Gson reads and writes under those keys. Despite the List in its name, each instance
 * is one entry, so a set of reasons needs a collection of these objects.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisputeAndStopReasonsList implements Serializable {

    @SerializedName("Id")
    public String id;

    @SerializedName("Reason")
    public String reason;

    @SerializedName("ReasonCode")
    public String reasonCode;

    /**
     * The group is free text; nothing here ties a code to a particular group.
     */
    @SerializedName("ReasonGroup")
    public String reasonGroup;

    public DisputeAndStopReasonsList(String id, String reason, String reasonCode, String reasonGroup) {
        this.id = id;
        this.reason = reason;
        this.reasonCode = reasonCode;
        this.reasonGroup = reasonGroup;
    }

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonGroup() {
        return reasonGroup;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonGroup(String reasonGroup) {
        this.reasonGroup = reasonGroup;
    }
}
