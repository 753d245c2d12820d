/*
 * Declares the scheduled orders screen's callbacks. Listing orders, loading one order's detail and
 * cancelling orders each report either a failure, with a message and ErrorObj, or a success with
 * that request's result.
 */
package com.obledor.android.core.features.views.scheduled;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.scheduled.ResponseCancelScheduledOrders;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledTransactions;
import com.obledor.android.core.model.output.scheduled.ScheduledOrdersDetailOutput;

/**
 * Screen contract for scheduled orders; each request reports through a matching success or failure
 * callback.
 */
public interface ScheduledOrdersView extends BaseView {
    void onGetScheduledOrdersFailed(String message, ErrorObj errorObj);

    void onGetScheduledOrdersSuccess(ResponseScheduledTransactions response);

    void onGetScheduledOrdersDetailFailed(String message, ErrorObj errorObj);

    /**
     * Unlike the other two successes, the detail result arrives as an output object rather than a
     * network response.
     */
    void onGetScheduledOrdersDetailSuccess(ScheduledOrdersDetailOutput detailOutput);

    void onCancelScheduledOrdersFailed(String message, ErrorObj errorObj);

    void onCancelScheduledOrdersSuccess(ResponseCancelScheduledOrders response);
}
