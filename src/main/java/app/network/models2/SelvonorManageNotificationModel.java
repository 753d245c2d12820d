/*
 * Manages notification settings for Selvonor payment requests over BankingApi and passes the
 * result to a Callback2 listener. load obtains a BankingApi from NetworkService and supplies a
 * lambda that calls callService; that method builds the manageSelvonorPaymentRequestNotifications
 * Call and hands it to executeTask with this model as handler, and the overrides forward each
 * outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSelvonorPaymentRequestManageNotification;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestManageNotification;

public class SelvonorManageNotificationModel extends BaseModel<ResponseSelvonorPaymentRequestManageNotification>implements BaseModel.BaseModelInterface<ResponseSelvonorPaymentRequestManageNotification> {
    /**
     * Final, so each instance reports to the single listener given at construction for every load
     * it runs.
     */
    public final Callback2 callback;

    public SelvonorManageNotificationModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestSelvonorPaymentRequestManageNotification request) {
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestSelvonorPaymentRequestManageNotification request,int taskID, BankingApi api) {
        // Creating the Call sends nothing by itself; executeTask is what runs it under taskID.
        executeTask(taskID, api.manageSelvonorPaymentRequestNotifications(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvonorPaymentRequestManageNotification> call, Response<ResponseSelvonorPaymentRequestManageNotification> response) {
        // The Call argument is not used; only the Response reaches the listener.
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponseSelvonorPaymentRequestManageNotification> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
