/*
 * Describes a request for one page of current account transactions: an account number, a date
 * range held as two strings, and a page index and a page size. The class only stores these values.
 * It does not parse the dates or range-check the paging numbers, so callers must supply them in
 * whatever form the consumer expects. The two constructors differ only in what they pass to
 * BaseInput: an id with extended properties, or a company id with extended properties and template
 * fields.
 */
package com.obledor.android.core.model.input.currentAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CurrentAccountTransactionsInput extends BaseInput {

    private String accountNumber;
    private String dateFrom;
    private String dateTo;
    /**
     * Page index and size are Integer objects, so either may be null when unset; toString prints
     * them without quotes and shows null in that case.
     */
    private Integer pageIndex;
    private Integer pageSize;

    /**
     * Passes only the id and extended properties to BaseInput and supplies no template fields.
     */
    public CurrentAccountTransactionsInput(Integer id, List<ExtendedPropertie> extendedProperties, String accountNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(id, extendedProperties);
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getAccountNumber() {
        return accountNumber;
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
        // Lists every field of this class but nothing from BaseInput.
        return "CurrentAccountTransactionsInput{" +
                "accountNumber='" + accountNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }

    /**
     * Sets the same fields as the other constructor, but also passes the template fields map to
     * the superclass.
     */
    public CurrentAccountTransactionsInput(Integer companyId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> templateFields, String accountNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(companyId, extendedProperties, templateFields);
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
