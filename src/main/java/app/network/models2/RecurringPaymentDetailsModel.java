/*
 * Retrieves the details of a recurring payment. fetchRecurringPaymentDetails gets a ServiceApi
 * from the NetworkService singleton, configured with the supplied headers and cookie choice. Its
 * callback calls requestRecurringPaymentDetails, which creates the getRecurringPaymentDetails Call
 * and runs it through the inherited executeTask. This model is the BaseModelInterface handed to
 * executeTask, so the result comes back through the two overrides to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDetails;

public class RecurringPaymentDetailsModel extends BaseModel<ResponseRecurringPaymentDetails> implements BaseModel.BaseModelInterface<ResponseRecurringPaymentDetails> {

    public final RecurringPaymentDetailsListener listener;

    public interface RecurringPaymentDetailsListener
    {
        void onRecurringPaymentDetailsLoaded(Response<ResponseRecurringPaymentDetails> response);
        void onRecurringPaymentDetailsFailed(String errorMessage, ErrorObj errorObj);
    }

    public RecurringPaymentDetailsModel(RecurringPaymentDetailsListener listener)
    {
        this.listener = listener;
    }

    public void fetchRecurringPaymentDetails (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestRecurringPaymentDetails request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestRecurringPaymentDetails(request, taskId, service));
    }

    /**
     * The method is public and final, so it can be driven directly with a ready ServiceApi but
     * cannot be overridden. The request object reaches getRecurringPaymentDetails unchanged.
     */
    public final void requestRecurringPaymentDetails (RequestRecurringPaymentDetails request, int taskId, ServiceApi service)
    {
        Call<ResponseRecurringPaymentDetails> requestCall = service.getRecurringPaymentDetails(request);
        executeTask(taskId, requestCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onRecurringPaymentDetailsFailed(errorMessage, errorObj);
    }

    /**
     * The Call parameter is ignored and only the Response goes to the listener.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRecurringPaymentDetails> call, Response<ResponseRecurringPaymentDetails> response) {
        listener.onRecurringPaymentDetailsLoaded(response);
    }
}
