/*
 * Carries a request for a page of voucher transactions, filtered by an amount range, a date range
 * and a product name. The constructor passes the extended properties to RequestObject and stores
 * the paging and filter values as given. Fields carry Gson keys only.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestVoucherList extends RequestObject implements Serializable {

    @SerializedName("FullList")
    private Boolean fullList;

    /**
     * BigDecimal keeps the bounds as exact decimal values; Gson writes them as JSON numbers.
     */
    @SerializedName("MaxAmount")
    private BigDecimal maxAmount;

    /**
     * Dates are plain Strings; no format is applied or checked here.
     */
    @SerializedName("MaxDate")
    private String maxDate;

    @SerializedName("MinAmount")
    private BigDecimal minAmount;

    @SerializedName("MinDate")
    private String minDate;

    /**
     * Paging values are stored without checks; nothing here keeps pageNumber or pageSize positive
     * or in step with receivedTransactionsNumber.
     */
    @SerializedName("PageNumber")
    private Integer pageNumber;

    @SerializedName("PageSize")
    private Integer pageSize;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("ReceivedTransactionsNumber")
    private Integer receivedTransactionsNumber;

    /**
     * pageSize comes before pageNumber and maxDate before minDate, the reverse of the field order.
     * Because each pair shares a type, swapped arguments still compile.
     */
    public RequestVoucherList(List<ExtendedPropertie> extendedProperties, Boolean fullList, Integer pageSize,
                              Integer pageNumber,
                              Integer receivedTransactionsNumber, String maxDate, String minDate,
                              BigDecimal maxAmount, BigDecimal minAmount,String productName) {
        super(extendedProperties);
        this.fullList = fullList;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.receivedTransactionsNumber = receivedTransactionsNumber;
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.productName = productName;
    }


    /**
     * Returns the stored Boolean, which may be null.
     */
    public Boolean getFullList() {
        return fullList;
    }


    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public String getMinDate() {
        return minDate;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getReceivedTransactionsNumber() {
        return receivedTransactionsNumber;
    }

    /**
     * Unboxes fullList, so it throws NullPointerException when fullList is null, whereas
     * getFullList returns the same value without unboxing. Gson reads fields rather than methods,
     * so having two accessors does not produce two keys.
     */
    public boolean isFullList() {
        return fullList;
    }

    public void setFullList(Boolean fullList) {
        this.fullList = fullList;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReceivedTransactionsNumber(Integer receivedTransactionsNumber) {
        this.receivedTransactionsNumber = receivedTransactionsNumber;
    }
}
