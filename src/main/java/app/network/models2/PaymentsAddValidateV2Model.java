/*
 * Validates a payment-add request through the V2 validation call of the banking API and passes the
 * typed V2 response or an error to a listener. It takes the same RequestPaymentsAdd as the non-V2
 * model but receives ResponsePaymentsAddValidateV2. load builds a BankingApi through
 * NetworkService with the header map and dialog flag, and the callback runs fetch. fetch hands the
 * validateAddPaymentV2 Call to executeTask with this model as handler.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAddValidateV2;

public class PaymentsAddValidateV2Model extends BaseModel<ResponsePaymentsAddValidateV2>
        implements BaseModel.BaseModelInterface<ResponsePaymentsAddValidateV2> {

    public interface Listener {
        void onFailure(String tag, ErrorObj error);

        void onSuccess(Response<ResponsePaymentsAddValidateV2> result);
    }

    public final Listener listener;

    public PaymentsAddValidateV2Model(Listener listener) {
        this.listener = listener;
    }

    public final void fetch(RequestPaymentsAdd request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.validateAddPaymentV2(request), this);
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> header, final RequestPaymentsAdd request) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentsAddValidateV2> call, Response<ResponsePaymentsAddValidateV2> response) {
        // The response is forwarded without any check on status or body, so the listener decides
        // how to treat an empty or unsuccessful one.
        listener.onSuccess(response);
    }
}
