/*
 * Fetches currencies. requestCurrencies wraps the input's extended properties in a RequestEmpty
 * body, merges the input's custom headers, and, once NetworkService supplies an API service, runs
 * the call through executeTask under the input's component tag. A CurrenciesModelListener built
 * with this model receives the outcome.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CurrenciesModel extends BaseModel {


    public final CurrenciesListener listener;

    public CurrenciesModel(CurrenciesListener listener) {
        this.listener = listener;
    }

    public void requestCurrencies(BaseInput baseInput) {

        // The callback is created before the service lambda runs, so every request gets its own
        // callback.
        BaseModelInterface<ResponseCurrencies> callback = new CurrenciesModelListener(this);


        // Apart from the extended properties, the request body carries no fields.
        RequestEmpty request = new RequestEmpty(baseInput.getExtendedProperties());
        HashMap<String, String> extraHeaders = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());

        // This passes true to createWithCallback, while the campaign response codes request passes
        // false.
        NetworkService.getInstance().createWithCallback(extraHeaders, true, apiService -> {
            Call<ResponseCurrencies> userCall = apiService.getCurrencies(request);
            executeTask(baseInput.getComponentTag(), userCall, callback);
        });

    }

    public interface CurrenciesListener {
        void onGetCurrenciesSuccess(Response<ResponseCurrencies> response);
        void onGetCurrenciesFailed(String tag, ErrorObj error);
    }


}
