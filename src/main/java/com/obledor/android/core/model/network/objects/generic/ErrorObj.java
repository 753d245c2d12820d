/*
 * Holds a server error's code, title, message, type and visibility flag, filled by Gson from the
 * annotated keys or by the constructor, and every field has a setter. The headers map is
 * transient, so neither Gson nor Java serialization carries it. After deserialization it is null
 * until setHeaders is called.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * The "Error" member of the server's envelope, also built locally for input and transport
 * failures. Only errors marked visible to a human carry a message meant for the screen.
 */
public class ErrorObj implements Serializable {

    /**
     * Fixes the serialization id, so serialized errors still deserialize after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 3181295843026519416L;

    @SerializedName("Code")
    private String code;
    @SerializedName("Title")
    private String title;
    @SerializedName("Message")
    private String message;
    @SerializedName("Type")
    private String type;
    /**
     * A primitive, so it reads false when the JSON omits "VisibleToHuman".
     */
    @SerializedName("VisibleToHuman")
    private boolean visibleToHuman;
    /**
     * The HTTP headers of the reply the error came with; not part of the JSON.
     */
    private transient HashMap<String, List<String>> headers;

    public ErrorObj(String code, String title, String message, String type, boolean visibleToHuman) {
        this.code = code;
        this.title = title;
        this.message = message;
        this.type = type;
        this.visibleToHuman = visibleToHuman;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public boolean isVisibleToHuman() {
        return visibleToHuman;
    }

    public HashMap<String, List<String>> getHeaders() {
        return headers;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisibleToHuman(boolean visibleToHuman) {
        this.visibleToHuman = visibleToHuman;
    }

    /**
     * The caller's map is stored as is, with no copy.
     */
    public void setHeaders(HashMap<String, List<String>> headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        // Leaves out headers, so logging an error does not print the reply's header values.
        return "ErrorObj{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", visibleToHuman=" + visibleToHuman +
                '}';
    }
}
