/*
 * Sends an activate-break request and reports the answer to a single listener. fetchActivateBreak
 * gets a ServiceApi from the NetworkService singleton, configured with the given headers and
 * cookie flag. Its callback calls requestActivateBreak, which builds the activateBreakNew Call and
 * hands it to executeTask. Because this model is passed as the BaseModelInterface, the result
 * lands in onTaskSuccess or onTaskFailed and is relayed without change.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakNew;

public class ActivateBreakModel extends BaseModel<ResponseActivateBreakNew> implements BaseModel.BaseModelInterface<ResponseActivateBreakNew> {

    public final ActivateBreakListener listener;

    public interface ActivateBreakListener
    {
        void onActivateBreakLoaded(Response<ResponseActivateBreakNew> response);
        void onActivateBreakFailed(String errorMessage, ErrorObj errorObj);
    }

    public ActivateBreakModel(ActivateBreakListener listener)
    {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId. The Call is built only when the service callback
     * runs, so the request object is read at that point, not at this call.
     */
    public void fetchActivateBreak (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestActivateBreakNew request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestActivateBreak(request, taskId, service));
    }

    public final void requestActivateBreak (RequestActivateBreakNew request, int taskId, ServiceApi service)
    {
        Call<ResponseActivateBreakNew> requestCall = service.activateBreakNew(request);
        executeTask(taskId, requestCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onActivateBreakFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseActivateBreakNew> call, Response<ResponseActivateBreakNew> response) {
        listener.onActivateBreakLoaded(response);
    }
}
