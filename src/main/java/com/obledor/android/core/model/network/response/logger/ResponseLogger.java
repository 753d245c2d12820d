/*
 * Holds a logging response as three Gson-mapped strings: message, success flag and ticket id. The
 * constructor fills all three, the getters and setters read and replace each one, and toString
 * prints them in field order.
 */
package com.obledor.android.core.model.network.response.logger;

import com.google.gson.annotations.SerializedName;

public class ResponseLogger {

    @SerializedName("Message")
    private String message;

    /**
     * Success is held as a String, not a Boolean, so callers must compare its text rather than
     * test a flag.
     */
    @SerializedName("Success")
    private String success;

    @SerializedName("TicketId")
    private String ticketId;


    public ResponseLogger(String message, String success, String ticketId) {
        this.message = message;
        this.success = success;
        this.ticketId = ticketId;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public String toString() {
        return "ResponseLogger{" +
                "message='" + message + '\'' +
                ", success='" + success + '\'' +
                ", ticketId='" + ticketId + '\'' +
                '}';
    }
}
