/*
 * Fetches the countries list from the banking API and relays the result to a listener.
 * requestApplyBankCountriesList builds a BankingApi service from the headers, the Wi-Fi flag and
 * the project endpoint held by the session singleton. dispatchApplyBankCountriesList then passes
 * the bodiless getCountriesList call to executeTask with this model as handler. onTaskSuccess and
 * onTaskFailed forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;

public class ApplyBankCountriesListModel extends BaseModel<ResponseApplyBankCountriesList> implements BaseModel.BaseModelInterface<ResponseApplyBankCountriesList> {

    public interface ApplyBankCountriesListListener {
        void onApplyBankCountriesListReceived(Response<ResponseApplyBankCountriesList> response);

        void onApplyBankCountriesListFailed(String message, ErrorObj errorObj);
    }

    public final ApplyBankCountriesListListener listener;

    public ApplyBankCountriesListModel(ApplyBankCountriesListListener listener) {
        this.listener = listener;
    }

    public void requestApplyBankCountriesList(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers) {
        // The endpoint argument is evaluated when this method runs, not when the lambda fires, so
        // the service is built from the endpoint current at this call.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> {
            dispatchApplyBankCountriesList(taskId, api);
        });
    }

    public final void dispatchApplyBankCountriesList(int taskId, BankingApi api) {
        executeTask(taskId, api.getCountriesList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onApplyBankCountriesListFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankCountriesList> call, Response<ResponseApplyBankCountriesList> response) {
        listener.onApplyBankCountriesListReceived(response);
    }

}
