package com.obledor.android.core.model.network.request.generic;

import com.google.gson.annotations.SerializedName;

/**
 * A request body as it travels when body encryption is on: the original JSON, encrypted, in "Data".
 */
public class RequestEncrypted {

    /**
     * This is not a RequestObject, so no extended properties sit beside "Data" in the body.
     */
    @SerializedName("Data")
    private String data;

    public RequestEncrypted(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
