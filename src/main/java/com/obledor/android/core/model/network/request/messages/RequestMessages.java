/*
 * Describes a paged query for messages, sent as JSON through RequestObject: an optional message
 * type, a date range given as strings, and a page number with a page size. The constructor sets
 * every field at once and passes the extended properties to the superclass. A caller can reach
 * another page by calling setPage while keeping the same filters.
 */
package com.obledor.android.core.model.network.request.messages;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestMessages extends RequestObject {

    /**
     * Boxed Integer, while page and pageSize are int, so only the type filter can be null.
     */
    @SerializedName("messageType")
    private Integer messageType;

    /**
     * The dates are plain Strings and no format is parsed or checked here, so the caller must
     * supply whatever format the receiving service expects.
     */
    @SerializedName("initialDate")
    private String initialDate;

    @SerializedName("finalDate")
    private String finalDate;

    @SerializedName("page")
    private int page;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * page and pageSize are stored as given with no range check, so zero or negative values pass
     * through unchanged.
     */
    public RequestMessages(List<ExtendedPropertie> extendedProperties, Integer messageType, String initialDate, String finalDate, int page, int pageSize) {
        super(extendedProperties);
        this.messageType = messageType;
        this.initialDate = initialDate;
        this.finalDate = finalDate;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public String getInitialDate() {
        return initialDate;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setFinalDate(String finalDate) {
        this.finalDate = finalDate;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "RequestMessages{" +
                "messageType=" + messageType +
                ", initialDate='" + initialDate + '\'' +
                ", finalDate='" + finalDate + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                '}';
    }
}
