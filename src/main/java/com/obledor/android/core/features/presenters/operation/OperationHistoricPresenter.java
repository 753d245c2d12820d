/*
 * Drives the operation history screen through four independent requests: last operations, filtered
 * operations, incoming operation status and a single operation's details. Every request follows
 * one pattern. Null input goes straight to the matching view failure callback with error code "5"
 * and the localized invalid-input message. Otherwise the component tag is stored, loading is shown
 * unless tasks for that tag are pending, and a new OperationsModel registered for that one
 * listener role runs the call. Each callback hides loading once no tasks for the stored tag
 * remain, then forwards the response body or the error to the view state.
 */
package com.obledor.android.core.features.presenters.operation;

import models.AppResources;
import app.network.models.OperationsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.operation.OperationHistoricView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.operation.OperationDetailsInput;
import com.obledor.android.core.model.input.operation.OperationHistoricFilterInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseLastOperations;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.operations.ResponseOperationStatusIn;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsList;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class OperationHistoricPresenter<T extends OperationHistoricView> extends BasePresenter<T> implements OperationsModel.OperationDetailsListener, OperationsModel.LastOperationsListener, OperationsModel.OperationStatusListener, OperationsModel.OperationsFilterListener {

    private static final String TAG = "LoansAccountsListPresenter";
    /**
     * Shared by all four requests and overwritten by each one, so a callback checks pending tasks
     * for the tag of whichever request started last.
     */
    private Integer componentTag;

    /**
     * Replaced on every request, so it keeps only the most recently created model. Callbacks reach
     * this presenter through the listener role that was passed at construction.
     */
    private OperationsModel operationModel;

    /**
     * Each clean method passes one fixed request path to NetworkService. They differ only in which
     * cached response they name, and they can be called independently of the requests.
     */
    public void cleanCacheLastOperations() {
        NetworkService.cleanResponseFromCache("private/operations/lastOperations");
    }

    public void cleanCacheOperationDetails() {
        NetworkService.cleanResponseFromCache("private/operations/operationDetail");
    }

    public void cleanCacheOperationsFilter() {
        NetworkService.cleanResponseFromCache("private/operations/operationsFilter");
    }

    public void cleanCacheOperationsStatusIn() {
        NetworkService.cleanResponseFromCache("private/operations/operationStatusIn");
    }

    public void getLastOperations(BaseInput lastOperationsInput) {

        // On null input no model is created and loading is never shown, so the view gets only the
        // failure callback.
        if (lastOperationsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetLastOperationsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = lastOperationsInput.getComponentTag();
        // The cast selects the listener role this model reports to, since the same presenter
        // serves all four roles.
        operationModel = new OperationsModel((OperationsModel.LastOperationsListener) this);

        // Showing loading only when the tag has no pending tasks pairs with the hide checks in the
        // callbacks, so one indicator covers all of a component's tasks.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        operationModel.getLastOperations(lastOperationsInput);
    }

    public void getOperationHistoricFilter(OperationHistoricFilterInput operationsFilterInput) {

        if (operationsFilterInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetOperationsFilterFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = operationsFilterInput.getComponentTag();
        // Filter results come back through onGetOperationsFilterSuccess or
        // onGetOperationsFilterFailed.
        operationModel = new OperationsModel((OperationsModel.OperationsFilterListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        operationModel.getOperationsFilter(operationsFilterInput);
    }

    /**
     * Takes a plain BaseInput. Only its component tag is read here before the whole input goes to
     * the model.
     */
    public void getOperationStatusIn(BaseInput historicStatusInEntry) {

        if (historicStatusInEntry == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetOperationStatusInFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = historicStatusInEntry.getComponentTag();
        operationModel = new OperationsModel((OperationsModel.OperationStatusListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Results arrive through the StatusIn callbacks, although the model method is named
        // getOperationStatus.
        operationModel.getOperationStatus(historicStatusInEntry);
    }

    public void getOperationDetails(OperationDetailsInput operationDetailsInput) {

        if (operationDetailsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetOperationDetailsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = operationDetailsInput.getComponentTag();
        operationModel = new OperationsModel((OperationsModel.OperationDetailsListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        operationModel.getOperationDetails(operationDetailsInput);
    }

    @Override
    public void onGetLastOperationsFailed(String error, ErrorObj errorObj) {
        // Failure hides loading under the same pending-task rule as success, then passes the
        // message and error object through unchanged.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetLastOperationsFailed(error, errorObj);
    }

    @Override
    public void onGetLastOperationsSuccess(Response<ResponseLastOperations> lastOperationsOutputResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response becomes a null body in the view's success callback, not a failure.
        if (lastOperationsOutputResponse != null) {
            getViewState().onGetLastOperationsSuccess(lastOperationsOutputResponse.body());
        } else {
            getViewState().onGetLastOperationsSuccess(null);
        }
    }

    @Override
    public void onGetOperationsFilterFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetOperationsFilterFailed(error, errorObj);

    }

    @Override
    public void onGetOperationsFilterSuccess(Response<ResponseOperationsList> operationsListResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The list body is passed as is, with no output wrapper. A null response gives the view
        // null.
        if (operationsListResponse != null) {
            getViewState().onGetOperationsFilterSuccess(operationsListResponse.body());
        } else {
            getViewState().onGetOperationsFilterSuccess(null);
        }

    }

    @Override
    public void onGetOperationStatusInFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetOperationStatusInFailed(error, errorObj);
    }

    @Override
    public void onGetOperationStatusInSuccess(Response<ResponseOperationStatusIn> operationStatusInResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The status body goes to the view unwrapped, and a null response becomes null rather than
        // a failure.
        if (operationStatusInResponse != null) {
            getViewState().onGetOperationStatusInSuccess(operationStatusInResponse.body());
        } else {
            getViewState().onGetOperationStatusInSuccess(null);
        }

    }

    @Override
    public void onGetOperationDetailsFailed(String error, ErrorObj errorObj) {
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

        // Same unwrapping as the other success callbacks: a body when a response exists, otherwise
        // null.
        if (operationDetailsOutputResponse != null) {
            getViewState().onGetOperationDetailsSuccess(operationDetailsOutputResponse.body());
        } else {
            getViewState().onGetOperationDetailsSuccess(null);
        }
    }

}
