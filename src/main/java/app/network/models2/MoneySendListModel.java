/*
 * Requests the list of money-send vouchers from the banking API and hands the result to a
 * listener. load asks NetworkService for a BankingApi configured with the caller's headers and
 * dialog flag. The callback runs fetch, which submits the listMoneySendVouchers Call through
 * executeTask with this model as handler. No list handling happens here: the listener gets the
 * whole Response and must read the body itself.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendList;

public class MoneySendListModel extends BaseModel<ResponseMoneySendList> implements
        BaseModel.BaseModelInterface<ResponseMoneySendList> {

    public interface Listener {
        void onFailure(String tag, ErrorObj error);

        void onSuccess(Response<ResponseMoneySendList> response);
    }

    public final Listener listener;

    public MoneySendListModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestMoneySendList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestMoneySendList request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.listMoneySendVouchers(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        // Failures carry a String tag and an ErrorObj; the int tag given to load is not part of
        // this call.
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMoneySendList> call, Response<ResponseMoneySendList> response) {
        listener.onSuccess(response);
    }
}
