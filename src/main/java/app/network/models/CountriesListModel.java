/*
 * Fetches the country list. getCountries merges the input's custom headers, obtains an API service
 * from NetworkService and runs a parameterless call, whose result CountriesListListener delivers
 * to the callback held here.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.GetCountriesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.accountOpening.ResponseCountriesList;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CountriesListModel
        extends BaseModel {
    public final CountriesListCallback callback;

    public interface CountriesListCallback {
        void onCountriesListSuccess(Response<ResponseCountriesList> response);

        void onCountriesListFailed(String errorMessage, ErrorObj errorObj);
    }

    public CountriesListModel(CountriesListCallback callback) {
        this.callback = callback;
    }

    public final void getCountries(final GetCountriesInput input) {
        BaseModelInterface listener = new CountriesListListener(CountriesListModel.this);
        HashMap headers = mergeMaps(null, input.getCustomExtraHeaders());
        // Unlike the other calls in these models, this one passes true as the second argument to
        // createWithCallback; the request itself has no body or parameters.
        NetworkService.getInstance().createWithCallback(headers, true, apiService -> {
            Call<ResponseCountriesList> call = apiService.getCountries();
            executeTask(input.getComponentTag(), call, listener);
        });
    }
}
