/*
 * Sends one poll request about a registration selfie to the banking API and reports the response
 * to a listener. Each load call triggers a single request: NetworkService builds a BankingApi with
 * the headers and dialog flag, its callback runs fetch, and fetch submits the pollRegisterSelfie
 * Call through executeTask with this model as handler. No repeat or timer exists here, so any
 * further polling must come from the caller calling load again.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSelfiePoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSelfiePoll;

public class RegisterSelfiePollModel extends BaseModel<ResponseRegisterSelfiePoll>
        implements BaseModel.BaseModelInterface<ResponseRegisterSelfiePoll> {

    public interface Listener {
        void onFailure(String tag, ErrorObj error);

        void onSuccess(Response<ResponseRegisterSelfiePoll> response);
    }

    public final Listener listener;

    public RegisterSelfiePollModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestRegisterSelfiePoll request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestRegisterSelfiePoll request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.pollRegisterSelfie(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterSelfiePoll> call, Response<ResponseRegisterSelfiePoll> response) {
        // The listener receives the raw Response, and this class keeps no state between polls.
        listener.onSuccess(response);
    }
}
