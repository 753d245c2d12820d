/*
 * Relays customer favorites results to the owning FavoritesModel's favoritesListener, which is
 * looked up on the owner at each outcome and must be non-null by then.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoritesCallback implements BaseModel.BaseModelInterface<ResponseCustomerFavorites> {
    public final FavoritesModel owner;

    public FavoritesCallback(FavoritesModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.favoritesListener.onFavoritesFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerFavorites> call, Response<ResponseCustomerFavorites> response) {
        // The listener receives only the Response; the Call argument is dropped.
        owner.favoritesListener.onFavoritesSuccess(response);
    }
}
