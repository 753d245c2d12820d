/*
 * Holds one culture record read from JSON, with each field bound to its key by Gson SerializedName
 * annotations, and it can travel through Java serialization. Callers read or change it only
 * through the paired getters and setters, and toString gives a one-line debug form. No
 * serialVersionUID is declared, so adding or removing a field changes the derived one and breaks
 * reading of older serialized copies.
 */
package com.obledor.android.core.model.network.objects.cultures;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Culture implements Serializable {

    @SerializedName("IdCulture")
    private Integer idCulture;

    @SerializedName("Description")
    private String description;

    /**
     * The JSON key RTLEnabled lands in rTLEnabled, whose accessors are getrTLEnabled and
     * setrTLEnabled. Like enabled, it is a Boolean that stays null when the key is absent, so
     * callers that unbox it must check for null first.
     */
    @SerializedName("RTLEnabled")
    private Boolean rTLEnabled;

    @SerializedName("Enabled")
    private Boolean enabled;

    @SerializedName("Text")
    private String text;

    public Culture(Integer idCulture, String description, Boolean rTLEnabled, Boolean enabled, String text) {
        this.idCulture = idCulture;
        this.description = description;
        this.rTLEnabled = rTLEnabled;
        this.enabled = enabled;
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getIdCulture() {
        return idCulture;
    }

    public String getText() {
        return text;
    }

    public Boolean getrTLEnabled() {
        return rTLEnabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setIdCulture(Integer idCulture) {
        this.idCulture = idCulture;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setrTLEnabled(Boolean rTLEnabled) {
        this.rTLEnabled = rTLEnabled;
    }

    @Override
    public String toString() {
        // String fields are quoted in the output and the Boolean and Integer fields are not, so a
        // null string shows as 'null'.
        return "Culture{" +
                "idCulture=" + idCulture +
                ", description='" + description + '\'' +
                ", rTLEnabled=" + rTLEnabled +
                ", enabled=" + enabled +
                ", text='" + text + '\'' +
                '}';
    }
}
