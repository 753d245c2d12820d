/*
 * Passes the result of the countries-list request on to the callback field of a
 * CountriesListModel. On success it forwards the Retrofit response. On failure it forwards the
 * message and error object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.accountOpening.ResponseCountriesList;

import retrofit2.Call;
import retrofit2.Response;

public final class CountriesListListener implements BaseModel.BaseModelInterface<ResponseCountriesList> {
    public final CountriesListModel model;

    public CountriesListListener(CountriesListModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCountriesList> call, Response<ResponseCountriesList> response) {
        // model.callback is read when the result arrives, so it must be set before the task
        // completes.
        model.callback.onCountriesListSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        model.callback.onCountriesListFailed(message, error);
    }
}
