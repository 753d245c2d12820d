/*
 * Loads two lists used to filter operations, the corporate groups and the operation creators, for
 * a view implementing OperationsFilterView. Each request reports null input through a private
 * helper, which sends the view's failure callback error code "5" with the localized invalid-input
 * message. Otherwise the request may show loading, stores the component tag and asks a new
 * OperationsFilterModel, registered for one listener role, to fetch the list. Callbacks hide
 * loading when no tasks for the stored tag remain. They hand the view the response body wrapped in
 * an output object, or null when the response is null.
 */
package com.obledor.android.core.features.presenters.operation;

import models.AppResources;
import app.network.models.OperationsFilterModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.operation.OperationsFilterView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseCorporateGroups;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsCreators;
import com.obledor.android.core.model.output.operations.GetCorporateGroupsOutput;
import com.obledor.android.core.model.output.operations.GetOperationsCreatorsOutput;

import retrofit2.Response;

public class OperationsFilterPresenter<T extends OperationsFilterView> extends BasePresenter<T> implements OperationsFilterModel.OperationsCreatorsListener, OperationsFilterModel.CorporateGroupsListener {

    /**
     * Tag of the latest request. Both requests overwrite it, and all four callbacks read it for
     * the pending-task check.
     */
    private Integer componentTag;
    /**
     * Holds only the most recently created model, because each request builds a new one.
     */
    private OperationsFilterModel operationsFilterModel;

    public void getCorporateGroups(BaseInput filterListInput) {

        if (filterListInput == null) {
            invalidPresenterInputErrorOnGetCorporateGroups();
            return;
        }

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        componentTag = filterListInput.getComponentTag();
        operationsFilterModel = new OperationsFilterModel((OperationsFilterModel.CorporateGroupsListener) this);
        // The input supplies both the custom extra headers and the request data passed to the
        // model.
        operationsFilterModel.getCorporateGroups(filterListInput.getCustomExtraHeaders(), filterListInput);
    }

    /**
     * Loads the same resource message twice: once for the view's string argument and once inside
     * the ErrorObj.
     */
    private void invalidPresenterInputErrorOnGetCorporateGroups() {
        ErrorObj error = new ErrorObj("5", null,
                AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetCorporateGroupsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
    }

    public void getOperationsCreators(BaseInput operationsCreatorsInput) {

        if (operationsCreatorsInput == null) {
            invalidPresenterInputErrorOnGetOperationsCreators();
            return;
        }

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        componentTag = operationsCreatorsInput.getComponentTag();
        // The cast tells the model that this presenter acts as the creators listener, not the
        // groups listener.
        operationsFilterModel = new OperationsFilterModel((OperationsFilterModel.OperationsCreatorsListener) this);
        operationsFilterModel.getOperationsCreators(operationsCreatorsInput.getCustomExtraHeaders(), operationsCreatorsInput);
    }

    private void invalidPresenterInputErrorOnGetOperationsCreators() {
        ErrorObj error = new ErrorObj("5", null,
                AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetOperationsCreatorsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
    }

    @Override
    public void onGetOperationsCreatorsFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetOperationsCreatorsFailed(error, errorObj);
    }

    @Override
    public void onGetOperationsCreatorsSuccess(Response<ResponseOperationsCreators> operationsCreatorsOutputResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The body is wrapped in GetOperationsCreatorsOutput before it reaches the view. A null
        // response yields null instead of a failure.
        if (operationsCreatorsOutputResponse != null) {
            getViewState().onGetOperationsCreatorsSuccess(new GetOperationsCreatorsOutput(operationsCreatorsOutputResponse.body()));
        } else {
            getViewState().onGetOperationsCreatorsSuccess(null);
        }
    }

    /**
     * The model's callback names carry a Listener suffix. They map onto the view's
     * onGetCorporateGroupsFailed and onGetCorporateGroupsSuccess.
     */
    @Override
    public void onGetCorporateGroupsListenerFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetCorporateGroupsFailed(error, errorObj);
    }

    @Override
    public void onGetCorporateGroupsListenerSuccess(Response<ResponseCorporateGroups> corporateGroupsOutputResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // As with creators, a non-null response is wrapped in GetCorporateGroupsOutput and a null
        // one reaches the view as null.
        if (corporateGroupsOutputResponse != null) {
            getViewState().onGetCorporateGroupsSuccess(new GetCorporateGroupsOutput(corporateGroupsOutputResponse.body()));
        } else {
            getViewState().onGetCorporateGroupsSuccess(null);
        }
    }
}
