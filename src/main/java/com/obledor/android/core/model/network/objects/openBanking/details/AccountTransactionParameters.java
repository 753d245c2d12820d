/*
 * Carries the query options for fetching account transactions: a date range, a starting entry
 * reference, a booking status, delta and balance flags, and paging. Each field is a String or a
 * boxed type, so any option can be left null. Gson leaves null fields out of its JSON output
 * unless its builder enables serializeNulls. Nothing here checks that dateFrom comes before dateTo
 * or that the paging numbers are positive, so callers must keep those rules themselves.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountTransactionParameters implements Serializable {

    /**
     * The dates are kept as plain strings, so their format is whatever the caller supplies, and no
     * conversion happens here.
     */
    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;
    @SerializedName("EntryReferenceFrom")
    private String entryReferenceFrom;
    @SerializedName("BookingStatus")
    private String bookingStatus;
    /**
     * The two flags are Boolean, not boolean, so they have a third state, null, which is distinct
     * from false when sent.
     */
    @SerializedName("DeltaList")
    private Boolean deltaList;
    @SerializedName("WithBalance")
    private Boolean withBalance;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;

    /**
     * Arguments are stored positionally without checks. dateFrom and dateTo, the two Boolean
     * flags, and pageIndex and pageSize each share a type, so a swapped pair compiles and sends
     * wrong values silently.
     */
    public AccountTransactionParameters(String dateFrom, String dateTo, String entryReferenceFrom, String bookingStatus, Boolean deltaList, Boolean withBalance, Integer pageIndex, Integer pageSize) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.entryReferenceFrom = entryReferenceFrom;
        this.bookingStatus = bookingStatus;
        this.deltaList = deltaList;
        this.withBalance = withBalance;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public Boolean getDeltaList() {
        return deltaList;
    }

    public String getEntryReferenceFrom() {
        return entryReferenceFrom;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Boolean getWithBalance() {
        return withBalance;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setDeltaList(Boolean deltaList) {
        this.deltaList = deltaList;
    }

    public void setEntryReferenceFrom(String entryReferenceFrom) {
        this.entryReferenceFrom = entryReferenceFrom;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setWithBalance(Boolean withBalance) {
        this.withBalance = withBalance;
    }

    @Override
    public String toString() {
        // Prints all eight options, with nulls shown as null; this is useful for logging a request
        // before it is sent.
        return "AccountTransactionParameters{" +
                "dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", entryReferenceFrom='" + entryReferenceFrom + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", deltaList=" + deltaList +
                ", withBalance=" + withBalance +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
