/*
 * Sends a password change built by the caller: load has the NetworkService singleton construct a
 * BankingApi from the headers and commonHeaders flag, and its callback invokes
 * requestChangePassword with that api. That method submits api.changePassword(request) through
 * executeTask with taskId and this object as the callback argument, and the overrides pass the
 * outcome to listener's onChangePasswordFailure or onChangePasswordSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestManageChangePassword;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePassword;

/**
 * Sends the ChangePassword call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ChangePasswordModel extends BaseModel<ResponseManageChangePassword> implements BaseModel.BaseModelInterface<ResponseManageChangePassword> {

    /**
     * Final and assigned in the constructor only, so one model instance reports to one callback
     * for its lifetime.
     */
    public final ChangePasswordCallback listener;

    public interface ChangePasswordCallback {
        void onChangePasswordFailure(String message, ErrorObj errorObj);

        void onChangePasswordSuccess(Response<ResponseManageChangePassword> responseManageChangePassword);
    }

    public ChangePasswordModel(ChangePasswordCallback listener) {
        this.listener = listener;
    }

    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestManageChangePassword request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestChangePassword(request, taskId, api));
    }

    /**
     * Being public and final, it lets a caller reuse an existing BankingApi and bypass service
     * creation.
     */
    public final void requestChangePassword(RequestManageChangePassword request, int taskId, BankingApi api) {
        executeTask(taskId, api.changePassword(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onChangePasswordFailure(message, errorObj);
    }

    /**
     * Only the Response reaches the callback.
     */
    @Override
    public void onTaskSuccess(Call<ResponseManageChangePassword> call, Response<ResponseManageChangePassword> response) {
        listener.onChangePasswordSuccess(response);
    }
}
