/*
 * Requests the user's consent detail list through UserConsentDetailListModel and reports the
 * outcome to an OpenBankingConsentDetailListView. getUserConsentDetailList rejects a null input
 * through the view's failure callback. Otherwise it records the component tag, shows loading if
 * BaseModel has no pending tasks for that tag, and starts the model call. The two listener
 * callbacks hide loading under the same check. They pass the view either the failure or an output
 * built from the response, which is null when the body or its result is missing.
 */
package com.obledor.android.core.features.presenters.openBanking;

import models.AppResources;
import app.network.models.UserConsentDetailListModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.OpenBankingConsentDetailListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class OpenBankingConsentDetailListPresenter<T extends OpenBankingConsentDetailListView> extends BasePresenter<T> implements UserConsentDetailListModel.UserConsentDetailListListener {

    /**
     * Tag of the last request, read by both callbacks; it is 0 until a non-null input arrives.
     */
    private int componentTag;

    /**
     * Sends code "5" with the invalid-input text in the ErrorObj and the generic server-error text
     * as the message; loading is not changed because nothing was started.
     */
    private void invalidPresenterInputErrorOnGetUserConsentDetailList() {
        ErrorObj error = new ErrorObj("5", null,
                AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

        getViewState().onGetUserConsentDetailListFailed(
                AppResources.getResources().getString(R.string.error_generic_server_error_message),
                error);
    }

    public void getUserConsentDetailList(BaseInput input) {

        if (input == null) {
            invalidPresenterInputErrorOnGetUserConsentDetailList();
        } else {
            componentTag = input.getComponentTag();
            UserConsentDetailListModel model = new UserConsentDetailListModel(this);
            if (!BaseModel.existPendingTasks(input.getComponentTag())) {
                getViewState().showLoading();
            }

            model.getUserConsentDetailList(input);
        }
    }

    @Override
    public void onGetUserConsentDetailListFailed(String message, ErrorObj error) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetUserConsentDetailListFailed(message, error);
    }

    @Override
    public void onGetUserConsentDetailListSuccess(Response<ResponseUserConsentDetailList> response) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        UserConsentDetailListOutput out = null;

        // A missing body or result is still delivered as success, with a null output.
        if (response.body() == null || response.body().getResult() == null) {
            getViewState().onGetUserConsentDetailListSuccess(out);
        } else {
            // Copies the envelope's error, status and headers, plus the result's extended
            // properties and items, into the output.
            out = new UserConsentDetailListOutput(response.body().getError(), response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(), response.body().getHeaders(), response.body().getResult().getItems());

            getViewState().onGetUserConsentDetailListSuccess(out);
        }
    }
}
