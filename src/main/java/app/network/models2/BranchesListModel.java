/*
 * Fetches the branches list and reports it to a Listener. fetch builds a BankingApi client through
 * the NetworkService singleton against the project endpoint held in SessionInformation. Its
 * callback calls dispatch, which gives executeTask the parameterless getBranchesList call and this
 * object as handler. The outcome comes back through onTaskSuccess or onTaskFailed.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBranchesList;

public class BranchesListModel extends BaseModel<ResponseBranchesList> implements BaseModel.BaseModelInterface<ResponseBranchesList>{

    public interface Listener {
        void onBranchesListResponse(Response<ResponseBranchesList> response);
        void onBranchesListError(String error, ErrorObj errorObj);
    }

    /**
     * Final and assigned only in the constructor. Both callbacks call it directly, so it must not
     * be null.
     */
    public final Listener listener;

    public BranchesListModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers) {

        // There is no request body, so the lambda captures only taskCode.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> dispatch(taskCode, api));
    }

    public final void dispatch(int taskCode, BankingApi api) {
        executeTask(taskCode, api.getBranchesList(), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onBranchesListError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBranchesList> call, Response<ResponseBranchesList> response) {
        // Only the Response is forwarded and the Call is dropped, so reading the body is left to
        // the listener.
        listener.onBranchesListResponse(response);
    }
}
