/*
 * Submits a cheque book request: requestCheques builds a RequestRequestCheques from the whole
 * input and merges caller-supplied headers with the input's own. It then sends the request through
 * service.requestChequeBook with this model as the callback. Failure and success go to the
 * RequestChequesListener unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cheques.requestCheques.RequestChequesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cheques.RequestRequestCheques;
import com.obledor.android.core.model.network.response.cheques.ResponseRequestCheques;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class RequestChequesModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseRequestCheques> {
    public final RequestChequesListener listener;

    public interface RequestChequesListener {
        void onRequestChequesFailed(String str, ErrorObj errorObj);

        void onRequestChequesSuccess(Response<ResponseRequestCheques> response);
    }

    public RequestChequesModel(RequestChequesListener requestChequesListener) {
        this.listener = requestChequesListener;
    }

    /**
     * The caller's hashMap is the base map given to mergeMaps, unlike most models here, which pass
     * null. The request object is built from the input on the calling thread, before the lambda.
     */
    public final void requestCheques(HashMap hashMap, RequestChequesInput input) {
        final RequestRequestCheques requestRequestCheques = new RequestRequestCheques(input);
        HashMap widgetsOnlineConfirmation = BaseModel.mergeMaps(hashMap, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(widgetsOnlineConfirmation, false, service -> {
            // Passing this model as the callback means onTaskFailed and onTaskSuccess below
            // receive the result, with no separate callback class.
            executeTask(input.getComponentTag().intValue(), service.requestChequeBook(requestRequestCheques), RequestChequesModel.this);
        });
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.listener.onRequestChequesFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseRequestCheques> call, Response<ResponseRequestCheques> response) {
        this.listener.onRequestChequesSuccess(response);
    }
}
