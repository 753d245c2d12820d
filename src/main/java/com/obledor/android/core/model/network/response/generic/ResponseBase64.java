/*
 * Maps a reply whose "Result" is a single Base64 string, on top of the shared envelope. The setter
 * allows the held payload to be replaced after parsing.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply whose "Result" is a Base64 payload (an image, a PDF); decoding is left to the caller.
 */
public class ResponseBase64 extends ResponseObject implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization of this class compatible across
     * recompiles. Changing it makes earlier serialized instances fail to load.
     */
    private static final long serialVersionUID = -2862385087430914455L;

    /**
     * Holds the encoded text exactly as received, undecoded.
     */
    @SerializedName("Result")
    private String base64Result;

    public ResponseBase64(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, String base64Result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.base64Result = base64Result;
    }

    public String getBase64Result() {
        return base64Result;
    }

    /**
     * Replaces the stored string without validating it as Base64.
     */
    public void setBase64Result(String base64Result) {
        this.base64Result = base64Result;
    }
}
