/*
 * Loads the details of one current account through CurrentAccountsModel and hands them to the
 * view. The public request method validates the input, remembers its component tag and starts the
 * model call with this presenter registered as DetailsListener. The response comes back in a
 * success or failure callback that checks the remembered tag before hiding loading. Calls must go
 * in that order, since the callbacks rely on the componentTag set by the request.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import models.AppResources;
import app.network.models.CurrentAccountsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsDetailsView;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CurrentAccountsDetailsPresenter<T extends CurrentAccountsDetailsView> extends BasePresenter<T> implements CurrentAccountsModel.DetailsListener {

    private static final String TAG = "CurrentAccountsDetailsPresenter";
    private Integer componentTag;

    public void getCurrentAccountDetails(CurrentAccountsDetailsInput currentAccountsDetailsInput) {
        // Null input produces an invalid-input failure on the view without any model call or
        // loading change.
        if (currentAccountsDetailsInput == null) {
            ErrorObj errorObj = new ErrorObj("5",
                    null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false
            );
            getViewState().onGetCurrentAccountDetailsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = currentAccountsDetailsInput.getComponentTag();
        CurrentAccountsModel model = new CurrentAccountsModel(this);

        // Pairs with the checks in both callbacks: loading is shown and hidden only when
        // existPendingTasks is false for the stored tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.getCurrentAccountDetails(currentAccountsDetailsInput);
    }

    public void cleanCacheCurrentAccountDetails() {
        // Clears only the cached entry for the account-detail endpoint path.
        NetworkService.cleanResponseFromCache("private/currentAccount/accountDetail");
    }

    @Override
    public void onGetCurrentAccountDetailsFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCurrentAccountDetailsFailed(error, errorObj);
    }

    @Override
    public void onGetCurrentAccountDetailsSuccess(Response<ResponseCurrentAccountDetails> responseCurrentAccountDetails) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The view receives the response body, or null if no response object arrived.
        if (responseCurrentAccountDetails != null)
            getViewState().onGetCurrentAccountDetailsSuccess(responseCurrentAccountDetails.body());
        else
            getViewState().onGetCurrentAccountDetailsSuccess(null);
    }
}
