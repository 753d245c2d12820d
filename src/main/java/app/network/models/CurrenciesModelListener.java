/*
 * Forwards the result of a currencies request to the owning CurrenciesModel's listener. A failure
 * passes its message and ErrorObj through unchanged, and a success passes the whole Retrofit
 * response while ignoring the Call. The owner's listener field is read each time a callback fires,
 * not when this object is built.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

import retrofit2.Call;
import retrofit2.Response;

public final class CurrenciesModelListener implements BaseModel.BaseModelInterface<ResponseCurrencies> {

    public final CurrenciesModel owner;

    public CurrenciesModelListener(CurrenciesModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj error) {
        owner.listener.onGetCurrenciesFailed(message, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseCurrencies> call, Response<ResponseCurrencies> response) {
        owner.listener.onGetCurrenciesSuccess(response);
    }

}
