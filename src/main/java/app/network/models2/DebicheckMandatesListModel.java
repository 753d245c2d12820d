/*
 * Lists Debicheck mandates for the given request and reports the result to a Listener.
 * loadDebicheckMandatesList passes the headers and cancel flag to NetworkService, whose callback
 * runs executeDebicheckMandatesList with the captured request. That method hands the
 * listDebicheckMandates call to executeTask, naming this as the callback target. The overrides
 * forward to the listener through this.listener, the same field the other models reach without the
 * this prefix.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestListDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseListDebicheckMandates;

public class DebicheckMandatesListModel  extends BaseModel<ResponseListDebicheckMandates>  implements  BaseModel.BaseModelInterface<ResponseListDebicheckMandates>{

    /**
     * Final and public, so callers can read the listener but cannot swap it after construction.
     */
    public final Listener listener;

    public DebicheckMandatesListModel(Listener listener) {
        this.listener = listener;
    }

    public void loadDebicheckMandatesList(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestListDebicheckMandates requestListDebicheckMandates) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executeDebicheckMandatesList(requestListDebicheckMandates, requestId, bankingApi));
    }

    /**
     * Public, so a caller already holding a BankingApi can skip the NetworkService step.
     */
    public final void executeDebicheckMandatesList(RequestListDebicheckMandates requestListDebicheckMandates, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.listDebicheckMandates(requestListDebicheckMandates), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        this.listener.onDebicheckMandatesListFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseListDebicheckMandates> call, Response<ResponseListDebicheckMandates> response) {
        this.listener.onDebicheckMandatesListSuccess(response);
    }

    public interface Listener {
        void onDebicheckMandatesListSuccess(Response<ResponseListDebicheckMandates> response);
        void onDebicheckMandatesListFailed(String message, ErrorObj error);

    }


}
