/*
 * Holds a logger context and a string blob as one crash report body, which Gson writes under the
 * keys Context and DataBlob. Unlike most request classes here it extends no RequestObject, so
 * these two fields are the whole body.
 */
package com.obledor.android.core.model.network.request.logger;

import com.obledor.android.core.model.network.objects.logger.LoggerContext;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestCrashReport implements Serializable {
    @SerializedName("Context")
    private LoggerContext context;
    @SerializedName("DataBlob")
    private String dataBlob;

    public RequestCrashReport(LoggerContext context, String dataBlob) {
        this.context = context;
        this.dataBlob = dataBlob;
    }

    public LoggerContext getContext() {
        return context;
    }

    public void setContext(LoggerContext context) {
        this.context = context;
    }

    public String getDataBlob() {
        return dataBlob;
    }

    public void setDataBlob(String dataBlob) {
        this.dataBlob = dataBlob;
    }

    @Override
    public String toString() {
        // The blob is printed in full between quotes, and a null blob shows as 'null' inside them.
        return "RequestCrashReport{" +
                "context=" + context +
                ", dataBlob='" + dataBlob + '\'' +
                '}';
    }
}
