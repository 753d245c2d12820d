package com.obledor.android.core.features.views.operation;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.output.operations.RelatedOperationsOutput;

/**
 * View callbacks for operation detail; the presenter reports each outcome through one of the
 * methods below.
 */
public interface OperationDetailView extends BaseView {
    /**
     * Here exception is a String message, not a Throwable; errorObj holds the details.
     */
    void onGetOperationDetailsFailed(String exception, ErrorObj errorObj);
    void onGetOperationDetailsSuccess(ResponseOperationDetail response);
    /**
     * Related operations succeed with an output type, whereas the detail call returns a network
     * response.
     */
    void onGetRelatedOperationsFailed(String exception, ErrorObj errorObj);
    void onGetRelatedOperationsSuccess(RelatedOperationsOutput output);
}
