/*
 * Requests the compliance purpose account list and forwards the result to a
 * CompliancePurposeAccountListListener. requestCompliancePurposeAccountList asks NetworkService
 * for a BankingApi, and its lambda calls dispatchCompliancePurposeAccountList, which queues
 * listCompliancePurposeAccounts through executeTask. The overrides then map failure and success
 * onto the two listener methods. The listener fixed in the constructor is the model's only state.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountList;

/**
 * Fetches the compliance purpose account list; it takes no request body, only headers and the
 * Wi-Fi flag.
 */
public class CompliancePurposeAccountListModel extends BaseModel<ResponseCompliancePurposeAccountList> implements BaseModel.BaseModelInterface<ResponseCompliancePurposeAccountList> {

    /**
     * The overrides call onCompliancePurposeAccountListReceived for success and
     * onCompliancePurposeAccountListFailed for failure.
     */
    public interface CompliancePurposeAccountListListener {
        void onCompliancePurposeAccountListReceived(Response<ResponseCompliancePurposeAccountList> responseCompliancePurposeAccountList);

        void onCompliancePurposeAccountListFailed(String message, ErrorObj errorObj);
    }

    public final CompliancePurposeAccountListListener listener;

    /**
     * The listener is final and set only here, so one instance always reports to the same object.
     */
    public CompliancePurposeAccountListModel(CompliancePurposeAccountListListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is sent until NetworkService invokes the lambda with a built BankingApi.
     */
    public void requestCompliancePurposeAccountList(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers) {
        // The task id and headers pass through unchanged; isWifiRequired is given as the flag
        // argument of the service call.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            dispatchCompliancePurposeAccountList(taskId, api);
        });
    }

    /**
     * executeTask receives this model as the callback target, which is why onTaskFailed and
     * onTaskSuccess below are the only exits.
     */
    public final void dispatchCompliancePurposeAccountList(int taskId, BankingApi api) {
        executeTask(taskId, api.listCompliancePurposeAccounts(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Message and ErrorObj are forwarded as received, with no retry.
        listener.onCompliancePurposeAccountListFailed(message, errorObj);
    }

    /**
     * The listener receives the raw Response, including its status code and headers.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCompliancePurposeAccountList> call, Response<ResponseCompliancePurposeAccountList> response) {
        listener.onCompliancePurposeAccountListReceived(response);
    }
}
