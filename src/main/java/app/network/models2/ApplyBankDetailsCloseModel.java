/*
 * Submits a request to close bank details through the banking API and reports the outcome to a
 * listener. load differs from a plain service setup because it also passes the project endpoint
 * read from the session singleton, so the BankingApi is created against that endpoint. Once the
 * service is ready, the callback runs fetch with the captured request and tag. fetch hands the
 * closeBankDetails Call to executeTask with this model as handler, and the overrides relay failure
 * or success straight to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;

public class ApplyBankDetailsCloseModel extends BaseModel<ResponseApplyBankDetailsClose>
        implements BaseModel.BaseModelInterface<ResponseApplyBankDetailsClose> {

    public interface Listener {
        void onSuccess(Response<ResponseApplyBankDetailsClose> response);

        void onFailure(String tag, ErrorObj error);
    }

    public final Listener listener;

    public ApplyBankDetailsCloseModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestApplyBankDetailsClose request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                SessionInformation.getSingleton().getProjectEndpoint(), (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestApplyBankDetailsClose request, int tag, BankingApi apiService) {
        executeTask(tag, apiService.closeBankDetails(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankDetailsClose> call, Response<ResponseApplyBankDetailsClose> response) {
        listener.onSuccess(response);
    }
}
