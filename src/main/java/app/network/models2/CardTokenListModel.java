/*
 * Requests the card token list through BankingApi and forwards the result to a listener given at
 * construction. fetch builds the service through the NetworkService singleton, and the lambda it
 * supplies calls perform. perform starts the task with this model as its BaseModelInterface.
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

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardTokenList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardTokenList;

public class CardTokenListModel extends BaseModel<ResponseCardTokenList> implements BaseModel.BaseModelInterface<ResponseCardTokenList> {
    public final CardTokenListCallback callback;

    public CardTokenListModel(CardTokenListModel.CardTokenListCallback callback) {
        this.callback = callback;
    }

    public interface CardTokenListCallback {
        void onCardTokenListSuccess(Response<ResponseCardTokenList> response);

        void onCardTokenListFailed(String type, ErrorObj error);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestCardTokenList request) {
        // Besides the headers and the project flag, this call passes the project endpoint. The
        // endpoint is read from the SessionInformation singleton each time fetch runs.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(),
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestCardTokenList request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.getCardTokenList(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onCardTokenListFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardTokenList> call, Response<ResponseCardTokenList> response) {
        // The whole Retrofit Response is forwarded, so the listener can read status and headers as
        // well as the body. The Call argument is dropped.
        callback.onCardTokenListSuccess(response);
    }

}
