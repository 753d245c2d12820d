package com.obledor.android.core.model.network.objects.socialBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contact of the phone book that can be paid by phone number.
 */
public class PhoneContact implements Serializable {

    @SerializedName("Number")
    private String number;
    @SerializedName("Name")
    private String name;
    @SerializedName("Id")
    private String id;
    @SerializedName("Photo")
    private String photo;

    /**
     * Leaves every field null. Id and photo have no setter, so on this path they stay null.
     */
    public PhoneContact() {
    }

    /**
     * Leaves id and photo null, so getId() returns null for contacts built here.
     */
    public PhoneContact(String number, String name) {
        this.number = number;
        this.name = name;
    }

    /**
     * A contact read from the phone book: its contact id, one of its numbers, its display name and
     * its photo thumbnail's URI.
     */
    public PhoneContact(String id, String number, String name, String photo) {
        // A contact with several numbers yields one object per number, so the same id can appear
        // on several objects.
        this.id = id;
        this.number = number;
        this.name = name;
        this.photo = photo;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }
}
