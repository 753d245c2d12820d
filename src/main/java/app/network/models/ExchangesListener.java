/*
 * Passes the result of the exchanges request on to the callback field of an ExchangesModel. On
 * success it forwards the Retrofit response unchanged. On failure it forwards the message and
 * error object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

import retrofit2.Call;
import retrofit2.Response;

public final class ExchangesListener implements BaseModel.BaseModelInterface<ResponseExchanges> {
    public final ExchangesModel model;

    public ExchangesListener(ExchangesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseExchanges> call, Response<ResponseExchanges> response) {
        // model.callback is looked up at result time, so it must be set before the task ends.
        model.callback.onGetExchangesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        model.callback.onGetExchangesFailed(message, error);
    }
}
