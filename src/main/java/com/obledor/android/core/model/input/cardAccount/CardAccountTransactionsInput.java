/*
 * Holds the query for one card's transaction list: card number, a date range and paging values.
 * Each constructor hands the transaction id and extended properties to BaseInput, and the second
 * one also passes an auth header map. It then stores the five query fields as given. The object
 * stays mutable through its setters, and toString prints only the fields declared here.
 */
package com.obledor.android.core.model.input.cardAccount;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CardAccountTransactionsInput extends BaseInput {

    private String cardNumber;
    /**
     * The dates are kept as plain strings and are never parsed or checked, so the format and the
     * order from before to after are up to the caller.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * Boxed Integers, so either can be null, and no range is enforced on them.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public CardAccountTransactionsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties,
                                        String cardNumber, String dateFrom, String dateTo,
                                        Integer pageIndex, Integer pageSize) {
        super(transactionId, extendedProperties);
        this.cardNumber = cardNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Same as the constructor above, except that the auth header map also goes to BaseInput.
     */
    public CardAccountTransactionsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String,String> authHeaders,
                                        String cardNumber, String dateFrom, String dateTo,
                                        Integer pageIndex, Integer pageSize) {
        super(transactionId, extendedProperties, authHeaders);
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

    /**
     * A null field is printed as the text null, so a missing card number shows as
     * cardNumber='null'.
     */
    @Override
    public String toString() {
        return "CardAccountTransactionsInput{" +
                "cardNumber='" + cardNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
