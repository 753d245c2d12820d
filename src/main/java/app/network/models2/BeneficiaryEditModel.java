/*
 * Sends an edit-beneficiary request and delivers the Retrofit response or an ErrorObj to the
 * listener supplied at construction. load obtains a BankingApi from NetworkService using the
 * caller's headers and dialog flag, and the callback calls fetch with the captured request and
 * tag. fetch wraps the editBeneficiary Call in executeTask, naming this model as the handler whose
 * overrides notify the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;

public class BeneficiaryEditModel extends BaseModel<ResponseBeneficiaryAddEdit>
        implements BaseModel.BaseModelInterface<ResponseBeneficiaryAddEdit> {

    public interface Listener {
        void onFailure(String tag, ErrorObj error);

        void onSuccess(Response<ResponseBeneficiaryAddEdit> response);
    }

    /**
     * Final and assigned only in the constructor; it must be non-null, or both overrides throw
     * NullPointerException.
     */
    public final Listener listener;

    public BeneficiaryEditModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestBeneficiaryEdit request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestBeneficiaryEdit request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.editBeneficiary(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBeneficiaryAddEdit> call, Response<ResponseBeneficiaryAddEdit> response) {
        // The response is forwarded whole; no status or body check happens here, so the listener
        // must do its own.
        listener.onSuccess(response);
    }
}
