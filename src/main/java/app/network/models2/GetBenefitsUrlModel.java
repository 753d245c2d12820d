/*
 * Requests the benefits URL, with no request body, and forwards the result to a
 * GetBenefitsUrlCallback. fetchGetBenefitsUrl lets the NetworkService singleton build a BankingApi
 * client from the headers and fromBackOffice flag. Its lambda calls sendGetBenefitsUrl, which
 * submits api.getBenefitsUrl through executeTask with this object as handler.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;

public class GetBenefitsUrlModel extends BaseModel<ResponseGetBenefitsUrl> implements BaseModel.BaseModelInterface<ResponseGetBenefitsUrl> {

    public GetBenefitsUrlModel(GetBenefitsUrlCallback listener) {
        this.listener = listener;
    }

    public void fetchGetBenefitsUrl(final int id, boolean fromBackOffice, HashMap<String, String> headers) {

        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendGetBenefitsUrl(id, bankingApi));
    }


    /**
     * id only serves as the task code for executeTask and never reaches the listener.
     */
    public final void sendGetBenefitsUrl(int id, BankingApi api) {
        executeTask(id, api.getBenefitsUrl(), this);
    }


    public interface GetBenefitsUrlCallback {

        void onGetBenefitsUrlLoaded(Response<ResponseGetBenefitsUrl> response);

        void onGetBenefitsUrlFailed(String message, ErrorObj errorObj);
    }

    /**
     * Set in the constructor. Both overrides call it without a null check.
     */
    public final GetBenefitsUrlCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onGetBenefitsUrlFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetBenefitsUrl> call, Response<ResponseGetBenefitsUrl> response) {
        // Passes the full Response, so the listener reads the body and checks the status itself.
        listener.onGetBenefitsUrlLoaded(response);
    }
}
