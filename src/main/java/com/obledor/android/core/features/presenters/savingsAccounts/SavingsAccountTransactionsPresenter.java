/*
 * Loads savings-account transactions for a Moxy view. getSavingsAccountTransactions checks the
 * input, stores its component tag and may show loading. It then hands the input to a new
 * SavingsAccountsModel that has this presenter as its listener. Both callbacks hide loading under
 * the same pending-task check and pass the failure or the response body to the view state.
 */
package com.obledor.android.core.features.presenters.savingsAccounts;

import models.AppResources;
import app.network.models.SavingsAccountsModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.savingsAccounts.SavingsAccountTransactionsView;
import com.obledor.android.core.model.input.savingsAccounts.SavingsAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SavingsAccountTransactionsPresenter<T extends SavingsAccountTransactionsView> extends BasePresenter<T>
        implements SavingsAccountsModel.SavingsAccountTransactionsListener {
    private static final String TAG = "SavingsAccountTransactionsPresenter";
    /**
     * Holds the tag of the latest request. It is set before the model call so both callbacks test
     * pending tasks for the same tag, and each new request replaces it.
     */
    private Integer componentTag;

    public void getSavingsAccountTransactions(SavingsAccountTransactionsInput presenterInput) {
        // A null input never reaches the model. The view gets a failure with an ErrorObj holding
        // the fixed code and the localized invalid-input message, and loading is neither shown nor
        // hidden.
        if(presenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSavingsAccountTransactionsFailed(AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = presenterInput.getComponentTag();

        SavingsAccountsModel model = new SavingsAccountsModel(this);
        // Loading is shown only when BaseModel reports no pending tasks for this tag.
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        model.fetchSavingsAccountTransactions(presenterInput);
    }

    @Override
    public void onGetSavingsAccountTransactionsFailed(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetSavingsAccountTransactionsFailed(message, errorObj);
    }

    @Override
    public void onGetSavingsAccountTransactionsSuccess(Response<ResponseGenericTransactions> response) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null Response and a null body both reach the view as success with null, since Retrofit
        // leaves body() null for an unsuccessful status.
        if(response != null)
            getViewState().onGetSavingsAccountTransactionsSuccess(response.body());
        else
            getViewState().onGetSavingsAccountTransactionsSuccess(null);
    }
}
