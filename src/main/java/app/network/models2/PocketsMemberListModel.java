/*
 * Fetches the members of a pocket. fetchPocketsMembers builds a ServiceApi through NetworkService
 * from the given headers and cookie flag, then its callback runs requestPocketsMembers. That
 * method creates the getPocketsMembers Call with the caller's request and passes it to
 * executeTask, with this model as handler. The overrides forward success as onPocketsMembersLoaded
 * and failure as onPocketsMembersFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberList;

public class PocketsMemberListModel extends BaseModel<ResponsePocketsMemberList> implements BaseModel.BaseModelInterface<ResponsePocketsMemberList> {

    public final PocketsMemberListListener listener;

    public interface PocketsMemberListListener
    {
        void onPocketsMembersLoaded(Response<ResponsePocketsMemberList> response);
        void onPocketsMembersFailed(String errorMessage, ErrorObj errorObj);
    }

    public PocketsMemberListModel(PocketsMemberListListener listener)
    {
        this.listener = listener;
    }

    /**
     * Nothing in the request or headers is checked here; both go on exactly as received.
     */
    public void fetchPocketsMembers (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestPocketsMemberList request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestPocketsMembers(request, taskId, service));
    }

    public final void requestPocketsMembers (RequestPocketsMemberList request, int taskId, ServiceApi service)
    {
        Call<ResponsePocketsMemberList> pocketsMemberListCall = service.getPocketsMembers(request);
        executeTask(taskId, pocketsMemberListCall, this);
    }


    /**
     * The listener is stored without a null check, and every outcome is delivered to it.
     */
    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onPocketsMembersFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsMemberList> call, Response<ResponsePocketsMemberList> response) {
        listener.onPocketsMembersLoaded(response);
    }
}
