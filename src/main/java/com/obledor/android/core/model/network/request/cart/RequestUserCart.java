/*
 * Carries the body of a paged, filtered query for a user's cart entries: a From/Until date window,
 * transaction type, channel and account filters, page size and number, and a sort field with its
 * direction. Every field is a nullable reference type, so any filter can be left out, and with
 * Gson's default settings null fields are not written. Two constructors take the same nine values
 * in the same order, one also passing extended properties to RequestObject and one not. The dates
 * are java.util.Date, so their text form in the JSON depends on how the serializing Gson instance
 * is configured.
 */
package com.obledor.android.core.model.network.request.cart;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RequestUserCart extends RequestObject {

    /**
     * Both dates are stored as given; nothing here checks that From is before Until or that either
     * one is set.
     */
    @SerializedName("From")
    private Date from;

    @SerializedName("Until")
    private Date until;

    @SerializedName("TransactionType")
    private String transactionType;

    @SerializedName("Channel")
    private String channel;

    @SerializedName("Account")
    private String account;

    /**
     * Page size and number are passed through unchecked, with no default applied here, so a null
     * value means the key is simply absent under default Gson settings.
     */
    @SerializedName("PageSize")
    private Integer pageSize;

    @SerializedName("PageNumber")
    private Integer pageNumber;

    @SerializedName("OrderBy")
    private String orderBy;

    /**
     * Boolean rather than boolean, so the sort direction can be left unset instead of defaulting
     * to false.
     */
    @SerializedName("OrderDescending")
    private Boolean orderDescending;

    /**
     * Without extended properties: RequestObject's no-argument constructor runs implicitly, so the
     * extended properties are whatever that constructor leaves.
     */
    public RequestUserCart(Date from, Date until, String transactionType, String channel, String account, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending) {
        this.from = from;
        this.until = until;
        this.transactionType = transactionType;
        this.channel = channel;
        this.account = account;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }

    /**
     * Same as the other constructor but hands extendedProperties to RequestObject first; both
     * parameter lists must stay in step when a field is added.
     */
    public RequestUserCart(List<ExtendedPropertie> extendedProperties, Date from, Date until, String transactionType, String channel, String account, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending) {
        super(extendedProperties);
        this.from = from;
        this.until = until;
        this.transactionType = transactionType;
        this.channel = channel;
        this.account = account;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }

    public String getAccount() {
        return account;
    }

    public String getChannel() {
        return channel;
    }

    public Date getFrom() {
        return from;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Boolean getOrderDescending() {
        return orderDescending;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Date getUntil() {
        return until;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderDescending(Boolean orderDescending) {
        this.orderDescending = orderDescending;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUntil(Date until) {
        this.until = until;
    }

    @Override
    public String toString() {
        return "RequestUserCart{" +
                "from=" + from +
                ", until=" + until +
                ", transactionType='" + transactionType + '\'' +
                ", channel='" + channel + '\'' +
                ", account='" + account + '\'' +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", orderBy='" + orderBy + '\'' +
                ", orderDescending=" + orderDescending +
                '}';
    }
}
