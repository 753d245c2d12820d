/*
 * Retrieves the customer's current accounts via CurrentAccountsModel, using this presenter as
 * AccountsListener, and passes the outcome to the view. getCurrentAccounts stores the input's
 * component tag and starts the model request. The model's success or failure callback then uses
 * that tag to decide about hiding loading before forwarding the body or the error.
 * cleanCacheCurrentAccounts removes the cached accounts-list response independently of any
 * request.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import models.AppResources;
import app.network.models.CurrentAccountsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CurrentAccountsListPresenter<T extends CurrentAccountsListView> extends BasePresenter<T> implements CurrentAccountsModel.AccountsListener {

    private static final String TAG = "CurrentAccountsListPresenter";
    /**
     * Written by each request and read by the callbacks; overlapping requests share this one
     * value.
     */
    private Integer componentTag;

    public void getCurrentAccounts(BaseInput baseInput) {
        // Rejected before any model work: the view gets the invalid-input failure and componentTag
        // is left unchanged.
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5",
                    null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false
            );
            getViewState().onGetCurrentAccountsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = baseInput.getComponentTag();
        CurrentAccountsModel model = new CurrentAccountsModel(this);

        // showLoading runs only when no pending task is reported for the tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.getCurrentAccounts(baseInput);
    }

    public void cleanCacheCurrentAccounts() {
        NetworkService.cleanResponseFromCache("private/currentAccount/currentAccounts");
    }

    @Override
    public void onGetCurrentAccountsFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCurrentAccountsFailed(error, errorObj);
    }

    @Override
    public void onGetCurrentAccountsSuccess(Response<ResponseGenericAccounts> responseCurrentAccounts) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // Forwards null when the response is null, otherwise the body, which can be null for a
        // response without one.
        if (responseCurrentAccounts != null)
            getViewState().onGetCurrentAccountsSuccess(responseCurrentAccounts.body());
        else
            getViewState().onGetCurrentAccountsSuccess(null);
    }
}
