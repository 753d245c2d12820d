/*
 * Loads the countries list for a task id and passes it to ApplyBankCountriesListView.
 * loadCountriesList builds an ApplyBankCountriesListModel around this presenter as its listener
 * and calls requestApplyBankCountriesList with no request body. The model replies via
 * onApplyBankCountriesListReceived or onApplyBankCountriesListFailed, and each of these hides
 * loading only when BaseModel.existPendingTasks finds nothing for taskId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.view.callbacks.ApplyBankCountriesListView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankCountriesListModel;

import app.view.callbacks.ApplyBankCountriesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;

@InjectViewState
public class ApplyBankCountriesListPresenter extends BasePresenter<ApplyBankCountriesListView> implements ApplyBankCountriesListModel.ApplyBankCountriesListListener {
    /**
     * Updated by each loadCountriesList call and read by both listener methods.
     */
    public Integer taskId;

    public void loadCountriesList(int id) {
        ApplyBankCountriesListModel countryModel = new ApplyBankCountriesListModel(this);
        taskId = id;

        if(!BaseModel.existPendingTasks(taskId)) getViewState().showLoading();

        countryModel.requestApplyBankCountriesList(id, false, null);
    }

    @Override
    public void onApplyBankCountriesListFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(taskId)) getViewState().hideLoading();

        getViewState().onApplyBankCountriesListFailed(message, error);
    }

    @Override
    public void onApplyBankCountriesListReceived(Response<ResponseApplyBankCountriesList> response) {
        if(!BaseModel.existPendingTasks(taskId)) getViewState().hideLoading();

        // A null response and a null body both reach onApplyBankCountriesListLoaded as null; the
        // body is null when Retrofit saw an unsuccessful status.
        if (response != null) {
            getViewState().onApplyBankCountriesListLoaded(response.body());
        } else {
            getViewState().onApplyBankCountriesListLoaded(null);
        }
    }
}
