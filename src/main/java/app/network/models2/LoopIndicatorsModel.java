/*
 * Requests the credits loop indicators for a given request object. fetchLoopIndicators obtains a
 * ServiceApi from NetworkService with the caller's headers and cookie flag. Its callback passes
 * the service to requestLoopIndicators, which builds the getLoopIndicators Call and starts it
 * through executeTask. This model is the callback target, so the results come back through the
 * overrides to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsLoopIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsLoopIndicators;

public class LoopIndicatorsModel extends BaseModel<ResponseCreditsLoopIndicators> implements BaseModel.BaseModelInterface<ResponseCreditsLoopIndicators> {

    public final LoopIndicatorsListener listener;

    public interface LoopIndicatorsListener
    {
        void onLoopIndicatorsLoaded(Response<ResponseCreditsLoopIndicators> response);
        void onLoopIndicatorsFailed(String errorMessage, ErrorObj errorObj);
    }

    public LoopIndicatorsModel(LoopIndicatorsListener listener)
    {
        this.listener = listener;
    }

    /**
     * The argument order differs between the two methods: this one takes taskId first, while
     * requestLoopIndicators takes the request first.
     */
    public void fetchLoopIndicators (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestCreditsLoopIndicators request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestLoopIndicators(request, taskId, service));
    }

    public final void requestLoopIndicators (RequestCreditsLoopIndicators request, int taskId, ServiceApi service)
    {
        Call<ResponseCreditsLoopIndicators> requestCall = service.getLoopIndicators(request);
        executeTask(taskId, requestCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onLoopIndicatorsFailed(errorMessage, errorObj);
    }

    /**
     * Forwards the whole Response, leaving any status or body checks to the listener.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditsLoopIndicators> call, Response<ResponseCreditsLoopIndicators> response) {
        listener.onLoopIndicatorsLoaded(response);
    }
}
