/*
 * Loads the funeral insurance bank branch list. The request has no body, so only the headers and
 * flag given to fetchFuneralInsuranceBankBranches affect it. The NetworkService singleton's
 * callback passes a BankingApi to requestFuneralInsuranceBankBranches, which runs the
 * funeralInsuranceBankBranches Call through BaseModel.executeTask with this model as handler. The
 * overrides forward failure or success to the listener methods named Failed and Loaded.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceBankBranches;

/**
 * Sends the FuneralInsuranceBankBranches call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsuranceBankBranchesModel extends BaseModel<ResponseFuneralInsuranceBankBranches> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceBankBranches> {

    /**
     * Final and assigned once; the constructor accepts null, and a null listener then throws
     * NullPointerException when a result is relayed.
     */
    public final FuneralInsuranceBankBranchesListener listener;

    /**
     * Each override below calls exactly one of these methods and passes its arguments through
     * unchanged.
     */
    public interface FuneralInsuranceBankBranchesListener {
        void onFuneralInsuranceBankBranchesFailed(String message, ErrorObj error);

        void onFuneralInsuranceBankBranchesLoaded(Response<ResponseFuneralInsuranceBankBranches> response);
    }

    public FuneralInsuranceBankBranchesModel(FuneralInsuranceBankBranchesListener listener) {
        this.listener = listener;
    }

    public void fetchFuneralInsuranceBankBranches(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // Only taskId is captured, since the API method takes no request object.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsuranceBankBranches(taskId, api));
    }

    public final void requestFuneralInsuranceBankBranches(int taskId, BankingApi api) {
        // Public and final, so code holding a BankingApi can call it directly; this model is the
        // handler that executeTask reports to.
        executeTask(taskId, api.funeralInsuranceBankBranches(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFuneralInsuranceBankBranchesFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceBankBranches> call, Response<ResponseFuneralInsuranceBankBranches> response) {
        // The Call is dropped and only the Response is delivered.
        listener.onFuneralInsuranceBankBranchesLoaded(response);
    }
}
