/*
 * Fetches a bundles list for a given request. fetchBundlesList builds a ServiceApi through
 * NetworkService using the supplied headers and cookie setting, then its callback runs
 * requestBundlesList with that service. requestBundlesList creates the getBundlesList Call and
 * starts it through the inherited executeTask, naming this model as the receiver of the result.
 * Success and failure are each passed straight to the stored listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBundlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBundlesList;

public class BundlesListModel extends BaseModel<ResponseBundlesList> implements BaseModel.BaseModelInterface<ResponseBundlesList> {

    public final BundlesListListener listener;

    public interface BundlesListListener
    {
        void onBundlesListFailed(String errorMessage, ErrorObj errorObj);
        void onBundlesListLoaded(Response<ResponseBundlesList> response);
    }

    public BundlesListModel(BundlesListListener listener)
    {
        this.listener = listener;
    }

    public void fetchBundlesList (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestBundlesList request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestBundlesList(request, taskId, service));
    }

    public final void requestBundlesList (RequestBundlesList request, int taskId, ServiceApi service)
    {
        Call<ResponseBundlesList> requestCall = service.getBundlesList(request);
        executeTask(taskId, requestCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onBundlesListFailed(errorMessage, errorObj);
    }

    /**
     * The whole Retrofit Response is forwarded, so the listener reads the status and body itself;
     * the Call argument is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseBundlesList> call, Response<ResponseBundlesList> response) {
        listener.onBundlesListLoaded(response);
    }
}
