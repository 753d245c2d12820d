/*
 * Groups three account identifiers read from the JSON keys Nib, Iban and Swift and keeps them as
 * plain strings with accessors. Nothing here checks their format, length or consistency.
 */
package com.obledor.android.core.model.network.objects.accounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountIban implements Serializable {

    /**
     * A pinned serial version means instances serialized earlier still deserialize, and altering
     * the value breaks that.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    @SerializedName("Nib")
    private String nib;

    @SerializedName("Iban")
    private String iban;

    @SerializedName("Swift")
    private String swift;

    /**
     * All three arguments are Strings in the order nib, iban, swift, so passing them swapped
     * compiles and stores, for example, the SWIFT text under iban.
     */
    public AccountIban(String nib, String iban, String swift) {
        this.nib = nib;
        this.iban = iban;
        this.swift = swift;
    }

    public String getIban() {
        return iban;
    }

    public String getNib() {
        return nib;
    }

    public String getSwift() {
        return swift;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setNib(String nib) {
        this.nib = nib;
    }

    public void setSwift(String swift) {
        this.swift = swift;
    }

    @Override
    public String toString() {
        return "AccountIban{" +
                "nib='" + nib + '\'' +
                ", iban='" + iban + '\'' +
                ", swift='" + swift + '\'' +
                '}';
    }
}
