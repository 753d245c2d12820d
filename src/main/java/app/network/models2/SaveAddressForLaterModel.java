/*
 * Saves an investment address so it can be used later. fetchSaveAddressForLater obtains a
 * ServiceApi from NetworkService, built from the given headers and cookie flag. Its callback
 * passes that service to requestSaveAddressForLater, which sends saveInvestmentAddressForLater
 * with the caller's request through executeTask. This model receives the base callbacks and turns
 * them into the listener's onSaveAddressForLaterLoaded and onSaveAddressForLaterFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentAddressSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSaveForLater;

public class SaveAddressForLaterModel extends BaseModel<ResponseInvestmentAddressSaveForLater> implements BaseModel.BaseModelInterface<ResponseInvestmentAddressSaveForLater> {

    public final SaveAddressForLaterListener listener;

    public interface SaveAddressForLaterListener
    {
        void onSaveAddressForLaterLoaded(Response<ResponseInvestmentAddressSaveForLater> response);
        void onSaveAddressForLaterFailed(String errorMessage, ErrorObj errorObj);
    }

    public SaveAddressForLaterModel(SaveAddressForLaterListener listener)
    {
        this.listener = listener;
    }

    /**
     * The method name says fetch, but the request carries the address to save. The lambda captures
     * the request, so the object is read when the service callback runs.
     */
    public void fetchSaveAddressForLater (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestInvestmentAddressSaveForLater request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestSaveAddressForLater(request, taskId, service));
    }

    public final void requestSaveAddressForLater (RequestInvestmentAddressSaveForLater request, int taskId, ServiceApi service)
    {
        Call<ResponseInvestmentAddressSaveForLater> requestCall = service.saveInvestmentAddressForLater(request);
        executeTask(taskId, requestCall, this);
    }


    /**
     * The error message and ErrorObj reach the listener exactly as executeTask reports them.
     */
    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onSaveAddressForLaterFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestmentAddressSaveForLater> call, Response<ResponseInvestmentAddressSaveForLater> response) {
        listener.onSaveAddressForLaterLoaded(response);
    }
}
