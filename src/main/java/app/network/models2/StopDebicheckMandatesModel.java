/*
 * Sends a request to stop mandates, through the stopDebicheckMandates call of the banking API, and
 * passes the response or the error to a listener. load hands the headers and dialog flag to
 * NetworkService, whose callback calls fetch with the captured request and tag. fetch submits the
 * Call through executeTask with this model as handler. Both overrides forward their arguments
 * unchanged, except that the Call is dropped on success.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopDebicheckMandates;

public class StopDebicheckMandatesModel extends BaseModel<ResponseStopDebicheckMandates>
        implements BaseModel.BaseModelInterface<ResponseStopDebicheckMandates> {

    public interface Listener {
        void onSuccess(Response<ResponseStopDebicheckMandates> response);

        void onFailure(String tag, ErrorObj error);
    }

    public final Listener listener;

    public StopDebicheckMandatesModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestStopDebicheckMandates request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestStopDebicheckMandates request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.stopDebicheckMandates(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    /**
     * The Call parameter is ignored, so the listener only gets the Response and cannot cancel or
     * retry the Call from this callback.
     */
    @Override
    public void onTaskSuccess(Call<ResponseStopDebicheckMandates> call, Response<ResponseStopDebicheckMandates> response) {
        listener.onSuccess(response);
    }
}
