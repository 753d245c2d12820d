/*
 * Loads the list of repayment options and reports it to a Listener. fetch asks NetworkService for
 * a BankingApi client using the caller's headers and loader flag. The callback then calls
 * dispatch, which hands the parameterless getRepaymentOptionsList call to executeTask with this
 * object as handler. The overrides relay success or failure to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionsList;

public class RepaymentOptionsListModel extends BaseModel<ResponseRepaymentOptionsList> implements BaseModel.BaseModelInterface<ResponseRepaymentOptionsList>{

    public interface Listener {
        void onRepaymentOptionsError(String error, ErrorObj errorObj);
        void onRepaymentOptionsResponse(Response<ResponseRepaymentOptionsList> response);
    }

    /**
     * Set once in the constructor and called directly by both callbacks, so it must be non-null.
     */
    public final Listener listener;

    public RepaymentOptionsListModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers) {

        // There is no request body, so only taskCode is captured. No endpoint is passed either.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(taskCode, api));
    }

    public final void dispatch(int taskCode, BankingApi api) {
        executeTask(taskCode, api.getRepaymentOptionsList(), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onRepaymentOptionsError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRepaymentOptionsList> call, Response<ResponseRepaymentOptionsList> response) {
        // Passes the whole Response on, leaving the body to the listener.
        listener.onRepaymentOptionsResponse(response);
    }
}
