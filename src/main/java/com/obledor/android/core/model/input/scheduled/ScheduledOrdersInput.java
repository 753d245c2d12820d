/*
 * Collects the filters and paging values for a scheduled-orders list: an account number, type and
 * status codes, a recurrence string, a transfer flag, a date range, a pagination date, and a page
 * index and size. Both constructors assign the same ten fields, and one also forwards a header map
 * to BaseInput. Every field is a nullable reference type with a public setter, and no value is
 * checked or given a default here.
 */
package com.obledor.android.core.model.input.scheduled;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ScheduledOrdersInput extends BaseInput {

    private Integer pageSize;
    private String accountNumber;
    private Integer pageIndex;
    /**
     * The type and status are bare Integer codes with no allowed values defined in this class;
     * they sit next to each other in the constructors, so swapping them compiles.
     */
    private Integer scheduleType;
    private Integer scheduleStatus;
    private String recurrenceType;
    /**
     * This is a Boolean rather than a code, so it can be true, false or null.
     */
    private Boolean transferType;
    /**
     * The Date fields keep the reference the caller passed. Because java.util.Date is mutable,
     * later changes to that object show through getDateFrom, getDateTo and getPaginationDate.
     */
    private Date dateFrom;
    private Date dateTo;
    private Date paginationDate;

    /**
     * The parameter order is pageSize, accountNumber, pageIndex, so the two paging Integers are
     * not adjacent and are easy to mix up. scheduleType and scheduleStatus are also both Integer,
     * and dateFrom, dateTo and paginationDate are all Date.
     */
    public ScheduledOrdersInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, Integer pageSize, String accountNumber, Integer pageIndex, Integer scheduleType, Integer scheduleStatus, String recurrenceType, Boolean transferType, Date dateFrom, Date dateTo, Date paginationDate) {
        super(menuOptionId, extendedProperties);
        this.pageSize = pageSize;
        this.accountNumber = accountNumber;
        this.pageIndex = pageIndex;
        this.scheduleType = scheduleType;
        this.scheduleStatus = scheduleStatus;
        this.recurrenceType = recurrenceType;
        this.transferType = transferType;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.paginationDate = paginationDate;
    }

    public ScheduledOrdersInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mapOfHeaders, Integer pageSize, String accountNumber, Integer pageIndex, Integer scheduleType, Integer scheduleStatus, String recurrenceType, Boolean transferType, Date dateFrom, Date dateTo, Date paginationDate) {
        super(menuOptionId, extendedProperties, mapOfHeaders);
        this.pageSize = pageSize;
        this.accountNumber = accountNumber;
        this.pageIndex = pageIndex;
        this.scheduleType = scheduleType;
        this.scheduleStatus = scheduleStatus;
        this.recurrenceType = recurrenceType;
        this.transferType = transferType;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.paginationDate = paginationDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Date getPaginationDate() {
        return paginationDate;
    }

    public String getRecurrenceType() {
        return recurrenceType;
    }

    public Integer getScheduleStatus() {
        return scheduleStatus;
    }

    public Integer getScheduleType() {
        return scheduleType;
    }

    public Boolean getTransferType() {
        return transferType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaginationDate(Date paginationDate) {
        this.paginationDate = paginationDate;
    }

    public void setRecurrenceType(String recurrenceType) {
        this.recurrenceType = recurrenceType;
    }

    public void setScheduleStatus(Integer scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setScheduleType(Integer scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setTransferType(Boolean transferType) {
        this.transferType = transferType;
    }

    /**
     * Dates print through Date.toString, which renders them in the JVM's default time zone, and
     * only this class's fields appear, not those held by BaseInput.
     */
    @Override
    public String toString() {
        return "ScheduledOrdersInput{" +
                "pageSize=" + pageSize +
                ", accountNumber='" + accountNumber + '\'' +
                ", pageIndex=" + pageIndex +
                ", scheduleType=" + scheduleType +
                ", scheduleStatus=" + scheduleStatus +
                ", recurrenceType='" + recurrenceType + '\'' +
                ", transferType=" + transferType +
                ", dateFrom=" + dateFrom +
                ", dateTo=" + dateTo +
                ", paginationDate=" + paginationDate +
                '}';
    }
}
