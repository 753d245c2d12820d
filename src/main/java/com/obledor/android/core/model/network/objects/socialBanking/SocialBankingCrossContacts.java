/*
 * Carries one contact as three strings, an ID, a number and a name, which Gson reads from or
 * writes to the JSON keys contactID, contactNumber and name. The constructor sets every field and
 * each setter can replace one; nothing is checked, so any of them may be null. Serializable lets
 * the object pass through Java serialization, and toString wraps each value in quotes.
 */
package com.obledor.android.core.model.network.objects.socialBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialBankingCrossContacts implements Serializable {

    @SerializedName("contactID")
    private String contactID;
    @SerializedName("contactNumber")
    private String contactNumber;
    @SerializedName("name")
    private String name;

    public SocialBankingCrossContacts(String contactID, String contactNumber, String name) {
        this.contactID = contactID;
        this.contactNumber = contactNumber;
        this.name = name;
    }

    public String getContactID() {
        return contactID;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getName() {
        return name;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SocialBankingCrossContacts{" +
                "contactID='" + contactID + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
