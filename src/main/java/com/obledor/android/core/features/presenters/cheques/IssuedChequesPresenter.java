/*
 * Fetches the list of cheques issued on an account. getAccountChequeList checks its
 * IssuedChequesInput, records the component tag, may show a loading indicator and hands the
 * request to a new AccountChequesModel. That model reports back through the two listener
 * callbacks, which may hide the indicator and pass the message or the response body to the view
 * state. The loading indicator is toggled only when BaseModel reports no pending tasks for the
 * stored tag.
 */
package com.obledor.android.core.features.presenters.cheques;

import app.network.models.AccountChequesModel;
import models.AppResources;

import com.obledor.android.core.R_2;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cheques.IssuedChequesView;
import com.obledor.android.core.model.input.cheques.IssuedChequesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class IssuedChequesPresenter<T extends IssuedChequesView> extends BasePresenter<T> implements AccountChequesModel.AccountChequesListener {
    private static final String TAG = "IssuedChequesPresenter";

    /**
     * Shared by the request method and both callbacks. Each call overwrites it, so the callbacks
     * check the tag of the most recent request.
     */
    private Integer componentTag;

    public void cleanCacheAccountCheques() {
        // Evicts the response cached under the account cheques path, so a following request is not
        // answered from the cache.
        NetworkService.cleanResponseFromCache("private/cheques/accountCheques");
    }

    public void getAccountChequeList(IssuedChequesInput inputObj) {

        // Without input there is no component tag, so the failure is reported right away with the
        // invalid-input message. Loading is neither shown nor hidden.
        if (inputObj == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), null, false);
            getViewState().onGetAccountChequeListFailed(AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = inputObj.getComponentTag();

        AccountChequesModel model = new AccountChequesModel(this);
        // Skipped when another task for the same tag is already pending, because that task's
        // indicator is still visible.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getAccountCheques(inputObj);
    }

    @Override
    public void onGetAccountChequeListFailed(String message, ErrorObj error) {
        // Hides the indicator only once BaseModel reports nothing pending for the tag. The failure
        // is still forwarded in every case.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAccountChequeListFailed(message, error);
    }

    @Override
    public void onGetAccountChequeListSuccess(Response<ResponseAccountCheques> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response and a null body both reach the view as null, so the view has to handle a
        // missing list.
        if (response != null) {
            getViewState().onGetAccountChequeListSuccess(response.body());
        } else {
            getViewState().onGetAccountChequeListSuccess(null);
        }
    }
}
