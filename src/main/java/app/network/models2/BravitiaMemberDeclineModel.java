/*
 * Sends a decline for a bravitia member and passes the result to one listener. requestDecline gets
 * a BankingApi from the NetworkService singleton, configured by the custom params and cache flag,
 * and runs executeDecline in its callback. executeDecline builds the decline call and gives it to
 * the inherited executeTask with this model as the handler. Failures reach
 * onBravitiaMemberDeclineError with both the message and the ErrorObj; successes reach
 * onBravitiaMemberDeclineResponse.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMemberDecline;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Wraps the bravitia member decline call; its response type is the shared members response, not a
 * decline-specific one.
 */
public class BravitiaMemberDeclineModel extends BaseModel<ResponseBravitiaMembers> implements BaseModel.BaseModelInterface<ResponseBravitiaMembers>{

	public final BravitiaMemberDeclineListener listener;

	public BravitiaMemberDeclineModel(BravitiaMemberDeclineListener listener) {
		this.listener = listener;
	}

	public interface BravitiaMemberDeclineListener {
        void onBravitiaMemberDeclineError(String errorMessage, ErrorObj error);
	    void onBravitiaMemberDeclineResponse(Response<ResponseBravitiaMembers> response);
	}
	
    public void requestDecline(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestBravitiaMemberDecline body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeDecline(body, taskId, api));
    }

    /**
     * Public, so a caller that already holds a BankingApi can call it directly and skip the
     * NetworkService setup and custom params.
     */
    public final void executeDecline(RequestBravitiaMemberDecline body, int taskId, BankingApi api) {
        executeTask(taskId, api.declineBravitiaMember(body), BravitiaMemberDeclineModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onBravitiaMemberDeclineError(errorMessage, error);
    }

    /**
     * The Call is dropped. The listener gets the Retrofit Response untouched, so any status or
     * body checks are its own.
     */
    @Override
    public void onTaskSuccess(Call<ResponseBravitiaMembers> call, Response<ResponseBravitiaMembers> response) {
        listener.onBravitiaMemberDeclineResponse(response);
    }
}
