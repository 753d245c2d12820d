/*
 * Sends a funeral-insurance members request through api.getSaveFuneralInsuranceMembers and reports
 * the outcome to a listener. fetchFuneralInsuranceGetSaveMembers asks the NetworkService singleton
 * for a BankingApi client built from the headers map and fromBackOffice flag. In the supplied
 * lambda it then calls sendFuneralInsuranceGetSaveMembers with the captured request and id. That
 * method wraps the Call in executeTask with this object as handler, so the result comes back
 * through onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;

public class FuneralInsuranceGetSaveMembersModel extends BaseModel<ResponseFuneralInsuranceGetSaveMembers> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceGetSaveMembers> {

    public FuneralInsuranceGetSaveMembersModel(FuneralInsuranceGetSaveMembersCallback listener) {
        this.listener = listener;
    }

    public void fetchFuneralInsuranceGetSaveMembers(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                                    RequestFuneralInsuranceGetSaveMembers request) {

        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                (bankingApi) -> {
                    sendFuneralInsuranceGetSaveMembers(request, id, bankingApi);
                });

    }

    /**
     * Can be called directly with an existing BankingApi to skip building a client. id is used as
     * the task code and is not echoed back to the listener.
     */
    public final void sendFuneralInsuranceGetSaveMembers(RequestFuneralInsuranceGetSaveMembers request, int id, BankingApi api) {
        executeTask(id, api.getSaveFuneralInsuranceMembers(request), this);
    }

    public interface FuneralInsuranceGetSaveMembersCallback {

        void onFuneralInsuranceGetSaveMembersLoaded(Response<ResponseFuneralInsuranceGetSaveMembers> response);

        void onFuneralInsuranceGetSaveMembersFailed(String message, ErrorObj errorObj);
    }

    /**
     * Final and public, so callers may read it but cannot swap listeners. One instance serves one
     * listener.
     */
    public final FuneralInsuranceGetSaveMembersCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFuneralInsuranceGetSaveMembersFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceGetSaveMembers> call, Response<ResponseFuneralInsuranceGetSaveMembers> response) {
        // The Call is dropped, and the listener must check response status and body itself.
        listener.onFuneralInsuranceGetSaveMembersLoaded(response);
    }
}
