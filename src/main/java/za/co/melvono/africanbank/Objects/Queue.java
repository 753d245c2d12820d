/*
 * Holds one queue entry with a name, sections, and a reason code with its description, all as text
 * bound to JSON keys through Gson @SerializedName. It is Serializable and enforces no rules beyond
 * storing each value.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Queue implements Serializable {

    /**
     * @param Sections          Sections
     * @param Name              Name
     * @param ReasonCode        Reason code
     * @param ReasonDescription Reason description
     */
    public Queue(String Sections, String Name, String ReasonCode, String ReasonDescription) {
        // Each argument is stored unchanged, nulls included, in the capitalised fields.
        this.Sections = Sections;
        this.Name = Name;
        this.ReasonCode = ReasonCode;
        this.ReasonDescription = ReasonDescription;
    }

    public String getName() {
        return Name;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReasonDescription() {
        return ReasonDescription;
    }

    public String getSections() {
        return Sections;
    }

    /**
     * The final parameter only stops the body from reassigning it. The value is stored exactly as
     * passed.
     */
    public void setName(final String Name) {
        this.Name = Name;
    }

    public void setReasonCode(final String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public void setReasonDescription(final String ReasonDescription) {
        this.ReasonDescription = ReasonDescription;
    }

    public void setSections(final String Sections) {
        this.Sections = Sections;
    }

    /**
     * Sections is a single String, not a collection, so any structure inside the text is left for
     * callers to interpret.
     */
    @SerializedName("Sections")
    private String Sections;

    @SerializedName("Name")
    private String Name;

    @SerializedName("ReasonCode")
    private String ReasonCode;

    @SerializedName("ReasonDescription")
    private String ReasonDescription;
}
