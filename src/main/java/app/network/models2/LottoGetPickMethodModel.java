/*
 * Asks the backend for the lotto pick methods for a RequestLottoGetPickMethod and reports back to
 * a listener. fetchLottoGetPickMethod has NetworkService build a BankingApi client from the
 * headers, the fromBackOffice flag and the project endpoint held by the SessionInformation
 * singleton. The lambda then calls sendLottoGetPickMethod, which submits api.getLottoPickMethod
 * through executeTask with this object as handler, so results return through the two overrides.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoGetPickMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetPickMethod;

public class LottoGetPickMethodModel extends BaseModel<ResponseLottoGetPickMethod> implements BaseModel.BaseModelInterface<ResponseLottoGetPickMethod> {

    public LottoGetPickMethodModel(LottoGetPickMethodCallback listener) {
        this.listener = listener;
    }

    public void fetchLottoGetPickMethod(final int id, boolean fromBackOffice, HashMap<String, String> headers, RequestLottoGetPickMethod requestLottoGetPickMethod) {

        // The endpoint is read from session state when this method runs, so it reflects the
        // session at fetch time, not when the model was built.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                SessionInformation.getSingleton().getProjectEndpoint(), (bankingApi) -> {
                    sendLottoGetPickMethod(requestLottoGetPickMethod, id, bankingApi);
                });

    }

    public final void sendLottoGetPickMethod(RequestLottoGetPickMethod requestLottoGetPickMethod, int id, BankingApi api) {
        // id is the task code for executeTask and is not passed back in either listener method.
        executeTask(id, api.getLottoPickMethod(requestLottoGetPickMethod), this);
    }

    public interface LottoGetPickMethodCallback {

        void onLottoGetPickMethodLoaded(Response<ResponseLottoGetPickMethod> response);

        void onLottoGetPickMethodFailed(String message, ErrorObj errorObj);
    }

    /**
     * Final. The constructor does not check it, so a null listener fails when a result is
     * delivered.
     */
    public final LottoGetPickMethodCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onLottoGetPickMethodFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLottoGetPickMethod> call, Response<ResponseLottoGetPickMethod> response) {
        // The Response is handed over whole and the Call is discarded.
        listener.onLottoGetPickMethodLoaded(response);
    }
}
