/*
 * Holds a member's first name, surname and mobile number; the constructor sets all three and only
 * getters follow, so a built member never changes.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member of a Bravitia account. Serializable, because members travel between screens in
 * intent extras.
 */
public class BravitiaMember implements Serializable {

    @SerializedName("FirstName")
    private String firstName;
    /**
     * The JSON key stays Surname whatever the field is called, so renaming the field does not
     * break parsing.
     */
    @SerializedName("Surname")
    private String surName;
    @SerializedName("MobileNumber")
    private String mobileNumber;

    public BravitiaMember(String firstName, String surName, String mobileNumber) {
        this.firstName = firstName;
        this.surName = surName;
        this.mobileNumber = mobileNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSurName() {
        return surName;
    }
}
