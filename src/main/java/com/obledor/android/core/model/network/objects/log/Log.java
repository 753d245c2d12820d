/*
 * Plain holder for a log entry's level, message and exception text. It is filled either through
 * setters after the empty constructor or all at once by the three-argument one.
 */
package com.obledor.android.core.model.network.objects.log;

import java.io.Serializable;

public class Log implements Serializable {

    private String message;
    private String level;
    private String exception;

    public Log() {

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

    /**
     * The arguments come in level, message, exception order, which differs from the order the
     * fields are declared.
     */
    public Log(String level, String message, String exception){
        this.level = level;
        this.message = message;
        this.exception = exception;
    }
}
