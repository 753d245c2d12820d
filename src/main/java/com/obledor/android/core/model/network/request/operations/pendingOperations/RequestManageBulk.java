/*
 * Wraps a list of UUIDs for a bulk action on several items. It also carries an optional row total
 * and an optional reason, and Gson maps its fields to the "Collection", "TotalRows" and "Reason"
 * JSON keys. Extended properties go to the RequestObject parent.
 */
package com.obledor.android.core.model.network.request.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class RequestManageBulk extends RequestObject implements Serializable {

    @SerializedName("Collection")
    private List<UUID> collection;
    @SerializedName("TotalRows")
    private Integer totalRows;
    @SerializedName("Reason")
    private String reason;

    /**
     * This is the only constructor that sets totalRows. The value is stored as given, and nothing
     * checks that it matches the size of collection.
     */
    public RequestManageBulk(List<ExtendedPropertie> extendedProperties, List<UUID> collection, Integer totalRows, String reason) {
        super(extendedProperties);
        this.collection = collection;
        this.totalRows = totalRows;
        this.reason = reason;
    }

    /**
     * Without a totalRows argument, totalRows stays null.
     */
    public RequestManageBulk(List<ExtendedPropertie> extendedProperties, List<UUID> collection, String reason) {
        super(extendedProperties);
        this.collection = collection;
        this.reason = reason;
    }

    /**
     * Here both totalRows and reason stay null, and the UUID list is held by reference without a
     * copy.
     */
    public RequestManageBulk(List<ExtendedPropertie> extendedProperties, List<UUID> collection) {
        super(extendedProperties);
        this.collection = collection;
    }

    public List<UUID> getCollection() {
        return collection;
    }

    public String getReason() {
        return reason;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setCollection(List<UUID> collection) {
        this.collection = collection;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    @Override
    public String toString() {
        // The reason is quoted, so a null reason prints as reason='null'.
        return "RequestManageBulk{" + "collection=" + collection + ", totalRows=" + totalRows + ", reason='" + reason + '\'' + '}';
    }
}
