/*
 * Carries a log entry's level, message and exception text, which Gson writes under the capitalized
 * JSON keys given here. It is filled through the constructor or the setters.
 */
package com.obledor.android.core.model.network.objects.logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogRequestIn implements Serializable {



    /**
     * All three are plain strings with no fixed set of levels. Gson leaves any null field out of
     * its output unless serializeNulls is enabled.
     */
    @SerializedName("Level")
    private String level;

    @SerializedName("Message")
    private String message;

    @SerializedName("Exception")
    private String exception;


    public LogRequestIn(String level, String message, String exception){
        this.level = level;
        this.message = message;
        this.exception = exception;
    }




    public String getException() {
        return exception;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LogRequestIn{" +
                "level='" + level + '\'' +
                ", message='" + message + '\'' +
                ", exception='" + exception + '\'' +
                '}';
    }
}
