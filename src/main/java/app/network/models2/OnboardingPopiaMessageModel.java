/*
 * Fetches a message through BankingApi.getOnboardingPopiaMessage, which takes no request body, and
 * passes the result to a Listener. fetch gives NetworkService the caller's headers and loader flag
 * together with the project endpoint from the session singleton. The callback calls execute, which
 * runs the call through BaseModel.executeTask with this model receiving the outcome.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseOnboardingPopiaMessage;

public class OnboardingPopiaMessageModel extends BaseModel<ResponseOnboardingPopiaMessage>
        implements BaseModel.BaseModelInterface<ResponseOnboardingPopiaMessage> {

    public interface Listener {
        void onSuccess(Response<ResponseOnboardingPopiaMessage> response);

        void onError(String errorMessage, ErrorObj errorObj);
    }

    /**
     * Set once in the constructor and used without a null check, so a null listener throws
     * NullPointerException when a result is relayed.
     */
    public final Listener listener;

    public OnboardingPopiaMessageModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers) {
        // The endpoint is read from SessionInformation on every fetch rather than being stored in
        // this model.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(),
                api -> execute(tag, api));
    }

    public final void execute(int tag, BankingApi service) {
        // With no request argument, only the tag and the service instance from the callback are
        // needed.
        executeTask(tag, service.getOnboardingPopiaMessage(), this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseOnboardingPopiaMessage> call,
                              Response<ResponseOnboardingPopiaMessage> response) {
        // The Call is dropped; only the response reaches the listener.
        listener.onSuccess(response);
    }
}
