/*
 * Bundles the result of a voice navigation step: a list of favourites, an amount and currency kept
 * as strings, an int type and a page id. It has no @SerializedName keys, so Gson would use the
 * field names themselves. The constructor and setFavourites keep the caller's list reference
 * instead of copying it, so later changes to that list show through getFavourites.
 */
package com.obledor.android.core.model.network.objects.voiceNavigation;

import com.obledor.android.core.model.network.objects.favourites.Favourite;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also writes every Favourite in the list, so Favourite must be
 * Serializable or writing fails with NotSerializableException.
 */
public class VoiceNavigationResult implements Serializable {
    private ArrayList<Favourite> favourites;
    private String amount;
    private String currency;
    /**
     * A primitive int, so it reads 0 rather than null when never assigned, for example when Gson
     * fills an instance from JSON without this key.
     */
    private int type;
    private String pageId;

    public VoiceNavigationResult(ArrayList<Favourite> favourites, String amount, String currency, int type, String pageId) {
        this.favourites = favourites;
        this.amount = amount;
        this.currency = currency;
        this.type = type;
        this.pageId = pageId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public ArrayList<Favourite> getFavourites() {
        return favourites;
    }

    public String getPageId() {
        return pageId;
    }

    public int getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFavourites(ArrayList<Favourite> favourites) {
        this.favourites = favourites;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VoiceNavigationResult{" +
                "favourites=" + favourites +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", type=" + type +
                ", pageId='" + pageId + '\'' +
                '}';
    }
}
