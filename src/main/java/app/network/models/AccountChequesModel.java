/*
 * Fetches a page of cheques for an account and reports the outcome to one listener.
 * getAccountCheques copies the paging, account and date range values from the input into a request
 * and merges the input's custom headers. Once NetworkService supplies the API client, it runs the
 * call through executeTask under the input's component tag. The model is its own task callback, so
 * both results are forwarded unchanged to the listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cheques.IssuedChequesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cheques.RequestIssuedCheques;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class AccountChequesModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseAccountCheques> {

    public final AccountChequesListener listener;

    public interface AccountChequesListener {
        void onGetAccountChequeListSuccess(Response<ResponseAccountCheques> response);

        void onGetAccountChequeListFailed(String responseId, ErrorObj error);
    }

    public AccountChequesModel(AccountChequesListener listener) {
        this.listener = listener;
    }

    /**
     * Make a network request for Account Cheques List
     *
     * @param input object that represents the input values for the network request
     */

    public void getAccountCheques(IssuedChequesInput input) {
        // The constructor is positional: extended properties, page size, page index, account
        // number, then the date range.
        RequestIssuedCheques requestAccountCheques = new RequestIssuedCheques(input.getExtendedProperties(), input.getPageSize(), input.getPageIndex(), input.getAccountNumber(), input.getDateFrom(), input.getDateTo());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        // The request is built before this lambda, so its values are read from the input right
        // away; the component tag is read only when the lambda runs.
        NetworkService.getInstance().createWithCallback(extraHeaders, true, retrofit -> {
            Call<ResponseAccountCheques> call = retrofit.getAccountCheques(requestAccountCheques);
            executeTask(input.getComponentTag(), call, AccountChequesModel.this);
        });
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        listener.onGetAccountChequeListFailed(responseId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountCheques> call, Response<ResponseAccountCheques> response) {
        listener.onGetAccountChequeListSuccess(response);
    }
}
