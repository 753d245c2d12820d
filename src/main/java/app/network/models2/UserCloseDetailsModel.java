/*
 * Fetches the details for closing a user. fetchUserCloseDetails obtains a ServiceApi from
 * NetworkService, configured with the caller's headers and cookie flag. Its callback passes that
 * service to requestUserCloseDetails, which builds the getUserCloseDetails Call and starts it
 * through the inherited executeTask with this model as callback interface. Success and failure are
 * forwarded, unchanged, to the listener given in the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsUserClose;

public class UserCloseDetailsModel extends BaseModel<ResponseDetailsUserClose> implements BaseModel.BaseModelInterface<ResponseDetailsUserClose> {

    public final UserCloseDetailsListener listener;

    public interface UserCloseDetailsListener
    {
        void onUserCloseDetailsLoaded(Response<ResponseDetailsUserClose> response);
        void onUserCloseDetailsFailed(String errorMessage, ErrorObj errorObj);
    }

    public UserCloseDetailsModel(UserCloseDetailsListener listener)
    {
        this.listener = listener;
    }

    public void fetchUserCloseDetails (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestDetailsUserClose request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestUserCloseDetails(request, taskId, service));
    }

    /**
     * The request goes to getUserCloseDetails exactly as given, and taskId only tags the task for
     * executeTask.
     */
    public final void requestUserCloseDetails (RequestDetailsUserClose request, int taskId, ServiceApi service)
    {
        Call<ResponseDetailsUserClose> requestCall = service.getUserCloseDetails(request);
        executeTask(taskId, requestCall, this);
    }


    /**
     * There is no retry or extra handling here; a failure reaches the listener once, as reported.
     */
    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onUserCloseDetailsFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDetailsUserClose> call, Response<ResponseDetailsUserClose> response) {
        listener.onUserCloseDetailsLoaded(response);
    }
}
