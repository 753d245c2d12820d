/*
 * Describes a filtered, paged query for scheduled transactions: account number, page size and
 * index, schedule type and status, recurrence type, a transfer flag and three dates, each written
 * by Gson under its capitalized @SerializedName key. Integer constants for consult type,
 * periodicity and status are grouped at the top. The fields are plain wrappers, so nothing here
 * checks a value against those constants. Both constructors assign the same ten fields in the same
 * order and differ only in whether extended properties reach the RequestObject superclass.
 */
package com.obledor.android.core.model.network.request.scheduled;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RequestScheduledTransactions extends RequestObject implements Serializable {

    //--------------Consult Types-------------------------------------
    public static final int CONSULT_TYPE_ALL = 2;
    /**
     * With ALL = 2 declared just above, consult types cover 0 to 2, with the catch-all as the
     * highest value; in the periodicity groups ALL is 0 instead.
     */
    public static final int CONSULT_TYPE_EXTERNAL = 0;
    public static final int CONSULT_TYPE_INTERNAL = 1;

    //--------------Periodicity Types--------------------------------
    public static final int TRANSFER_PERIODICITY_ALL = 0;
    /**
     * Periodicity values skip 1: ALL is 0, EVENTUAL 2 and PERMANENT 3. The payment group repeats
     * the same numbers, so an int alone does not show which group it came from.
     */
    public static final int TRANSFER_PERIODICITY_EVENTUAL = 2;
    public static final int TRANSFER_PERIODICITY_PERMANENT = 3;

    public static final int PAYMENT_PERIODICITY_ALL = 0;
    public static final int PAYMENT_PERIODICITY_EVENTUAL = 2;
    public static final int PAYMENT_PERIODICITY_PERMANENT = 3;

    //----------------Status Types----------------------------------
    public static final int TRANSFER_STATUS_ACTIVE = 1;
    /**
     * Status values are ACTIVE 1, INACTIVE 2 and NONE 0, and the payment status set below uses the
     * same numbers.
     */
    public static final int TRANSFER_STATUS_INACTIVE = 2;
    public static final int TRANSFER_STATUS_NONE = 0;

    public static final int PAYMENT_STATUS_ACTIVE = 1;
    public static final int PAYMENT_STATUS_INACTIVE = 2;
    public static final int PAYMENT_STATUS_NONE = 0;


    /**
     * PageSize and PageIndex are Integer wrappers, so either may be null, and no range or minimum
     * is enforced here.
     */
    @SerializedName("PageSize")
    private Integer pageSize;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("PageIndex")
    private Integer pageIndex;

    /**
     * Any Integer, null included, is accepted; nothing links the value to the consult or status
     * constants above.
     */
    @SerializedName("ScheduleType")
    private Integer scheduleType;

    @SerializedName("ScheduleStatus")
    private Integer scheduleStatus;

    /**
     * Held as a String, unlike the int periodicity constants above, so those constants cannot be
     * stored here without converting them.
     */
    @SerializedName("RecurrenceType")
    private String recurrenceType;

    @SerializedName("TransferType")
    private Boolean transferType;

    /**
     * The three Date fields keep the references passed in and the getters return them unchanged,
     * so changing a Date after building the request changes this request too.
     */
    @SerializedName("DateFrom")
    private Date dateFrom;

    @SerializedName("DateTo")
    private Date dateTo;

    @SerializedName("PaginationDate")
    private Date paginationDate;


    /**
     * Leaves extended properties to the superclass no-argument constructor and stores every
     * argument without checks; for example, a dateFrom later than dateTo is kept as given.
     */
    public RequestScheduledTransactions(Integer pageSize, String accountNumber, Integer pageIndex, Integer scheduleType, Integer scheduleStatus, String recurrenceType, Boolean transferType, Date dateFrom, Date dateTo, Date paginationDate) {
        super();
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
     * Lists all ten fields but not the extended properties. Dates print through Date.toString in
     * the default time zone, so the logged text can differ from the JSON that Gson sends.
     */
    @Override
    public String toString() {
        return "RequestScheduledTransactions{" +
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

    /**
     * Makes the same assignments as the constructor without extended properties, but passes the
     * list to the superclass first.
     */
    public RequestScheduledTransactions(List<ExtendedPropertie> extendedProperties, Integer pageSize, String accountNumber, Integer pageIndex, Integer scheduleType, Integer scheduleStatus, String recurrenceType, Boolean transferType, Date dateFrom, Date dateTo, Date paginationDate) {
        super(extendedProperties);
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
}
