/*
 * Sends a RequestRegisterCreateCoreV2 to api.createRegisterCoreV2 and relays the outcome to a
 * listener. fetchRegisterCreateCoreV2 asks NetworkService for a BankingApi client built from the
 * headers and fromBackOffice flag. The lambda it passes calls sendRegisterCreateCoreV2 with the
 * captured request and id. executeTask runs that Call with this object as handler, so the two
 * overrides receive the result and forward it unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateCoreV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateCoreV2;

public class RegisterCreateCoreV2Model extends BaseModel<ResponseRegisterCreateCoreV2> implements BaseModel.BaseModelInterface<ResponseRegisterCreateCoreV2> {

    public RegisterCreateCoreV2Model(RegisterCreateCoreV2Callback listener) {
        this.listener = listener;
    }

    public void fetchRegisterCreateCoreV2(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                          RequestRegisterCreateCoreV2 requestMsisdn) {

        // The requestMsisdn reference is captured, so it should not be changed until the send step
        // has run.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendRegisterCreateCoreV2(requestMsisdn, id, bankingApi));
    }

    public final void sendRegisterCreateCoreV2(RequestRegisterCreateCoreV2 requestMsisdn, int id, BankingApi api) {
        executeTask(id, api.createRegisterCoreV2(requestMsisdn), this);
    }

    public interface RegisterCreateCoreV2Callback {
        void onRegisterCreateCoreV2Loaded(Response<ResponseRegisterCreateCoreV2> response);

        void onRegisterCreateCoreV2Failed(String message, ErrorObj errorObj);
    }

    /**
     * Set in the constructor and never reassigned, so one instance reports to one listener.
     */
    public final RegisterCreateCoreV2Callback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRegisterCreateCoreV2Failed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterCreateCoreV2> call, Response<ResponseRegisterCreateCoreV2> response) {
        // The listener gets the full Response and must check status and body itself.
        listener.onRegisterCreateCoreV2Loaded(response);
    }
}
