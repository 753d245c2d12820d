/*
 * Fetches the transactions of a current account through CurrentAccountsModel and returns them to
 * the view. A request first checks its input, saves the component tag and starts the model call
 * with this presenter as TransactionsListener. The model then reports through the success or
 * failure callback. Both callbacks consult the saved tag before hiding loading, so the tag must be
 * set before the model call, as it is here.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import models.AppResources;
import app.network.models.CurrentAccountsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsTransactionsView;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CurrentAccountsTransactionsPresenter<T extends CurrentAccountsTransactionsView> extends BasePresenter<T>
        implements CurrentAccountsModel.TransactionsListener {

    private static final String TAG = "CurrentAccountsTransactionsPresenter";
    /**
     * Holds the tag of the latest request; the callbacks read it, so a newer request replaces it
     * before an older one's response arrives.
     */
    private Integer componentTag;

    public void getAccountTransactions(CurrentAccountTransactionsInput currentAccountTransactionsInput) {
        // A null input short-circuits to onCurrentAccountTransactionsFailed with the invalid-input
        // message; no model is created.
        if (currentAccountTransactionsInput == null) {
            ErrorObj errorObj = new ErrorObj("5",
                    null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                    null,
                    false);
            getViewState().onCurrentAccountTransactionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = currentAccountTransactionsInput.getComponentTag();
        CurrentAccountsModel model = new CurrentAccountsModel(this);
        // The loading indicator appears only if existPendingTasks is false for this tag, mirroring
        // the hide checks in the callbacks.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.getCurrentAccountTransactions(currentAccountTransactionsInput);
    }

    @Override
    public void onCurrentAccountTransactionsFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCurrentAccountTransactionsFailed(error, errorObj);
    }

    @Override
    public void onCurrentAccountTransactionsSuccess(Response<ResponseGenericTransactions> responseGenericTransactions) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // Null response means the view gets null; otherwise the body is passed through unchanged.
        if (responseGenericTransactions != null)
            getViewState().onCurrentAccountTransactionsSuccess(responseGenericTransactions.body());
        else
            getViewState().onCurrentAccountTransactionsSuccess(null);
    }
}
