/*
 * Drives three scheduled-order requests for a Moxy view: the list, the detail of one order, and
 * cancelling orders. Each public entry point checks its input for null, stores the component tag
 * and builds a fresh ScheduledOrdersModel with this presenter as all three listeners. It may show
 * loading, then calls the matching model method. The six callbacks share one rule: hide loading
 * only when BaseModel reports no pending tasks for the stored tag, then forward the outcome. The
 * detail success callback maps the response into a ScheduledOrdersDetailOutput instead of passing
 * the raw body.
 */
package com.obledor.android.core.features.presenters.scheduled;

import models.AppResources;
import app.network.models.ScheduledOrdersModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.scheduled.ScheduledOrdersView;
import com.obledor.android.core.model.input.scheduled.CancelScheduledOrdersInput;
import com.obledor.android.core.model.input.scheduled.ScheduledOrdersDetailInput;
import com.obledor.android.core.model.input.scheduled.ScheduledOrdersInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.scheduled.ResponseCancelScheduledOrders;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledOrdersDetail;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledTransactions;
import com.obledor.android.core.model.output.scheduled.ScheduledOrdersDetailOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ScheduledOrdersPresenter<T extends ScheduledOrdersView> extends BasePresenter<T> implements ScheduledOrdersModel.GetScheduledOrdersListener, ScheduledOrdersModel.CancelScheduledOrdersListener, ScheduledOrdersModel.ScheduledOrdersDetailListener {
    private static final String TAG = "ScheduledOrdersPresenter";
    /**
     * Shared by all three request kinds. Whichever request started last decides which tag every
     * callback checks.
     */
    private Integer componentTag;
    /**
     * Replaced on every request, so it holds only the model from the latest call.
     */
    private ScheduledOrdersModel scheduledOrdersModel;

    public void getScheduledOrders(ScheduledOrdersInput presenterInput) {
        // A null input is answered right away with the invalid-input failure. No model is created
        // and loading is not touched.
        if (presenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), null, false);
            getViewState().onGetScheduledOrdersFailed(AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = presenterInput.getComponentTag();

        // The presenter registers itself for all three listener roles, so any answer from this
        // model lands in one of this class's callbacks.
        scheduledOrdersModel = new ScheduledOrdersModel(this, this, this);
        // Loading is shown only if BaseModel reports no pending tasks for the tag just stored.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        scheduledOrdersModel.getScheduledOrders(presenterInput);
    }

    @Override
    public void onGetScheduledOrdersFailed(String message, ErrorObj errorObj) {
        // The loading check runs before the failure is forwarded, so the view handles the error
        // after any hideLoading.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetScheduledOrdersFailed(message, errorObj);
    }

    @Override
    public void onGetScheduledOrdersSuccess(Response<ResponseScheduledTransactions> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // Retrofit gives a null body for an unsuccessful status. That case and a null Response
        // both reach the view as success with null.
        if (response != null)
            getViewState().onGetScheduledOrdersSuccess(response.body());
        else
            getViewState().onGetScheduledOrdersSuccess(null);
    }

    @Override
    public void onGetScheduledOrdersDetailFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetScheduledOrdersDetailFailed(message, errorObj);
    }

    @Override
    public void onGetScheduledOrdersDetailSuccess(Response<ResponseScheduledOrdersDetail> response) {
        // Same rule as the other callbacks: loading stays visible while BaseModel reports pending
        // tasks for the current tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The Response, its body and the body's result are null-checked; if any is missing the view
        // receives a success with a null output.
        if (response != null && response.body() != null && response.body().getResult() != null) {
            // Builds the output from the whole body plus each field of its result, passed in the
            // constructor's parameter order. Adding or reordering a result field means changing
            // this call to match.
            ScheduledOrdersDetailOutput detailOutput = new ScheduledOrdersDetailOutput(response.body(),
                    response.body().getResult().getScheduleId(), response.body().getResult().getOperationReference(),
                    response.body().getResult().getBeginDate(), response.body().getResult().getEndDate(),
                    response.body().getResult().getTotalRecurrences(), response.body().getResult().getPeriodicity(),
                    response.body().getResult().getUserId(), response.body().getResult().getCreated(),
                    response.body().getResult().getChanged(), response.body().getResult().getApplication(),
                    response.body().getResult().getLanguage(), response.body().getResult().getAccountNumber(),
                    response.body().getResult().getCustomerNumber(), response.body().getResult().getCustomerName(),
                    response.body().getResult().getSegment(), response.body().getResult().getContractNumber(),
                    response.body().getResult().getOperationType(), response.body().getResult().getAmount(),
                    response.body().getResult().getCurrency(), response.body().getResult().getAliasValue(),
                    response.body().getResult().getStatus());
            getViewState().onGetScheduledOrdersDetailSuccess(detailOutput);
        } else
            getViewState().onGetScheduledOrdersDetailSuccess(null);
    }

    public void getScheduledOrdersDetail(ScheduledOrdersDetailInput presenterInput) {
        if (presenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), null, false);
            getViewState().onGetScheduledOrdersDetailFailed(AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), errorObj);
            return;
        }
        // The detail request reuses the shared componentTag, so its callbacks check pending tasks
        // for this tag and not for an earlier list request.
        componentTag = presenterInput.getComponentTag();

        // A new model is built for this call as well; the one from a previous request is not
        // reused.
        scheduledOrdersModel = new ScheduledOrdersModel(this, this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        scheduledOrdersModel.getScheduledOrdersDetail(presenterInput);
    }

    public void cancelScheduledOrders(CancelScheduledOrdersInput presenterInput) {
        // Reports through the cancel failure method, matching what a failed model call delivers in
        // onCancelScheduledTransferFailed.
        if (presenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), null, false);
            getViewState().onCancelScheduledOrdersFailed(AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = presenterInput.getComponentTag();

        scheduledOrdersModel = new ScheduledOrdersModel(this, this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        scheduledOrdersModel.cancelScheduledOrders(presenterInput);
    }

    @Override
    public void onCancelScheduledTransferFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCancelScheduledOrdersFailed(message, errorObj);
    }

    @Override
    public void onCancelScheduledOrdersSuccess(Response<ResponseCancelScheduledOrders> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The cancel response body is passed through unchanged. As elsewhere, a null Response
        // becomes a success with null.
        if (response != null)
            getViewState().onCancelScheduledOrdersSuccess(response.body());
        else
            getViewState().onCancelScheduledOrdersSuccess(null);
    }
}
