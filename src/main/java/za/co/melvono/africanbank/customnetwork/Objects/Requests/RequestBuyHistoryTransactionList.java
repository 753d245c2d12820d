/*
 * Carries the paging and filter values for a request that lists buy transactions, in a form Gson
 * turns into JSON. Each field is written under the key in its @SerializedName annotation, so
 * renaming a Java field leaves the wire format unchanged while editing an annotation changes it.
 * Values are set through the constructor and can be changed later through the setters. The class
 * never checks the values or compares them with each other, for example whether minAmount is below
 * maxAmount or minDate before maxDate.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class RequestBuyHistoryTransactionList extends RequestObject implements Serializable {
    /**
     * The Boolean, Integer and BigDecimal fields are boxed, so any of them is null when the caller
     * passes null; buyTransactionType is the only primitive.
     */
    @SerializedName("FullList")
    private Boolean fullList;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("PageNumber")
    private Integer pageNumber;
    @SerializedName("ReceivedTransactionsNumber")
    private Integer receivedTransactionsNumber;
    /**
     * Dates are stored as plain strings and no format is enforced here, so the caller must supply
     * the format the receiving service parses.
     */
    @SerializedName("MaxDate")
    private String maxDate;
    @SerializedName("MinDate")
    private String minDate;
    @SerializedName("MaxAmount")
    private BigDecimal maxAmount;
    @SerializedName("MinAmount")
    private BigDecimal minAmount;
    @SerializedName("ProductName")
    private String productName;
    /**
     * As an int this field cannot be null and defaults to 0, so it is always present in the
     * serialized request, even when no type was chosen.
     */
    @SerializedName("BuyTransactionType")
    private int buyTransactionType;
    @SerializedName("ContactName")
    private String contactName;

    /**
     * Calls no RequestObject constructor with arguments, so the implicit no-argument superclass
     * constructor runs and no extended properties are passed, unlike the constructors elsewhere
     * here that take a list. Arguments are stored as given, in field declaration order.
     */
    public RequestBuyHistoryTransactionList(Boolean fullList, Integer pageSize, Integer pageNumber, Integer receivedTransactionsNumber, String maxDate, String minDate, BigDecimal maxAmount, BigDecimal minAmount, String productName, int buyTransactionType, String contactName) {
        this.fullList = fullList;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.receivedTransactionsNumber = receivedTransactionsNumber;
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.productName = productName;
        this.buyTransactionType = buyTransactionType;
        this.contactName = contactName;
    }


    public int getBuyTransactionType() {
        return buyTransactionType;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it into a boolean must handle null first.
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

    public void setBuyTransactionType(int buyTransactionType) {
        this.buyTransactionType = buyTransactionType;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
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
