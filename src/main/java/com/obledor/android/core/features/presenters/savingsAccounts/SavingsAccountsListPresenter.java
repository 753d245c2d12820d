/*
 * Loads the savings-account list for a Moxy view and can clear its cached network response.
 * getSavingsAccounts checks the input, records the component tag and may show loading. It then
 * starts a fetch on a new SavingsAccountsModel that calls back into this presenter. The success
 * and failure callbacks hide loading unless BaseModel still reports pending tasks for that tag,
 * then forward the result.
 */
package com.obledor.android.core.features.presenters.savingsAccounts;

import models.AppResources;
import app.network.models.SavingsAccountsModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.savingsAccounts.SavingsAccountsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SavingsAccountsListPresenter<T extends SavingsAccountsListView> extends BasePresenter<T>
        implements SavingsAccountsModel.SavingsAccountsListener {
    private static final String TAG = "SavingsAccountsListPresenter";
    /**
     * Holds the tag of the most recent getSavingsAccounts call, which both callbacks read. A later
     * call overwrites it.
     */
    private Integer componentTag;

    public void getSavingsAccounts(BaseInput presenterInput) {
        // Rejects a null input before any model exists, reporting failure with the localized
        // invalid-input message both as text and inside an ErrorObj.
        if(presenterInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSavingsAccountsFailed(AppResources.getResources2().getString(com.obledor.android.core.AppResources.string.error_invalid_presenter_input), errorObj);
            return;
        }
        // The tag must be stored before the pending-task check and the fetch, because both the
        // check and the callbacks read this field.
        componentTag = presenterInput.getComponentTag();
        SavingsAccountsModel model = new SavingsAccountsModel(this);
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        model.fetchSavingsAccounts(presenterInput);
    }

    @Override
    public void onGetSavingsAccountsFailed(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetSavingsAccountsFailed(message, errorObj);
    }

    @Override
    public void onGetSavingsAccountsSuccess(Response<ResponseGenericAccounts> response) {
        // Example: if BaseModel still reports pending tasks for tag 7 when this answer arrives,
        // loading stays visible, but the body is still delivered.
        if(!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if(response != null)
            getViewState().onGetSavingsAccountsSuccess(response.body());
        else
            getViewState().onGetSavingsAccountsSuccess(null);
    }

    public void  cleanCacheSavingAccounts(){
        // Asks NetworkService to drop the cached response for the savings-accounts endpoint path.
        // It takes no input and sends nothing to the view.
        NetworkService.cleanResponseFromCache("private/savings/savingAccounts");
    }

}
