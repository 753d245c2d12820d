/*
 * Holds paging values, an account number and a from/to date pair on top of BaseInput. Page size
 * and index are boxed Integers and the dates are plain strings, so null is accepted for each and
 * no format or range check happens here. The two constructors store the same five fields and
 * differ only in whether h is forwarded to the superclass.
 */
package com.obledor.android.core.model.input.cheques;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class IssuedChequesInput extends BaseInput {
    private Integer pageSize;
    private Integer pageIndex;
    private String accountNumber;
    private String dateFrom;
    private String dateTo;

    public IssuedChequesInput(Integer t, List<ExtendedPropertie> extendedProperties, Integer pageSize, Integer pageIndex, String accountNumber,
                              String dateFrom, String dateTo) {
        super(t, extendedProperties);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    /**
     * Same field handling as the constructor above; the only change is that h also reaches the
     * superclass constructor.
     */
    public IssuedChequesInput(Integer t, List<ExtendedPropertie> extendedProperties, HashMap<String, String> h, Integer pageSize, Integer pageIndex, String accountNumber, String dateFrom, String dateTo) {
        super(t, extendedProperties, h);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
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

    /**
     * Lists all five fields in declaration order, quoting the string ones; with pageSize 20,
     * pageIndex 0 and a null dateTo the output contains pageSize=20, pageIndex=0 and
     * dateTo='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("IssuedChequesInput{");
        sb.append("pageSize=").append(pageSize);
        sb.append(", pageIndex=").append(pageIndex);
        sb.append(", accountNumber='").append(accountNumber).append('\'');
        sb.append(", dateFrom='").append(dateFrom).append('\'');
        sb.append(", dateTo='").append(dateTo).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
