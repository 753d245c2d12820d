/*
 * Loads a consent account's transaction list, or the detail of one transaction, through
 * ConsentTransactionsModel and forwards the results to an OpenBankingAccountDetailsView. Each
 * public method first runs a validator. On bad input the validator reports the failure to the view
 * itself and returns false. Only when it returns true does the method store the component tag and
 * start the model call with this presenter as listener. The listener callbacks hide the loading
 * indicator when BaseModel reports no pending tasks for the stored tag. They then hand the view
 * the failure, or an output wrapping the whole response body, which is null when the body or its
 * result is missing.
 */
package com.obledor.android.core.features.presenters.openBanking;

import models.AppResources;
import app.network.models.ConsentTransactionsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.OpenBankingAccountDetailsView;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionDetailsInput;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionDetailsOutput;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionsOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class OpenBankingAccountDetailsPresenter<T extends OpenBankingAccountDetailsView> extends BasePresenter<T> implements ConsentTransactionsModel.ConsentTransactionsListener, ConsentTransactionsModel.ConsentTransactionDetailsListener {

    /**
     * Tag of the last accepted request, shared by both request kinds; it stays 0 until some input
     * passes validation.
     */
    private int componentTag;

    /**
     * Accepts input only when the input and its bank id, consent id and bank name are all
     * non-null; an empty bank name passes. On rejection the view gets the generic server-error
     * text as the message, while the ErrorObj carries code "5" and the invalid-input text.
     */
    private boolean getConsentAccountTransactionDetailsInputIsValid(GetConsentAccountTransactionDetailsInput input) {

        if (input != null &&
                input.getBankId() != null &&
                input.getConsentId() != null &&
                input.getBankName() != null) {
            return true;
        } else {
            ErrorObj error = new ErrorObj("5", null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetConsentAccountTransactionDetailsFailed(
                    AppResources.getResources().getString(R.string.error_generic_server_error_message),
                    error);

            return false;
        }
    }

    /**
     * Same checks and error reporting as the detail validator, but routed to the transactions
     * failure callback.
     */
    private boolean getConsentAccountTransactionsInputIsValid(GetConsentAccountTransactionsInput input) {

        if (input != null &&
                input.getBankId() != null &&
                input.getConsentId() != null &&
                input.getBankName() != null) {
            return true;
        } else {
            ErrorObj error = new ErrorObj("5", null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetConsentAccountTransactionsFailed(
                    AppResources.getResources().getString(R.string.error_generic_server_error_message),
                    error);

            return false;
        }
    }

    public void getConsentAccountTransactionDetails(GetConsentAccountTransactionDetailsInput input) {

        if (getConsentAccountTransactionDetailsInputIsValid(input)) {
            // The tag is stored only after validation, so a rejected input leaves the previous
            // request's tag in place.
            componentTag = input.getComponentTag();
            // The cast selects the model constructor for the detail listener, since this presenter
            // implements both listener interfaces.
            ConsentTransactionsModel model = new ConsentTransactionsModel((ConsentTransactionsModel.ConsentTransactionDetailsListener) this);
            model.getConsentAccountTransactionDetail(input);
        }
    }

    public void getConsentAccountTransactions(GetConsentAccountTransactionsInput input) {

        if (getConsentAccountTransactionsInputIsValid(input)) {
            componentTag = input.getComponentTag();
            // The cast selects the constructor for the transactions listener, so the model reports
            // back through the list callbacks.
            ConsentTransactionsModel model = new ConsentTransactionsModel((ConsentTransactionsModel.ConsentTransactionsListener) this);
            model.getConsentAccountTransactions(input);
        }
    }

    @Override
    public void onGetConsentAccountTransactionDetailsFailed(String message, ErrorObj error) {

        // Hides loading only when nothing else is pending under the stored tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetConsentAccountTransactionDetailsFailed(message, error);
    }

    @Override
    public void onGetConsentAccountTransactionDetailsSuccess(Response<ResponseGetConsentAccountTransactionDetail> response) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The output is built from the entire response body rather than from selected fields; a
        // missing body or result yields a null success, not a failure.
        if (response.body() != null && response.body().getResult() != null) {
            getViewState().onGetConsentAccountTransactionDetailsSuccess(new GetConsentAccountTransactionDetailsOutput(response.body()));
        } else {
            getViewState().onGetConsentAccountTransactionDetailsSuccess(null);
        }
    }

    @Override
    public void onGetConsentAccountTransactionsFailed(String message, ErrorObj error) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetConsentAccountTransactionsFailed(message, error);

    }

    @Override
    public void onGetConsentAccountTransactionsSuccess(Response<ResponseGetConsentAccountTransactions> response) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Same rule as for details: success with a null output when the body or its result is
        // absent.
        if (response.body() != null && response.body().getResult() != null) {
            getViewState().onGetConsentAccountTransactionsSuccess(new GetConsentAccountTransactionsOutput(response.body()));
        } else {
            getViewState().onGetConsentAccountTransactionsSuccess(null);
        }
    }
}
