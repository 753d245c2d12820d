/*
 * Loads the user's loan accounts and relays the result to the view, with a separate method to
 * clear the cached list. getLoansAccounts accepts a plain BaseInput, rejects null, records
 * componentTag, builds a new LoansAccountsModel with this presenter as its listener and starts the
 * fetch. Both callbacks hide loading when no tasks are pending for componentTag. They then forward
 * the failure or the response body.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import models.AppResources;
import app.network.models.LoansAccountsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class LoansAccountsListPresenter<T extends LoansAccountsListView> extends BasePresenter<T> implements LoansAccountsModel.LoansAccountsListener {
    private static final String TAG = LoansAccountsListPresenter.class.getSimpleName();

    /**
     * The tag of the latest request. Both callbacks use it for the pending-task check.
     */
    private Integer componentTag;

    /**
     * Clears, through NetworkService, the cache entry kept under the loan-accounts path key.
     */
    public void cleanCacheLoansAccounts() {
        NetworkService.cleanResponseFromCache("private/loans/accounts");
    }

    public void getLoansAccounts(BaseInput loansAccountsInput) {

        ErrorObj error;

        // On null input the view receives a failure with the invalid-input string and an ErrorObj
        // with code "5". Nothing is fetched.
        if (loansAccountsInput == null) {
            error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetLoansAccountsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = loansAccountsInput.getComponentTag();

        // A new model is created per request, so no model state carries over between calls.
        LoansAccountsModel loansAccountsModel = new LoansAccountsModel(this);

        // Loading is shown only when BaseModel reports no pending tasks for this tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        loansAccountsModel.fetchLoansAccounts(loansAccountsInput);
    }


    @Override
    public void onGetLoansAccountsFailed(String resultMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The message and error are relayed unchanged.
        getViewState().onGetLoansAccountsFailed(resultMessage, error);
    }

    @Override
    public void onGetLoansAccountsSuccess(Response<ResponseGenericAccounts> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The view receives the body, which may be null, or null when the response is null.
        if (response != null) {
            getViewState().onGetLoansAccountsSuccess(response.body());
        } else
            getViewState().onGetLoansAccountsSuccess(null);
    }
}
