/*
 * Loads and saves a customer's alert data for a Moxy view state. Each request checks its input,
 * shows a loading indicator, hands the work to a new AlertCustomerDataModel and turns the model's
 * callbacks into output objects for the view. Requests and callbacks share the componentTag field:
 * each request overwrites it, and each callback reads it to decide, through
 * BaseModel.existPendingTasks, whether the loading indicator should be hidden.
 */
package com.obledor.android.core.features.presenters.generalSettings;

import app.network.models.AlertCustomerDataModel;
import models.AppResources;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.generalSettings.AlertCustomerDataView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.generalSettings.InsertAlertCustomerDataInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generalSettings.ResponseAlertCustomerData;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.generalSettings.AlertCustomerDataOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class AlertCustomerDataPresenter<T extends AlertCustomerDataView> extends BasePresenter<T>
        implements AlertCustomerDataModel.GetAlertCustomerDataListener, AlertCustomerDataModel.InsertAlertCustomerDataListener {

    private static final String TAG = AlertCustomerDataPresenter.class.getSimpleName();

    /**
     * Tag of the most recent request. A later request replaces it before earlier callbacks arrive,
     * so every callback checks pending tasks against the newest tag.
     */
    private Integer componentTag;


    /**
     * Reports rejected input for a fetch without creating a model or touching the loading
     * indicator. The same localized text is used as both the title and the error message, and the
     * error code is "5".
     */
    private void invalidPresenterInputErrorOnGetAlertCustomerData() {
        ErrorObj errorObj = new ErrorObj("5",
                null, AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                null, false);
        ((AlertCustomerDataView) getViewState())
                .onGetAlertCustomerDataFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                        errorObj);
    }

    /**
     * Works the same way as the fetch variant but goes to the insert failure callback, so the view
     * can tell which operation was refused.
     */
    private void invalidPresenterInputErrorOnInsertAlertCustomerData() {
        ErrorObj errorObj = new ErrorObj("5",
                null, AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                null, false);
        ((AlertCustomerDataView) getViewState())
                .onInsertAlertCustomerDataFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                        errorObj);
    }


    public void getAlertCustomerData(BaseInput baseInput) {
        if (baseInput == null) {
            invalidPresenterInputErrorOnGetAlertCustomerData();
            return;
        }
        // Stored before the pending-task check so that the later callbacks test the same tag.
        componentTag = baseInput.getComponentTag();
        // the presenter implements both listeners, so the cast picks the constructor
        AlertCustomerDataModel alertCustomerDataModel =
                new AlertCustomerDataModel((AlertCustomerDataModel.GetAlertCustomerDataListener) this);
        // Loading is shown only when the tag has no pending task. If one is already running, the
        // indicator is left as it is.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        alertCustomerDataModel.fetchAlertCustomerData(baseInput);
    }

    /**
     * A null input, or one with no culture, is refused before any model is created.
     */
    public void insertAlertCustomerData(InsertAlertCustomerDataInput insertAlertCustomerDataInput) {
        if (insertAlertCustomerDataInput == null) {
            invalidPresenterInputErrorOnInsertAlertCustomerData();
            return;
        }

        if (insertAlertCustomerDataInput.getCulture() == null) {
            invalidPresenterInputErrorOnInsertAlertCustomerData();
            return;
        }
        componentTag = insertAlertCustomerDataInput.getComponentTag();
        AlertCustomerDataModel alertCustomerDataModel =
                new AlertCustomerDataModel((AlertCustomerDataModel.InsertAlertCustomerDataListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        alertCustomerDataModel.insertAlertCustomerData(insertAlertCustomerDataInput);
    }

    @Override
    public void onGetAlertCustomerDataFailed(String errorTitle, ErrorObj error) {
        // Loading is hidden only once no task remains for the stored tag. The error is then passed
        // on unchanged.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAlertCustomerDataFailed(errorTitle, error);
    }

    @Override
    public void onGetAlertCustomerDataSuccess(Response<ResponseAlertCustomerData> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        AlertCustomerDataOutput output = null;
        // Output stays null when the body or its result is missing, and the view then receives
        // null. Otherwise the extended properties and culture come from the result, and the error,
        // status and headers come from the body.
        if (response.body() != null && response.body().getResult() != null) {
            output = new AlertCustomerDataOutput(response.body().getError(),
                    response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(),
                    response.body().getHeaders(),
                    response.body().getResult().getCulture());
        }
        getViewState().onGetAlertCustomerDataSuccess(output);
    }

    @Override
    public void onInsertAlertCustomerDataFailed(String errorTitle, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInsertAlertCustomerDataFailed(errorTitle, error);
    }

    @Override
    public void onInsertAlertCustomerDataSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        GenericOutput output = null;
        // The generic insert response has no extended properties, so null is passed in their place
        // and the body's result goes last. A missing body gives the view a null output.
        if (response.body() != null) {
            output = new GenericOutput(response.body().getError(),
                    response.body().getStatus(),
                    null,
                    response.body().getHeaders(),
                    response.body().getResult());
        }
        getViewState().onInsertAlertCustomerDataSuccess(output);
    }
}
