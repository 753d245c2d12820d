/*
 * Fetches the required-version data with getVersionRequired and reports the result to one
 * callback. fetchVersionRequired asks NetworkService for a BankingApi service and, inside its
 * callback, passes the call straight to executeTask with this model as the receiver. onTaskFailed
 * and onTaskSuccess then forward the outcome unchanged to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVersionRequired;

/**
 * Wraps the version required call (the one call allowed while the app is in maintenance) and
 * relays its outcome to one listener.
 */
public class VersionRequiredModel extends BaseModel<ResponseVersionRequired> implements BaseModel.BaseModelInterface<ResponseVersionRequired> {

    /**
     * The listener field below is final, so this constructor is the only place it is set.
     */
    public VersionRequiredModel(VersionRequiredCallback listener) {
        this.listener = listener;
    }

    public void fetchVersionRequired(final int id) {
        // The caller cannot choose headers here. The headers map is always null and the
        // commonHeaders flag is always false.
        NetworkService.getInstance().createCustomServiceWithCallback(null, false, BankingApi.class,
                (bankingApi) -> {
                    // The call is made directly in the lambda, with no separate public method. It
                    // can therefore only run with the BankingApi that NetworkService supplies.
                    executeTask(id, bankingApi.getVersionRequired(), this);
                });
    }

    public interface VersionRequiredCallback {

        void onVersionRequiredLoaded(Response<ResponseVersionRequired> response);

        void onVersionRequiredFailed(String message, ErrorObj errorObj);
    }

    /**
     * Both outcome methods use it without a null check.
     */
    public final VersionRequiredCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The failure message and error object are forwarded as received.
        listener.onVersionRequiredFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseVersionRequired> call, Response<ResponseVersionRequired> response) {
        listener.onVersionRequiredLoaded(response);
    }
}
