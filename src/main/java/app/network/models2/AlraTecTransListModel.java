/*
 * Requests a list of AlraTec transactions and forwards the result to the listener given at
 * construction. Control runs from execute to the service callback and then to sendRequest, which
 * passes api.listAlraTecTransactions to executeTask together with this model. Success and failure
 * each map to one listener method.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAlraTecTransList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAlraTecTransList;

public class AlraTecTransListModel extends BaseModel<ResponseAlraTecTransList> implements BaseModel.BaseModelInterface<ResponseAlraTecTransList> {

    /**
     * Final, so every call made by this model reports to the same listener.
     */
    public final AlraTecTransListListener listener;

    public AlraTecTransListModel(AlraTecTransListListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestAlraTecTransList requestAlraTecTransList) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers,hasProgress,  BankingApi.class,service -> sendRequest(requestAlraTecTransList, taskId, service));
    }

    public final void sendRequest(RequestAlraTecTransList requestAlraTecTransList, int taskId, BankingApi api) {
        // taskId goes to executeTask as given, and this model neither checks nor stores it.
        executeTask(taskId, api.listAlraTecTransactions(requestAlraTecTransList) , this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        // The tag and ErrorObj reach the listener as received, without being inspected here.
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAlraTecTransList> call, Response<ResponseAlraTecTransList> response) {
        listener.onSuccess(response);
    }

    public interface AlraTecTransListListener {
        void onSuccess(Response<ResponseAlraTecTransList> responseBlankData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
