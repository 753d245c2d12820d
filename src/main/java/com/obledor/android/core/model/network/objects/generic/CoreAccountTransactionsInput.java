/*
 * Carries the arguments of an account transactions query: an account number, a date range, paging
 * values and a list of ExtendedPropertie entries. Gson writes these out under the keys named in
 * @SerializedName. All values are stored as given; dates stay strings, and no paging or range
 * check is made here.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoreAccountTransactionsInput implements Serializable {
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;
    /**
     * Boxed Integer, so either value can be null; whether the first page is 0 or 1 is not fixed
     * here.
     */
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;
    /**
     * The constructor replaces this list with its argument without copying. A null argument leaves
     * the field null, and later edits to the caller's list show up in this object.
     * getExtendedProperties returns that same list.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    public CoreAccountTransactionsInput(String accountNumber, String dateFrom, String dateTo, Integer pageIndex,
                                        Integer pageSize, List<ExtendedPropertie> extendedProperties) {
        this.accountNumber = accountNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.extendedProperties = extendedProperties;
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

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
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

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        // Embeds the list through its own toString, which for standard lists prints each
        // ExtendedPropertie inside brackets. If the list is null, it prints null.
        return "CoreAccountTransactionsInput{" +
                "accountNumber='" + accountNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", extendedProperties=" + extendedProperties +
                '}';
    }
}
