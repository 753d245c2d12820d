/*
 * Loads Selvonor information. fetchSelvonorInformation asks NetworkService for a BankingApi built
 * with the headers and showLoader flag. Its callback then calls requestSelvonorInformation, which
 * hands the Call from api.getSelvonorInformation() to executeTask with this model as the receiver.
 * The overrides forward the outcome to the SelvonorInformationListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorInformation;

/**
 * Model for the Selvonor information; this call needs no request body.
 */
public class SelvonorInformationModel extends BaseModel<ResponseSelvonorInformation> implements BaseModel.BaseModelInterface<ResponseSelvonorInformation> {

    public final SelvonorInformationListener listener;

    /**
     * Failure arrives on onError and success on onSelvonorInformationLoaded; the latter receives
     * the whole Retrofit Response.
     */
    public interface SelvonorInformationListener {
        void onError(String message, ErrorObj error);

        void onSelvonorInformationLoaded(Response<ResponseSelvonorInformation> response);
    }

    public SelvonorInformationModel(SelvonorInformationListener listener) {
        this.listener = listener;
    }

    public void fetchSelvonorInformation(int taskId, boolean showLoader, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestSelvonorInformation(taskId, api));
    }

    /**
     * Public and final, so a caller that holds a BankingApi can run the call without the
     * NetworkService step; taskId goes unchanged to executeTask.
     */
    public final void requestSelvonorInformation(int taskId, BankingApi api) {
        executeTask(taskId, api.getSelvonorInformation(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvonorInformation> call, Response<ResponseSelvonorInformation> response) {
        listener.onSelvonorInformationLoaded(response);
    }
}
