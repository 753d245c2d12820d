/*
 * Drives a view that shows one operation's details and the operations related to it. Each public
 * request rejects null input by sending the view a failure with error code "5" and the localized
 * invalid-input message. Otherwise it stores the input's component tag, shows loading unless tasks
 * for that tag are already pending, and hands the input to a new OperationsModel with this
 * presenter as its listener. The model's callbacks hide loading once no tasks for the stored tag
 * remain, then forward the result or the error to the view state.
 */
package com.obledor.android.core.features.presenters.operation;

import models.AppResources;
import app.network.models.OperationsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.operation.OperationDetailView;
import com.obledor.android.core.model.input.operation.OperationDetailsInput;
import com.obledor.android.core.model.input.operation.RelatedOperationsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.output.operations.RelatedOperationsOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class OperationDetailPresenter<T extends OperationDetailView> extends BasePresenter<T> implements OperationsModel.OperationDetailsListener, OperationsModel.RelatedOperationsListener {

    private static final String TAG = "OperationDetailPresenter";
    /**
     * Tag of the most recent request. Both request kinds overwrite it, so every callback checks
     * pending tasks against whichever tag was set last.
     */
    private Integer componentTag;

    public void cleanCacheOperationDetails() {
        NetworkService.cleanResponseFromCache("private/operations/operationDetail");
    }

    public void getOperationDetails(OperationDetailsInput operationDetailsInput) {

        // On null input nothing reaches the model and loading is never shown. The view gets only
        // the failure callback.
        if (operationDetailsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetOperationDetailsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = operationDetailsInput.getComponentTag();
        // The cast marks which of this class's two listener roles the new model reports to.
        OperationsModel operationsModel = new OperationsModel((OperationsModel.OperationDetailsListener) this);

        // Loading is shown only when the tag has no pending tasks, so a request that joins tasks
        // already running for the tag leaves the indicator as it is.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        operationsModel.getOperationDetails(operationDetailsInput);
    }

    public void getRelatedOperations(RelatedOperationsInput relatedOperationsInput) {

        // Related operations also need an operation id. An input whose id is null is rejected the
        // same way as a null input.
        if (relatedOperationsInput == null || relatedOperationsInput.getOperationId() == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetRelatedOperationsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = relatedOperationsInput.getComponentTag();
        OperationsModel lastOperationsModel = new OperationsModel((OperationsModel.RelatedOperationsListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        lastOperationsModel.getRelatedOperations(relatedOperationsInput);
    }

    @Override
    public void onGetOperationDetailsFailed(String error, ErrorObj errorObj) {
        // Loading is hidden only when no task for the tag is still pending, which pairs with the
        // check in the request methods.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetOperationDetailsFailed(error, errorObj);
    }

    @Override
    public void onGetOperationDetailsSuccess(Response<ResponseOperationDetail> operationDetailsOutputResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response reaches the view as a null body rather than as an error, so the view's
        // success handler must accept null.
        if (operationDetailsOutputResponse != null) {
            getViewState().onGetOperationDetailsSuccess(operationDetailsOutputResponse.body());
        } else {
            getViewState().onGetOperationDetailsSuccess(null);
        }
    }

    @Override
    public void onGetRelatedOperationsFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetRelatedOperationsFailed(error, errorObj);
    }

    @Override
    public void onGetRelatedOperationsSuccess(Response<ResponseGetOperations> responseGetOperationsResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The body is wrapped in RelatedOperationsOutput before it reaches the view.
        getViewState().onGetRelatedOperationsSuccess(new RelatedOperationsOutput(responseGetOperationsResponse.body()));
    }
}
