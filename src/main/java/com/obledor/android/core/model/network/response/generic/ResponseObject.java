/*
 * Holds the envelope every reply shares and that subclasses extend with their "Result". JSON
 * fields are mapped by their annotated keys, while the headers field is transient, so both Java
 * serialization and Gson by default skip it. The constructors chain from the five-argument form:
 * the six-argument form adds progress, and the eight- and nine-argument forms route through it,
 * the last one also storing headers. After construction, only status, error and headers can be
 * changed, through setters. The remaining fields are set by the constructors or by the parser.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * The envelope of every server reply: "Status" ("Ok" or "NOk"), "Error", "Messages",
 * "RefreshAccounts", "MetaInfo" and, for a submitted operation, its "OperationId"; subclasses add
 * their own "Result".
 */
public class ResponseObject implements Serializable {

    /**
     * A fixed serialVersionUID for Java serialization compatibility. Subclasses declare their own
     * IDs.
     */
    private static final long serialVersionUID = -1790264311424446318L;

    /**
     * Kept as the raw string. Callers compare it themselves, for example against "Ok".
     */
    @SerializedName("Status")
    private String status;
    @SerializedName("Error")
    private ErrorObj error;
    @SerializedName("Messages")
    private List<ApiMessages> messages;
    @SerializedName("RefreshAccounts")
    private Boolean refreshAccounts;
    @SerializedName("MetaInfo")
    private MetaInfoObj metaInfo;
    /**
     * Only the six-argument constructor and the forms that chain through it set progress. The
     * five-argument form leaves it null unless parsing fills it.
     */
    @SerializedName("Progress")
    private ProgressObj progress;
    /**
     * No constructor assigns this field, so it holds a value only when a parsed reply carries
     * "OperationId".
     */
    @SerializedName("OperationId")
    private String operationId;
    /**
     * The HTTP headers of the reply, set by BaseModel; not part of the JSON.
     */
    private transient HashMap<String, List<String>> headers;

    /**
     * Base of the chain. Every other constructor ends here before adding its own fields.
     */
    public ResponseObject(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status) {
        this.error = error;
        this.messages = messages;
        this.refreshAccounts = refreshAccounts;
        this.metaInfo = metaInfo;
        this.status = status;
    }

    /**
     * Delegates first so that the five shared fields are set, then adds progress.
     */
    public ResponseObject(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, ProgressObj progress) {
        this(error, messages, refreshAccounts, metaInfo, status);
        this.progress = progress;
    }

    /**
     * Form kept by the older responses; the two strings after the status name nothing this
     * envelope reads.
     */
    public ResponseObject(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String status, String unused, ProgressObj progress, Boolean refreshAccounts, String unusedToo) {
        // Reorders its arguments into the six-argument form. The two extra strings are not passed
        // on and are not stored.
        this(error, messages, refreshAccounts, metaInfo, status, progress);
    }

    /**
     * Goes through the same chain as the eight-argument form, then stores the headers map by
     * reference.
     */
    public ResponseObject(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String status, String unused, ProgressObj progress, Boolean refreshAccounts, String unusedToo, HashMap<String, List<String>> headers) {
        this(error, messages, refreshAccounts, metaInfo, status, progress);
        this.headers = headers;
    }

    public String getStatus() {
        return status;
    }

    public ErrorObj getError() {
        return error;
    }

    public List<ApiMessages> getMessages() {
        return messages;
    }

    public Boolean getRefreshAccounts() {
        return refreshAccounts;
    }

    public MetaInfoObj getMetaInfo() {
        return metaInfo;
    }

    public ProgressObj getProgress() {
        return progress;
    }

    public String getOperationId() {
        return operationId;
    }

    public HashMap<String, List<String>> getHeaders() {
        return headers;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setError(ErrorObj error) {
        this.error = error;
    }

    /**
     * Lets the headers be attached after parsing, since the parser fills only the annotated
     * fields.
     */
    public void setHeaders(HashMap<String, List<String>> headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        // Prints only status, error, messages and refreshAccounts. Metadata, progress, operation
        // id and headers are left out of the string.
        return "ResponseObject{" +
                "status='" + status + '\'' +
                ", error=" + error +
                ", messages=" + messages +
                ", refreshAccounts=" + refreshAccounts +
                '}';
    }
}
