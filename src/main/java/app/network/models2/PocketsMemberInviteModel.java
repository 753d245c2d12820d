/*
 * Sends a pockets member invitation through the banking API and tells a listener the result. load
 * passes the headers and dialog flag to NetworkService, whose callback runs fetch with the
 * captured request and tag. fetch submits the invitePocketsMember Call through the inherited
 * executeTask, naming this model as handler. The overrides relay onTaskFailed and onTaskSuccess to
 * the listener's onFailure and onSuccess one for one.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberInvite;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberInvite;

public class PocketsMemberInviteModel extends BaseModel<ResponsePocketsMemberInvite>
        implements BaseModel.BaseModelInterface<ResponsePocketsMemberInvite> {

    public interface Listener {
        void onSuccess(Response<ResponsePocketsMemberInvite> response);

        void onFailure(String tag, ErrorObj error);
    }

    /**
     * Final and set only in the constructor, so one model reports to one listener for its whole
     * life; a null value would make both overrides throw.
     */
    public final Listener listener;

    public PocketsMemberInviteModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestPocketsMemberInvite request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestPocketsMemberInvite request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.invitePocketsMember(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsMemberInvite> call, Response<ResponsePocketsMemberInvite> response) {
        listener.onSuccess(response);
    }
}
