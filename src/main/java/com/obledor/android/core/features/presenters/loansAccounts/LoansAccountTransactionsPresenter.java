/*
 * Fetches the transactions of a loan account and relays the outcome to the view.
 * getLoansAccountTransactions rejects null input, records componentTag, builds a new
 * LoansAccountsModel with this presenter as its listener and starts the fetch. The two callbacks
 * hide the loading indicator when no tasks are pending for componentTag. They then pass on either
 * the failure details or the response body.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import models.AppResources;
import app.network.models.LoansAccountsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountTransactionsView;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class LoansAccountTransactionsPresenter<T extends LoansAccountTransactionsView> extends BasePresenter<T> implements LoansAccountsModel.LoansAccountTransactionsListener {
    private static final String TAG = LoansAccountTransactionsPresenter.class.getSimpleName();

    /**
     * Set by each request and read by both callbacks. A second request made before the first reply
     * replaces it.
     */
    private Integer componentTag;

    public void getLoansAccountTransactions(LoansAccountTransactionsInput loansAccountTransactionsInput) {
        ErrorObj error;

        // Null input leads to a failure with the invalid-input string and an ErrorObj with code
        // "5". No model is created.
        if (loansAccountTransactionsInput == null) {
            error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onLoansAccountTransactionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = loansAccountTransactionsInput.getComponentTag();

        // A new model is built for every request and is not kept in a field.
        LoansAccountsModel loansAccountsModel = new LoansAccountsModel(this);

        // Loading is shown only when BaseModel reports no pending tasks for this tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        loansAccountsModel.fetchLoansAccountTransactions(loansAccountTransactionsInput);
    }

    @Override
    public void onLoansAccountTransactionsFailed(String resultMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The message and error are passed to the view unchanged.
        getViewState().onLoansAccountTransactionsFailed(resultMessage, error);
    }

    @Override
    public void onLoansAccountTransactionsSuccess(Response<ResponseGenericTransactions> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The view gets the body, which may be null, or null when the response itself is null.
        if (response != null) {
            getViewState().onLoansAccountTransactionsSuccess(response.body());
        } else
            getViewState().onLoansAccountTransactionsSuccess(null);
    }
}
