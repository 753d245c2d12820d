/*
 * Checks requests for a user's consents and for changes to them, passes them to a ConsentsModel
 * that calls back into this presenter, and relays results to the Moxy view state. getUserConsents
 * asks the model for consent options. updateConsents sends a non-empty list of consents. Both
 * store the request's component tag in one shared field. Both the request methods and the
 * callbacks read it to decide whether to show or hide loading. Rejected input is reported to the
 * view's failure callback without contacting the model.
 */
package com.obledor.android.core.features.presenters.consents;

import models.AppResources;
import app.network.models.ConsentsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.consents.UserConsentsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.consents.ManageConsentsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class UserConsentsPresenter<T extends UserConsentsView> extends BasePresenter<T> implements ConsentsModel.GetUserConsentsListener, ConsentsModel.UpdateConsentsListener {

    private static final String TAG = UserConsentsPresenter.class.getSimpleName();

    /**
     * Overwritten by every request. With overlapping calls, all later callbacks check the newest
     * tag.
     */
    private Integer componentTag;

    public void getUserConsents(BaseInput userConsentsInput) {
        // Only a null input is rejected here; no field of the BaseInput is checked.
        if (userConsentsInput == null) {
            invalidPresenterInputErrorOnGetUserConsents();
            return;
        }

        componentTag = userConsentsInput.getComponentTag();
        // The cast selects the GetUserConsentsListener role, since this class implements two
        // ConsentsModel listener interfaces.
        ConsentsModel consentsModel = new ConsentsModel((ConsentsModel.GetUserConsentsListener) this);

        // Loading is shown only if nothing is pending for this tag, matching the check the
        // callbacks make before hiding it.
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        consentsModel.getConsentsOptions(userConsentsInput);
    }

    public void updateConsents(ManageConsentsInput manageConsentsInput) {
        if (manageConsentsInput == null) {
            invalidPresenterInputErrorOnUpdateConsents();
            return;
        }

        if (manageConsentsInput.getConsents() == null) {
            invalidPresenterInputErrorOnUpdateConsents();
            return;
        }

        // An empty list is rejected like a null one, so every request that reaches the model
        // carries at least one consent.
        if (manageConsentsInput.getConsents().isEmpty()) {
            invalidPresenterInputErrorOnUpdateConsents();
            return;
        }

        componentTag = manageConsentsInput.getComponentTag();
        ConsentsModel consentsModel = new ConsentsModel((ConsentsModel.UpdateConsentsListener) this);

        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // This update path calls the model's insertConsents and is answered through the
        // UpdateConsentsListener callbacks.
        consentsModel.insertConsents(manageConsentsInput);
    }

    @Override
    public void onGetUserConsentsFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetUserConsentsFailed(message, error);
    }

    @Override
    public void onGetUserConsentsSuccess(Response<ResponseConsents> response) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A ConsentsListOutput is built only when both the body and its result exist. Otherwise
        // the view gets null.
        if (response.body() != null && response.body().getResult() != null)
            getViewState().onGetUserConsentsSuccess(new ConsentsListOutput(response.body().getError(), response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(),
                    response.body().getResult().getListConsents()));
        else
            getViewState().onGetUserConsentsSuccess(null);
    }

    @Override
    public void onUpdateConsentsFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onUpdateConsentsFailed(message, error);
    }

    @Override
    public void onUpdateConsentsSuccess(Response<ResponseGeneric> response) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // Only the body is checked. Extended properties are passed as null and the body's result
        // is handed on.
        if (response.body() != null)
            getViewState().onUpdateConsentsSuccess(new GenericOutput(response.body().getError(), response.body().getStatus(), null, response.body().getHeaders(),
                    response.body().getResult()));
        else
            getViewState().onUpdateConsentsSuccess(null);
    }

    /**
     * Uses error code "5" and the localized invalid-input string as both message and detail. There
     * is no hideLoading call because showLoading never ran.
     */
    private void invalidPresenterInputErrorOnGetUserConsents() {
        //Invalid presenter input
        ErrorObj errorObj = new ErrorObj("5", null,
                AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                null, false);
        getViewState().onGetUserConsentsFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                errorObj);
    }

    private void invalidPresenterInputErrorOnUpdateConsents() {
        //Invalid presenter input
        ErrorObj errorObj = new ErrorObj("5", null,
                AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                null, false);
        getViewState().onUpdateConsentsFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                errorObj);
    }
}
