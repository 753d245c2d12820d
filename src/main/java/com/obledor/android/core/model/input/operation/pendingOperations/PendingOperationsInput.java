/*
 * Paging input for a pending-operations request, built on the base transaction input and marked
 * deprecated as a whole. It stores only a page number and page size on top of the base fields.
 * Constructors come in pairs: the deprecated ones take only a page number and leave the page size
 * null, while the newer ones take both values. Each pair has a short form sending history size and
 * extended properties to the base class and a full form also sending transaction context.
 */
package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The whole class is deprecated, so every use compiles with a deprecation warning, including the
 * constructors not individually marked.
 */
@Deprecated
public class PendingOperationsInput extends BaseTransactionInput {

    private Integer pageNumber;
    private Integer pageSize;

    /**
     * Leaves pageSize null unless setPageSize is called later.
     */
    @Deprecated
    public PendingOperationsInput(Integer historySize, List<ExtendedPropertie> extendedProperties, Integer pageNumber) {
        super(historySize, extendedProperties);
        this.pageNumber = pageNumber;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        // Prints only the two paging fields, not any base transaction state.
        final StringBuilder sb = new StringBuilder("PendingOperationsInput{");
        sb.append("pageNumber=").append(pageNumber);
        sb.append(", pageSize=").append(pageSize);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Replaces the deprecated short constructor by also taking a page size; neither value is
     * validated, so null, zero or negative numbers are stored unchanged.
     */
    public PendingOperationsInput(Integer historySize, List<ExtendedPropertie> extendedProperties, Integer pageNumber, Integer pageSize) {
        super(historySize, extendedProperties);
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * Full-context form that, like the other deprecated constructor, leaves pageSize null.
     */
    @Deprecated
    public PendingOperationsInput(Integer historySize, List<ExtendedPropertie> extendedProperties, HashMap<String, String> fileHashMap, String customerId, String accountId, ScheduleInput scheduleInput, String tokenString, String userAuthenticationTypeId, String mTransactionId, Date paymentBillDate, Integer pageNumber) {
        super(historySize, extendedProperties, fileHashMap, customerId, accountId, scheduleInput, tokenString, userAuthenticationTypeId, mTransactionId, paymentBillDate);
        this.pageNumber = pageNumber;
    }

    /**
     * Full-context form that sets both paging values alongside the transaction context forwarded
     * to the base class.
     */
    public PendingOperationsInput(Integer historySize, List<ExtendedPropertie> extendedProperties, HashMap<String, String> fileHashMap, String customerId, String accountId, ScheduleInput scheduleInput, String tokenString, String userAuthenticationTypeId, String mTransactionId, Date paymentBillDate, Integer pageNumber, Integer pageSize) {
        super(historySize, extendedProperties, fileHashMap, customerId, accountId, scheduleInput, tokenString, userAuthenticationTypeId, mTransactionId, paymentBillDate);
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
