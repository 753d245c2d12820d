/*
 * Describes a filtered, paged and sorted request for cart transactions. The filters are a Date
 * range, a transaction type, a channel and an account. The paging and sort fields are page size,
 * page number, an order-by key and a descending flag. Both argument constructors forward the
 * transaction id and extended properties to BaseInput, and the second also forwards an auth header
 * map. Every field is then assigned unchanged. The no-argument constructor leaves every field null
 * so it can be filled through setters, and toString prints only the fields declared in this class.
 */
package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CartTransactionsPresenterGetCartInput extends BaseInput {

    /**
     * Date is mutable and is stored by reference, so changing the caller's Date object afterwards
     * changes this filter too. Nothing checks that from comes before until.
     */
    private Date from;
    private Date until;
    /**
     * Free-form strings. This class does not check them against any fixed set of values.
     */
    private String transactionType;
    private String channel;
    private String account;
    /**
     * Both are boxed Integers and can be null. No check stops a zero or negative value.
     */
    private Integer pageSize;
    private Integer pageNumber;
    private String orderBy;
    /**
     * A Boolean with three possible states. Null is kept distinct from false, and this class does
     * not choose a default.
     */
    private Boolean orderDescending;

    /**
     * The parameters come in the same order as the fields, and pageSize comes before pageNumber.
     * Swapping those two Integer arguments would still compile, so take care with the order at
     * call sites.
     */
    public CartTransactionsPresenterGetCartInput(Integer transactionId, List<ExtendedPropertie> extendedProperties,
                                                 Date from, Date until, String transactionType, String channel,
                                                 String account, Integer pageSize, Integer pageNumber,
                                                 String orderBy, Boolean orderDescending) {
        super(transactionId, extendedProperties);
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
     * Identical to the constructor above, apart from the auth header map that is passed to
     * BaseInput.
     */
    public CartTransactionsPresenterGetCartInput(Integer transactionId, List<ExtendedPropertie> extendedProperties,
                                                 HashMap<String,String> authHeaders, Date from, Date until, String transactionType,
                                                 String channel, String account, Integer pageSize, Integer pageNumber,
                                                 String orderBy, Boolean orderDescending) {
        super(transactionId, extendedProperties, authHeaders);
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
     * With no arguments every declared field stays null, including orderDescending.
     */
    public CartTransactionsPresenterGetCartInput() {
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

    /**
     * The Dates are printed with Date.toString, and null fields appear as null. For example,
     * pageSize 20 with no page number prints as pageSize=20, pageNumber=null.
     */
    @Override
    public String toString() {
        return "CartTransactionsPresenterGetCartInput{" +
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
