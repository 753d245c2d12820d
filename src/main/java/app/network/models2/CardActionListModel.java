/*
 * Requests the card action list for a RequestCardActionList and relays the outcome to a
 * caller-supplied callback. fetchCardActionList builds a BankingApi through NetworkService against
 * SessionInformation's project endpoint, which is read at the moment fetch is called, and its
 * lambda calls requestCardActionList. That method submits getCardActionList(requestObj) through
 * executeTask with this model as listener, and executeTask routes the result to onTaskSuccess or
 * onTaskFailed.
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
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardActionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardActionList;

/**
 * Response: {@link ResponseCardActionList}
 */
public class CardActionListModel extends BaseModel<ResponseCardActionList>
        implements BaseModel.BaseModelInterface<ResponseCardActionList> {

    /**
     * Final and assigned only in the constructor, so every task started from this instance reports
     * to the same listener.
     */
    public final CardActionListCallback callback;

    public CardActionListModel(CardActionListCallback callback) {
        super();
        this.callback = callback;
    }

    public interface CardActionListCallback {
        void onSuccess(Response<ResponseCardActionList> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    public void fetchCardActionList(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestCardActionList requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), bankingApi -> {
            requestCardActionList(requestObj, taskId, bankingApi);
        });
    }

    /**
     * Declared final so that subclasses cannot change which BankingApi method is used.
     */
    public final void requestCardActionList(RequestCardActionList requestObj, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.getCardActionList(requestObj), this);
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardActionList> call, Response<ResponseCardActionList> response) {
        callback.onSuccess(response);
    }
}
