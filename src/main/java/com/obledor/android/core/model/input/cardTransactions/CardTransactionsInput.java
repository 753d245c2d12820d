/*
 * Holds the query for a card's transactions: card number, a string date range and paging values.
 * Both constructors send the transaction id and extended properties to BaseInput, and the second
 * also sends an auth header map. The query fields are then stored unchanged and can be replaced
 * later through the setters.
 */
package com.obledor.android.core.model.input.cardTransactions;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CardTransactionsInput extends BaseInput {

    private String cardNumber;
    /**
     * Plain strings with no parsing or validation, so no date format is enforced here.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * May be null, because it is a boxed Integer, and it has no bounds check.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public CardTransactionsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, String cardNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(transactionId, extendedProperties);
        this.cardNumber = cardNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Differs from the constructor above only by also passing the auth header map to BaseInput.
     */
    public CardTransactionsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String,String> authHeaders, String cardNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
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
     * Only the five fields declared in this class are printed, and null values appear as the text
     * null.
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
