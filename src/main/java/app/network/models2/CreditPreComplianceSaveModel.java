/*
 * Saves credit pre-compliance indicators through the banking API and reports the result to a
 * listener. The chain runs load, then NetworkService's service callback, then fetch. fetch submits
 * the saveCreditPreComplianceIndicators Call via the inherited executeTask with this model as
 * handler, and the overrides pass failures and responses on unchanged. fetch is declared before
 * load here but is only the second step of that chain.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceSave;

public class CreditPreComplianceSaveModel extends BaseModel<ResponseCreditPreComplianceSave>
        implements BaseModel.BaseModelInterface<ResponseCreditPreComplianceSave> {

    public interface Listener {
        void onSuccess(Response<ResponseCreditPreComplianceSave> response);

        void onFailure(String tag, ErrorObj error);
    }

    public final Listener listener;

    public CreditPreComplianceSaveModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Being public, this can also be called directly with an already built BankingApi, which skips
     * the NetworkService setup along with its headers and dialog flag.
     */
    public final void fetch(RequestCreditPreComplianceSaveForLater request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.saveCreditPreComplianceIndicators(request), this);
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestCreditPreComplianceSaveForLater request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        // The String tag and ErrorObj come from the base class and reach the listener unmodified.
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditPreComplianceSave> call, Response<ResponseCreditPreComplianceSave> response) {
        listener.onSuccess(response);
    }
}
