/*
 * A plain code and message pair, filled by Gson from "Code" and "Message" or built through the
 * constructor. Setters let either field be changed afterwards.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the envelope's "Messages" list: a code and the text the server sends with it.
 */
public class ApiMessages implements Serializable {

    /**
     * Pins the Java serialization id, so serialized instances still deserialize after compatible
     * edits that would otherwise change the computed id.
     */
    private static final long serialVersionUID = -4425950385519781470L;

    @SerializedName("Code")
    private String code;
    @SerializedName("Message")
    private String message;

    public ApiMessages(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Wraps both values in single quotes, so a null field prints as 'null' and an empty one as
        // ''.
        return "ApiMessages{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
