/*
 * Fetches the details of one loan account for the view and lets callers clear the cached details
 * first. getLoansAccountDetails rejects null input, records componentTag, builds a new
 * LoansAccountsModel with this presenter as its listener and starts the fetch. The callbacks hide
 * loading when no tasks remain for componentTag. They then forward either the failure or the
 * response body.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import models.AppResources;
import app.network.models.LoansAccountsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountsDetailsView;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class LoansAccountsDetailsPresenter<T extends LoansAccountsDetailsView> extends BasePresenter<T> implements LoansAccountsModel.LoansAccountDetailsListener {
    private static final String TAG = LoansAccountsDetailsPresenter.class.getSimpleName();

    /**
     * Written by each details request and read by both callbacks to decide whether to hide
     * loading.
     */
    private Integer componentTag;

    /**
     * Clears, through NetworkService, the cache entry kept under the account-detail path key. Call
     * it before getLoansAccountDetails when that request should not reuse the stored response.
     */
    public void cleanCacheLoansAccountDetails() {
        NetworkService.cleanResponseFromCache("private/loans/accountDetail");
    }

    public void getLoansAccountDetails(LoansAccountsDetailsInput loansDetailsInputModel) {
        ErrorObj error;

        // Null input gives a failure with the invalid-input string and an ErrorObj with code "5".
        // No request is made.
        if (loansDetailsInputModel == null) {
            error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetLoansAccountDetailsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = loansDetailsInputModel.getComponentTag();

        // A new model is created for each call rather than reused.
        LoansAccountsModel loansAccountsModel = new LoansAccountsModel(this);

        // Loading is shown only when BaseModel reports no pending tasks for this tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        loansAccountsModel.fetchLoansAccountDetails(loansDetailsInputModel);
    }

    @Override
    public void onGetLoansAccountDetailsFailed(String resultMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The failure is forwarded unchanged.
        getViewState().onGetLoansAccountDetailsFailed(resultMessage, error);
    }

    @Override
    public void onGetLoansAccountDetailsSuccess(Response<ResponseLoansAccountDetails> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The body is forwarded and may be null. A null response also reaches the view as a
        // success call with null.
        if (response != null) {
            getViewState().onGetLoansAccountDetailsSuccess(response.body());
        } else
            getViewState().onGetLoansAccountDetailsSuccess(null);
    }
}
