/*
 * Checks consent requests from the view, passes them to a ConsentsModel that calls back into this
 * presenter, and sends each result back through the Moxy view state. The getConsents and
 * insertConsents paths share one componentTag field. Both the request methods and the callbacks
 * read that tag to decide whether to show or hide the loading indicator. Invalid input never
 * reaches the model. It goes straight to the matching failure callback on the view.
 */
package com.obledor.android.core.features.presenters.consents;

import models.AppResources;
import app.network.models.ConsentsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.consents.ConsentsView;
import com.obledor.android.core.model.input.consents.GetConsentsInput;
import com.obledor.android.core.model.input.consents.ManageConsentsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ConsentsPresenter<T extends ConsentsView> extends BasePresenter<T> implements ConsentsModel.GetConsentsListener, ConsentsModel.InsertConsentsListener {

    private static final String TAG = ConsentsPresenter.class.getSimpleName();

    /**
     * Tag of the latest request. Each call overwrites it, so callbacks for an earlier, overlapping
     * request check the newer tag.
     */
    private Integer componentTag;

    public void getConsents(GetConsentsInput consentsInput) {
        if (consentsInput == null) {
            invalidPresenterInputErrorOnGetConsents();
            return;
        }

        // A missing default area is rejected like a null input, before the tag is stored or
        // loading is shown.
        if (consentsInput.getDefaultArea() == null) {
            invalidPresenterInputErrorOnGetConsents();
            return;
        }

        componentTag = consentsInput.getComponentTag();
        // The presenter implements two ConsentsModel listener interfaces, so the cast fixes which
        // listener type this model gets.
        ConsentsModel consentsModel = new ConsentsModel((ConsentsModel.GetConsentsListener) this);

        // Loading is shown only when BaseModel reports no pending task for this tag. The callbacks
        // use the same check before hiding it, so overlapping requests share one indicator.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        consentsModel.getConsents(consentsInput);
    }

    public void insertConsents(ManageConsentsInput consentsInput) {
        if (consentsInput == null) {
            invalidPresenterInputErrorOnInsertConsents();
            return;
        }

        if (consentsInput.getConsents() == null) {
            invalidPresenterInputErrorOnInsertConsents();
            return;
        }

        // An empty list is rejected like a null one, so the model is never asked to send no
        // consents.
        if (consentsInput.getConsents().isEmpty()) {
            invalidPresenterInputErrorOnInsertConsents();
            return;
        }

        componentTag = consentsInput.getComponentTag();
        ConsentsModel consentsModel = new ConsentsModel((ConsentsModel.InsertConsentsListener) this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        consentsModel.updateConsents(consentsInput);
    }

    @Override
    public void onGetConsentsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetConsentsFailed(message, error);
    }

    @Override
    public void onGetConsentsSuccess(Response<ResponseConsents> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // Only a body with a non-null result becomes a ConsentsListOutput with error, status,
        // extended properties, headers and list. Otherwise the view receives null.
        if (response.body() != null && response.body().getResult() != null)
            getViewState().onGetConsentsSuccess(new ConsentsListOutput(response.body().getError(), response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(),
                    response.body().getResult().getListConsents()));
        else
            getViewState().onGetConsentsSuccess(null);
    }

    @Override
    public void onInsertConsentsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onInsertConsentsFailed(message, error);
    }

    @Override
    public void onInsertConsentsSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // Here only the body is checked. The extended-properties slot is null and the body's
        // result is passed through.
        if (response.body() != null)
            getViewState().onInsertConsentsSuccess(new GenericOutput(response.body().getError(), response.body().getStatus(), null, response.body().getHeaders(),
                    response.body().getResult()));
        else
            getViewState().onInsertConsentsSuccess(null);
    }

    /**
     * Sends error code "5" with the localized invalid-input text as both message and error detail.
     * Loading is not hidden because it was never shown.
     */
    private void invalidPresenterInputErrorOnGetConsents() {
        //Invalid presenter input
        ErrorObj errorObj = new ErrorObj("5", null,
                AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                null, false);
        getViewState().onGetConsentsFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                errorObj);
    }

    private void invalidPresenterInputErrorOnInsertConsents() {
        //Invalid presenter input
        ErrorObj errorObj = new ErrorObj("5", null,
                AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                null, false);
        getViewState().onInsertConsentsFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                errorObj);
    }
}
