package com.obledor.android.core.model.network.response.generic;

import com.google.gson.annotations.SerializedName;

/**
 * A reply body as it travels when body encryption is on: the whole envelope, encrypted, in "Data".
 */
public class ResponseEncrypted {

    /**
     * Only the encrypted text is here. The envelope fields exist only after this is decrypted and
     * parsed.
     */
    @SerializedName("Data")
    private String data;

    public ResponseEncrypted(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
