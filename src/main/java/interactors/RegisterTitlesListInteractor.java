/*
 * Loads the registration titles list. getTitlesList asks NetworkService for a BankingApi service
 * with the caller's headers. When it is ready, sendRegisterTitlesList starts the request with the
 * task id and this object as callback. The success and failure callbacks pass the result to the
 * listener. Unlike the other registration calls, this one takes no request body.
 */
package interactors;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterTitlesList;

/**
 * Loads the titles a registering client can choose from through BankingApi and hands the outcome to the listener given at construction.
 */
public class RegisterTitlesListInteractor extends BaseModel<ResponseRegisterTitlesList> implements BaseModel.BaseModelInterface<ResponseRegisterTitlesList> {

    /**
     * Final and set in the constructor. Every outcome is delivered to it.
     */
    public final TitlesListListener listener;

    /**
     * The raw response is passed on success, so the implementer checks its status and body.
     */
    public interface TitlesListListener {
        void onTitlesListResponse(Response<ResponseRegisterTitlesList> response);

        void onTitlesListError(String message, ErrorObj error);
    }

    public RegisterTitlesListInteractor(TitlesListListener listener) {
        this.listener = listener;
    }

    /**
     * Returns before sending. The call runs only once NetworkService supplies the service, and the
     * flag adds or leaves out the common headers.
     */
    public void getTitlesList(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendRegisterTitlesList(taskId, api));
    }

    /**
     * Final, so subclasses cannot alter the endpoint or the callback.
     */
    public final void sendRegisterTitlesList(int taskId, BankingApi api) {
        executeTask(taskId, api.registerTitlesList(), this);
    }

    /**
     * Forwards message and error object as given.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onTitlesListError(message, errorObj);
    }

    /**
     * Only the response goes on. The Call is not forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRegisterTitlesList> call, Response<ResponseRegisterTitlesList> response) {
        listener.onTitlesListResponse(response);
    }
}
