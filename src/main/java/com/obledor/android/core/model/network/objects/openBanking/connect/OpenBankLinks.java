package com.obledor.android.core.model.network.objects.openBanking.connect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links returned to connect to an open-banking bank.
 */
public class OpenBankLinks implements Serializable {

    @SerializedName("scaRedirect")
    private Link scaRedirect;

    public Link getScaRedirect() {
        return scaRedirect;
    }

    /**
     * One link: the address to go to.
     */
    public static class Link implements Serializable {
        /**
         * Read from "href". Renaming the field is harmless, but changing the annotation changes
         * which key is read.
         */
        @SerializedName("href")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
