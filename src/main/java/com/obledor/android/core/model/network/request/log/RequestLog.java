/*
 * Builds a log request body from a Log by copying its level, message and exception, which Gson
 * writes under Level, Message and Exception.
 */
package com.obledor.android.core.model.network.request.log;

import com.obledor.android.core.model.network.objects.log.Log;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestLog extends RequestObject implements Serializable {

    @SerializedName("Level")
    private String level;
    @SerializedName("Message")
    private String message;
    @SerializedName("Exception")
    private String exception;

    /**
     * A null log throws NullPointerException here, and the implicit super() call needs
     * RequestObject's no-argument constructor.
     */
    public RequestLog(Log log){
        level = log.getLevel();
        message = log.getMessage();
        exception = log.getException();
    }
}
