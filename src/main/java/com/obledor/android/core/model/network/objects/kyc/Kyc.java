/*
 * Holds three status flags that Gson reads and writes under the JSON names given here, on top of
 * the extended properties kept by its RequestObject parent.
 */
package com.obledor.android.core.model.network.objects.kyc;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Kyc extends RequestObject implements Serializable {

    /**
     * The flags are boxed Booleans, so a key missing from the JSON leaves the field null, and
     * unboxing it into a boolean then throws NullPointerException.
     */
    @SerializedName("ActiveKyc")
    private Boolean activeKyc;


    @SerializedName("ValidKyc")
    private Boolean validKyc;



    @SerializedName("CanRemind")
    private Boolean canRemind;



    /**
     * The extended properties go to the RequestObject constructor, and the three flags are stored
     * as given, nulls included.
     */
    public Kyc(List<ExtendedPropertie> extendedProperties, Boolean activeKyc, Boolean validKyc, Boolean canRemind) {
        super(extendedProperties);
        this.activeKyc = activeKyc;
        this.validKyc = validKyc;
        this.canRemind = canRemind;
    }

    public Boolean getActiveKyc() {
        return activeKyc;
    }

    public Boolean getCanRemind() {
        return canRemind;
    }

    public Boolean getValidKyc() {
        return validKyc;
    }

    public void setActiveKyc(Boolean activeKyc) {
        this.activeKyc = activeKyc;
    }

    public void setCanRemind(Boolean canRemind) {
        this.canRemind = canRemind;
    }

    public void setValidKyc(Boolean validKyc) {
        this.validKyc = validKyc;
    }


    @Override
    public String toString() {
        return "Kyc{" +
                "activeKyc=" + activeKyc +
                ", validKyc=" + validKyc +
                ", canRemind='" + canRemind +
                '}';
    }
}
