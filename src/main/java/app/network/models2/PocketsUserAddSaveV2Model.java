/*
 * Submits a RequestPocketsUserAddSaveV2 through api.saveUserComplianceV2 and reports the result to
 * a PocketsUserAddSaveV2Callback. fetchPocketsUserAddSaveV2 has the NetworkService singleton build
 * a BankingApi client from the headers and fromBackOffice flag. Its lambda calls
 * sendPocketsUserAddSaveV2 with the captured request and id. That method passes the Call to
 * executeTask with this object as handler, so the outcome lands in onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddSaveV2;

public class PocketsUserAddSaveV2Model extends BaseModel<ResponsePocketsUserAddSaveV2> implements BaseModel.BaseModelInterface<ResponsePocketsUserAddSaveV2> {

    public PocketsUserAddSaveV2Model(PocketsUserAddSaveV2Callback listener) {
        this.listener = listener;
    }

    public void fetchPocketsUserAddSaveV2(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                          RequestPocketsUserAddSaveV2 request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendPocketsUserAddSaveV2(request, id, bankingApi));
    }

    /**
     * The id is used only as the task code, and the listener methods do not carry it.
     */
    public final void sendPocketsUserAddSaveV2(RequestPocketsUserAddSaveV2 request, int id, BankingApi api) {
        executeTask(id, api.saveUserComplianceV2(request), this);
    }

    public interface PocketsUserAddSaveV2Callback {
        void onPocketsUserAddSaveV2Loaded(Response<ResponsePocketsUserAddSaveV2> response);

        void onPocketsUserAddSaveV2Failed(String message, ErrorObj errorObj);
    }

    /**
     * Both overrides call this without a null check, so it must be set to a real listener.
     */
    public final PocketsUserAddSaveV2Callback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPocketsUserAddSaveV2Failed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserAddSaveV2> call, Response<ResponsePocketsUserAddSaveV2> response) {
        // The Response is forwarded whole, and the Call is not.
        listener.onPocketsUserAddSaveV2Loaded(response);
    }
}
