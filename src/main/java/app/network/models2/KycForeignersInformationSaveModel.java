/*
 * Saves KYC information for foreigners through the banking API and tells a listener about failure
 * or success. A caller creates the model with a listener and calls load. NetworkService builds a
 * BankingApi from the headers and dialog flag, and its callback runs fetch. fetch passes the
 * saveKycForeignersInformation Call to executeTask with this model as the handler, and the
 * overrides forward the ErrorObj or the Response without reading them.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycForeignersInformationSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycForeignersInformationSave;

public class KycForeignersInformationSaveModel extends BaseModel<ResponseKycForeignersInformationSave>
        implements BaseModel.BaseModelInterface<ResponseKycForeignersInformationSave> {

    public interface Listener {
        void onFailure(String tag, ErrorObj error);

        void onSuccess(Response<ResponseKycForeignersInformationSave> response);
    }

    public final Listener listener;

    public KycForeignersInformationSaveModel(Listener listener) {
        // There is no null check, so a null listener makes both overrides throw
        // NullPointerException.
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestKycForeignersInformationSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestKycForeignersInformationSave request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.saveKycForeignersInformation(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseKycForeignersInformationSave> call,
            Response<ResponseKycForeignersInformationSave> response) {
        listener.onSuccess(response);
    }
}
