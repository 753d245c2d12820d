/*
 * Fetches the list of pending transaction types through OperationsModel and passes the outcome to
 * its view. getTransactionTypes checks the input, may show loading, stores the input's component
 * tag and starts the request with this presenter as listener. The model then calls one of the two
 * callbacks. Each callback hides loading unless BaseModel reports pending tasks for that tag, then
 * forwards the result. The component tag is the state shared between the request and its
 * callbacks.
 */
package com.obledor.android.core.features.presenters.operation.pendingOperations;

import models.AppResources;
import app.network.models.OperationsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.operation.pendingOperations.PendingOperationsFilterView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;
import com.obledor.android.core.model.output.operations.pendingOperations.PendingTransactionTypesOutput;

import retrofit2.Response;

public class PendingOperationsFilterPresenter<T extends PendingOperationsFilterView> extends BasePresenter<T> implements OperationsModel.PendingTransactionTypesListener {


    private OperationsModel pendingOperationsManagementModel;
    private Integer componentTag;

    public PendingOperationsFilterPresenter() {
    }

    /**
     * A null input is reported through the same failure callback as a network error, with code "5"
     * and the invalid-input message as both the text and the error object's message.
     */
    private void invalidPresenterInputErrorOnGetTransactionTypes() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetPendingTransactionTypesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    public void getTransactionTypes(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetTransactionTypes();
            return;
        }

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        // The callbacks later pass this stored tag to existPendingTasks.
        componentTag = input.getComponentTag();
        // A fresh model is built on every call, with this presenter registered as its listener.
        pendingOperationsManagementModel = new OperationsModel(this);
        pendingOperationsManagementModel.getTransactionTypes(input.getCustomExtraHeaders(), input);
    }

    //region [PENDING OPERATIONS LISTENERS]
    @Override
    public void onGetPendingTransactionTypesFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetPendingTransactionTypesFailed(message, error);
    }

    @Override
    public void onGetPendingTransactionTypesSuccess(Response<ResponseTransactionTypes> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A response with no body is still reported as success, but with null output, so the view
        // must handle null.
        if (response.body() != null)
            getViewState().onGetPendingTransactionTypesSuccess(new PendingTransactionTypesOutput(response.body()));
        else
            getViewState().onGetPendingTransactionTypesSuccess(null);
    }


    //endregion
}
