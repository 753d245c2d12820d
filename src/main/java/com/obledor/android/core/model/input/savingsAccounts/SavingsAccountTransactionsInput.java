/*
 * Holds the filter and paging values for a list request: a transaction type id, an account number,
 * a date range kept as text, and a page index and size. Both constructors set the same six fields
 * and differ only in whether a header map is forwarded to BaseInput. Nothing is validated, so a
 * reversed date range or a null page size passes through unchanged.
 */
package com.obledor.android.core.model.input.savingsAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SavingsAccountTransactionsInput extends BaseInput {

    private String accountTransactionTypeId;
    private String accountNumber;
    /**
     * The dates are plain strings, so their format, and whether dateFrom comes before dateTo, are
     * left to the caller and to whatever reads them.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * This value is boxed, so null is possible; the class sets no default and checks neither its
     * range nor whether indexing starts at zero or one.
     */
    private Integer pageIndex;
    private Integer pageSize;

    /**
     * Argument order matters: accountTransactionTypeId and accountNumber, dateFrom and dateTo, and
     * pageIndex and pageSize are same-typed pairs that would still compile if swapped.
     */
    public SavingsAccountTransactionsInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, String accountTransactionTypeId, String accountNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(menuOptionId, extendedProperties);
        this.accountTransactionTypeId = accountTransactionTypeId;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public SavingsAccountTransactionsInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mapOfHeaders, String accountTransactionTypeId, String accountNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(menuOptionId, extendedProperties, mapOfHeaders);
        this.accountTransactionTypeId = accountTransactionTypeId;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountTransactionTypeId() {
        return accountTransactionTypeId;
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

    /**
     * The output covers only these six fields, not the values held by BaseInput.
     */
    @Override
    public String toString() {
        return "SavingsAccountTransactionsInput{" +
                "accountTransactionTypeId='" + accountTransactionTypeId + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
