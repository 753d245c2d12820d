/*
 * Wraps a single "SkipWrapUp" flag for Gson; as a boxed Boolean it can be null, and Gson's default
 * settings then omit the key from the JSON entirely.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentsDto implements Serializable {

    @SerializedName("SkipWrapUp")
    private Boolean skipWrapUp;

    public DocumentsDto(Boolean skipWrapUp) {
        this.skipWrapUp = skipWrapUp;
    }

    public Boolean getSkipWrapUp() {
        return skipWrapUp;
    }

    public void setSkipWrapUp(Boolean skipWrapUp) {
        this.skipWrapUp = skipWrapUp;
    }
}
