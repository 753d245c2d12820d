/*
 * Batches several LogRequestIn entries into one request body under the key Logs, next to the
 * RequestObject state built from the extended property list passed to the constructor.
 */
package com.obledor.android.core.model.network.request.logger;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.logger.LogRequestIn;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestLogMultipleRequests extends RequestObject implements Serializable {

    /**
     * The empty-list initializer is always overwritten by the constructor, so passing null leaves
     * logs null rather than empty.
     */
    @SerializedName("Logs")
    private List<LogRequestIn> logs = new ArrayList<>();

    public RequestLogMultipleRequests(List<ExtendedPropertie> extendedPropertieList, List<LogRequestIn> logs) {
        super(extendedPropertieList);
        this.logs = logs;
    }

    public List<LogRequestIn> getLogs() {
        return logs;
    }

    public void setLogs(List<LogRequestIn> logs) {
        this.logs = logs;
    }

    @Override
    public String toString() {
        // Prints only the logs; the state passed to super is not shown.
        return "RequestLogMultipleRequests{" +
                "logs=" + logs +
                '}';
    }
}
