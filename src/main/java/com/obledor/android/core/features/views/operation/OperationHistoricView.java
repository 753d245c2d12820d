/*
 * Defines the callbacks for an operations history screen across four requests: the latest
 * operations, one operation's details, the operation status-in request, and a filtered operations
 * list. Each request has a failure callback taking a message and an ErrorObj, and a success
 * callback taking the network response object itself.
 */
package com.obledor.android.core.features.views.operation;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseLastOperations;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.operations.ResponseOperationStatusIn;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsList;

/**
 * View callbacks for operation historic; the presenter reports each outcome through one of the
 * methods below.
 */
public interface OperationHistoricView extends BaseView {
    void onGetLastOperationsFailed(String exception, ErrorObj errorObj);
    void onGetLastOperationsSuccess(ResponseLastOperations responseLastOperations);
    void onGetOperationDetailsFailed(String exception, ErrorObj errorObj);
    /**
     * The details pair has exactly the signatures of OperationDetailView's pair, so one screen
     * class can satisfy both contracts with a single pair of methods.
     */
    void onGetOperationDetailsSuccess(ResponseOperationDetail response);
    void onGetOperationStatusInFailed(String exception, ErrorObj errorObj);
    void onGetOperationStatusInSuccess(ResponseOperationStatusIn response);
    void onGetOperationsFilterFailed(String exception, ErrorObj errorObj);
    void onGetOperationsFilterSuccess(ResponseOperationsList responseOperationsList);
}
