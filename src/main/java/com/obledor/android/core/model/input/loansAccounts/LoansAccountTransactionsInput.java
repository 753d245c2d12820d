/*
 * Holds the query for a page of a loan account's transactions: transaction type id, account
 * number, a date range, and a page index and size. Request id and extended properties go to
 * BaseInput, and one constructor also forwards a string map. Every value is stored exactly as
 * given and can be replaced through its setter before use.
 */
package com.obledor.android.core.model.input.loansAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoansAccountTransactionsInput extends BaseInput {

    private String accountTransactionTypeId;
    private String accountNumber;
    /**
     * Both dates stay strings, so their format is whatever the caller builds. This class neither
     * parses them nor checks that dateFrom comes before dateTo.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * Paging values are boxed and may be null; no range check is made on index or size, e.g. a
     * pageSize of 0 is kept.
     */
    private Integer pageIndex;
    private Integer pageSize;

    /**
     * The four String parameters come in a row: type id, account number, dateFrom, dateTo.
     * Exchanging any two, such as the dates, still compiles, so call sites must keep this order.
     */
    public LoansAccountTransactionsInput(Integer requestId, List<ExtendedPropertie> extendedProperties, String accountTransactionTypeId, String accountNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(requestId, extendedProperties);
        this.accountTransactionTypeId = accountTransactionTypeId;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Identical to the constructor above, except that a string map is inserted third and passed on
     * to BaseInput.
     */
    public LoansAccountTransactionsInput(Integer requestId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> map, String accountTransactionTypeId, String accountNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(requestId, extendedProperties, map);
        this.accountTransactionTypeId = accountTransactionTypeId;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAccountTransactionTypeId() {
        return this.accountTransactionTypeId;
    }

    public String getDateFrom() {
        return this.dateFrom;
    }

    public String getDateTo() {
        return this.dateTo;
    }

    public Integer getPageIndex() {
        return this.pageIndex;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountTransactionTypeId(String accountTransactionTypeId) {
        this.accountTransactionTypeId = accountTransactionTypeId;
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
        // Only the six query fields are printed; dates appear exactly as the stored strings,
        // quoted.
        return "LoansAccountTransactionsInput{" +
                "accountTransactionTypeId='" + accountTransactionTypeId + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
