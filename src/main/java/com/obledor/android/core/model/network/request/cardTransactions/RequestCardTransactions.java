/*
 * Carries the body of a paged card-transaction query: a card number, a date range given as
 * strings, and a page index and size, with extended properties passed to RequestObject. The dates
 * are sent as whatever text the caller supplies, since no parsing or formatting happens here. The
 * paging fields are nullable Integers, so callers may leave them null, and with Gson's default
 * settings they are then omitted from the JSON.
 */
package com.obledor.android.core.model.network.request.cardTransactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCardTransactions extends RequestObject {

    @SerializedName("CardNumber")
    private String cardNumber;
    /**
     * Plain strings, so the caller must already format both dates as the receiving side expects,
     * and nothing here checks that dateFrom comes before dateTo.
     */
    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;
    /**
     * No base, minimum or upper bound is enforced here; both paging values are passed through as
     * given.
     */
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;

    public RequestCardTransactions(List<ExtendedPropertie> extendedProperties, String cardNumber, String dateFrom,
                                   String dateTo, Integer pageIndex, Integer pageSize) {
        super(extendedProperties);
        this.cardNumber = cardNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "RequestCardTransactions{" +
                "cardNumber='" + cardNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
