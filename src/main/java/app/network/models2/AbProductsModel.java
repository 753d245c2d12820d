/*
 * Loads the Ab products list. fetchAbProducts asks the shared NetworkService for a ServiceApi
 * built with the caller's headers and cookie choice. The callback hands that service to
 * requestAbProducts, which builds the Call and gives it to the inherited executeTask with this
 * model as the callback interface. The outcome comes back through onTaskSuccess or onTaskFailed,
 * and each forwards it unchanged to the one listener fixed at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAllAbProductsDos;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllAbProductsDos;

public class AbProductsModel extends BaseModel<ResponseGetAllAbProductsDos> implements BaseModel.BaseModelInterface<ResponseGetAllAbProductsDos> {

    public final AbProductsListener listener;

    public interface AbProductsListener
    {
        void onAbProductsLoaded(Response<ResponseGetAllAbProductsDos> response);
        void onAbProductsFailed(String errorMessage, ErrorObj errorObj);
    }

    public AbProductsModel(AbProductsListener listener)
    {
        this.listener = listener;
    }

    public void fetchAbProducts (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestGetAllAbProductsDos request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestAbProducts(request, taskId, service));
    }

    /**
     * This method is public and takes the service directly, so a caller that already holds a
     * ServiceApi can skip service creation. The request goes to getAllAbProductsDos as given, and
     * taskId reaches executeTask untouched.
     */
    public final void requestAbProducts (RequestGetAllAbProductsDos request, int taskId, ServiceApi service)
    {
        Call<ResponseGetAllAbProductsDos> requestCall = service.getAllAbProductsDos(request);
        executeTask(taskId, requestCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onAbProductsFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetAllAbProductsDos> call, Response<ResponseGetAllAbProductsDos> response) {
        listener.onAbProductsLoaded(response);
    }
}
