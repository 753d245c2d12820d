/*
 * Adds a customer favourite on the server and reports the outcome to a listener. The model is its
 * own callback: insertFavourite builds the request, merges the input's extra headers and passes
 * this to executeTask, so onTaskFailed and onTaskSuccess relay the result to
 * FavouriteInsertListener unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favouritesManagement.InsertFavouriteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestInsertCustomerFavorite;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class FavouriteInsertModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final FavouriteInsertListener listener;

    public FavouriteInsertModel(FavouriteInsertListener listener) {
        this.listener = listener;
    }

    public void insertFavourite(InsertFavouriteInput input) {
        // The customer id is read from the session singleton when the method runs, not taken from
        // the input; every other field, including the own-account flag and the destination, comes
        // from the input.
        RequestInsertCustomerFavorite requestInsertCustomerFavorite = new RequestInsertCustomerFavorite(input.getExtendedProperties(), SessionInformation.getSingleton().getCustomerId(), input.getOperationId(), input.getNumberAccount(), input.getOwnAccount(), input.getName(), input.getDestin());
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            Call<ResponseGeneric> call = apiService.insertCustomerFavorite(requestInsertCustomerFavorite);
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        listener.onInsertFavoriteFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The body is not checked, so a response with an empty body still goes to
        // onInsertFavoriteSuccess.
        listener.onInsertFavoriteSuccess(response);
    }

    public interface FavouriteInsertListener {
        void onInsertFavoriteSuccess(Response<ResponseGeneric> response);

        void onInsertFavoriteFailed(String callId, ErrorObj error);
    }
}
