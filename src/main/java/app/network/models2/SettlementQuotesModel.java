/*
 * Generates settlement quotes for cards. fetchSettlementQuotes has NetworkService build a
 * ServiceApi from the supplied headers and cookie setting. The callback hands that service to
 * requestSettlementQuotes, which creates the generateCardsSettlementQuotes Call with the caller's
 * request and passes it to executeTask, naming this model as handler. The two overrides relay
 * success and failure to the single listener stored at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesGenerate;

public class SettlementQuotesModel extends BaseModel<ResponseCardsSettlementQuotesGenerate> implements BaseModel.BaseModelInterface<ResponseCardsSettlementQuotesGenerate> {

    public final SettlementQuotesListener listener;

    public interface SettlementQuotesListener
    {
        void onSettlementQuotesGenerated(Response<ResponseCardsSettlementQuotesGenerate> response);
        void onSettlementQuotesFailed(String errorMessage, ErrorObj errorObj);
    }

    public SettlementQuotesModel(SettlementQuotesListener listener)
    {
        this.listener = listener;
    }

    public void fetchSettlementQuotes (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestCardsSettlementQuotesGenerate request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestSettlementQuotes(request, taskId, service));
    }

    /**
     * This method needs a ready ServiceApi. The fetch method supplies one, so calling this
     * directly means the caller must build the service with the right headers.
     */
    public final void requestSettlementQuotes (RequestCardsSettlementQuotesGenerate request, int taskId, ServiceApi service)
    {
        Call<ResponseCardsSettlementQuotesGenerate> requestCall = service.generateCardsSettlementQuotes(request);
        executeTask(taskId, requestCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onSettlementQuotesFailed(errorMessage, errorObj);
    }

    /**
     * Success is reported as onSettlementQuotesGenerated with the full Response; the Call is not
     * passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCardsSettlementQuotesGenerate> call, Response<ResponseCardsSettlementQuotesGenerate> response) {
        listener.onSettlementQuotesGenerated(response);
    }
}
