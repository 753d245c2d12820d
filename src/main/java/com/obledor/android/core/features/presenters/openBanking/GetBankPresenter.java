/*
 * Fetches either a single bank or the list of banks through BankModel and relays the outcome to a
 * GetBankView. Each public request checks its input, stores the input's component tag, shows the
 * loading indicator only when BaseModel reports no pending tasks for that tag, and then starts the
 * model call with this presenter as callback. The four callbacks hide the loading indicator under
 * the same pending-task check. They then pass the view a built output object, null when the body
 * or its result is missing, or the failure. Both request kinds share one componentTag field, so a
 * later request overwrites the tag that earlier callbacks read.
 */
package com.obledor.android.core.features.presenters.openBanking;

import models.AppResources;
import app.network.models.BankModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.GetBankView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.openBanking.GetBankInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBank;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBanks;
import com.obledor.android.core.model.output.openBanking.GetBankOutput;
import com.obledor.android.core.model.output.openBanking.GetBanksOutput;

import retrofit2.Response;

public class GetBankPresenter<T extends GetBankView> extends BasePresenter<T> implements
        BankModel.GetBanksCallback, BankModel.GetBankCallback {

    /**
     * Tag of the most recent accepted request, read by every callback to decide whether the
     * loading indicator may be hidden; it is set before the model call so callbacks see it.
     */
    private Integer componentTag;

    /**
     * Builds an error with code "5" and the localized invalid-input message and sends it to the
     * view's single-bank failure callback; loading is not touched because no request was started.
     */
    private void invalidPresenterInputErrorOnGetBank() {
        ErrorObj errorObj = new ErrorObj("5", null,
                AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetBankFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    private void invalidPresenterInputErrorOnGetBanks() {
        ErrorObj errorObj = new ErrorObj("5", null,
                AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetBanksFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    public void getBank(GetBankInput input) {
        // A request needs a non-null input with a bank id and a non-empty bank name; for example,
        // a bank name of "" falls to the else branch and no network call is made.
        if (input != null && input.getBankId() != null && input.getBankName() != null && !input.getBankName().isEmpty()) {
            componentTag = input.getComponentTag();
            // The cast selects the BankModel constructor for the single-bank callback, since this
            // class implements both callback interfaces.
            BankModel bankModel = new BankModel((BankModel.GetBankCallback) this);
            // Loading is shown only when no task is pending for this tag, so overlapping requests
            // on the same component do not show it again.
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            bankModel.getBank(input);
        } else {
            invalidPresenterInputErrorOnGetBank();
        }
    }

    public void getBanks(BaseInput input) {
        // Only a null input is rejected here; unlike getBank, no fields of the input are checked.
        if (input == null) {
            invalidPresenterInputErrorOnGetBanks();
            return;
        }
        this.componentTag = input.getComponentTag();
        BankModel bankModel = new BankModel((BankModel.GetBanksCallback) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        bankModel.getBanks(input);
    }

    @Override
    public void onGetBankFailed(String message, ErrorObj errorObj) {

        // Hides loading only if no other task for the stored tag is still pending, matching the
        // check made when the request started.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetBankFailed(message, errorObj);
    }

    @Override
    public void onGetBankSuccess(Response<ResponseGetBank> response) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        GetBankOutput out = null;

        // A missing body or result still counts as success: the view receives a null output and
        // has to handle it.
        if (response.body() == null || response.body().getResult() == null) {
            getViewState().onGetBankSuccess(out);
        } else {
            // Combines the envelope's error, status and headers with the result's extended
            // properties and source bank.
            out = new GetBankOutput(response.body().getError(), response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(), response.body().getHeaders(), response.body().getResult().getSourceBank());

            getViewState().onGetBankSuccess(out);
        }
    }

    @Override
    public void onGetBanksFailed(String message, ErrorObj errorObj) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetBanksFailed(message, errorObj);
    }

    @Override
    public void onGetBanksSuccess(Response<ResponseGetBanks> response) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        GetBanksOutput out = null;

        // As with a single bank, a missing body or result is delivered as success with a null
        // output.
        if (response.body() == null || response.body().getResult() == null) {
            getViewState().onGetBanksSuccess(out);
        } else {
            out = new GetBanksOutput(response.body().getError(), response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(), response.body().getHeaders(), response.body().getResult().getSourceBanks());

            getViewState().onGetBanksSuccess(out);
        }
    }
}
