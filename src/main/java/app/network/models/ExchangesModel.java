/*
 * Requests exchange rates. getExchanges copies the base currency, cotation date, cotation
 * currency, cotation type and extended properties from the input into a request and merges the
 * input's custom headers. It then runs the call with an ExchangesListener that reports to the
 * callback stored here.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.exchanges.ExchangesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.exchanges.RequestExchanges;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ExchangesModel
        extends BaseModel {
    public final ExchangesCallback callback;

    public interface ExchangesCallback {
        void onGetExchangesSuccess(Response<ResponseExchanges> response);

        void onGetExchangesFailed(String errorMessage, ErrorObj errorObj);
    }

    public ExchangesModel(ExchangesCallback callback) {
        this.callback = callback;
    }

    public final void getExchanges(final ExchangesInput input) {
        BaseModelInterface listener = new ExchangesListener(ExchangesModel.this);
        // The values are read from the input now, not when the deferred call runs, and the lambda
        // captures this finished request.
        final RequestExchanges requestExchange = new RequestExchanges(
                input.getExtendedProperties(),
                input.getCurrencyBase(),
                input.getCotationDate(),
                input.getCurrencyCotation(),
                input.getCotationType());
        HashMap headers = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, apiService -> {
            Call<ResponseExchanges> call = apiService.getExchanges(requestExchange);
            executeTask(input.getComponentTag(), call, listener);
        });
    }

}
