/*
 * Saves the reasons given for rejecting a pending credit offer and reports the result to a
 * Listener. fetch asks NetworkService to build a BankingApi client. Its callback invokes dispatch,
 * which is declared above fetch here. dispatch sends savePendingCreditRejectionReasons(request)
 * through the inherited executeTask with this object as handler. The outcome then returns through
 * the two overrides to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRejectionReasonsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsSave;

public class PendingCreditRejectionReasonsSaveModel extends BaseModel<ResponsePendingCreditRejectionReasonsSave> implements BaseModel.BaseModelInterface<ResponsePendingCreditRejectionReasonsSave>{

    public interface Listener {
        void onRejectionReasonsSaveError(String error, ErrorObj errorObj);
        void onRejectionReasonsSaveResponse(Response<ResponsePendingCreditRejectionReasonsSave> response);
    }

    /**
     * Assigned once in the constructor. Both callbacks call it directly, so it must not be null.
     */
    public final Listener listener;

    public PendingCreditRejectionReasonsSaveModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Takes request, then taskCode, then api. fetch's lambda supplies them in that order once the
     * client is ready.
     */
    public final void dispatch(RequestPendingCreditRejectionReasonsSave request, int taskCode, BankingApi api) {
        executeTask(taskCode, api.savePendingCreditRejectionReasons(request), this);
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestPendingCreditRejectionReasonsSave request) {

        // headers and showLoader go straight to the factory, and the request is captured for the
        // deferred dispatch.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onRejectionReasonsSaveError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditRejectionReasonsSave> call, Response<ResponsePendingCreditRejectionReasonsSave> response) {
        // The whole Response is forwarded, and the Call argument is not passed on.
        listener.onRejectionReasonsSaveResponse(response);
    }
}
