package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An executive related to a Bravitia account; a new member may not use an executive's mobile
 * number.
 */
public class BravitiaExecutiveRelation implements Serializable {

    /**
     * With no setter or constructor, only deserialization from "MobileNumber" fills this.
     */
    @SerializedName("MobileNumber")
    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }
}
