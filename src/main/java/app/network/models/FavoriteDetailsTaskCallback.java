/*
 * Relays the favorite details request outcome to the favoriteDetailsListener of the FavoritesModel
 * it holds: the error message and object on failure, and only the Response on success, with the
 * Call unused.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoriteDetailsTaskCallback implements BaseModel.BaseModelInterface<ResponseFavoriteDetail> {
    public final FavoritesModel model;

    public FavoriteDetailsTaskCallback(FavoritesModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // The listener is read from the model only when the task ends, so it may be set after
        // construction.
        model.favoriteDetailsListener.onGetFavoriteDetailsFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseFavoriteDetail> call, Response<ResponseFavoriteDetail> response) {
        model.favoriteDetailsListener.onGetFavoriteDetailsSuccess(response);
    }
}
