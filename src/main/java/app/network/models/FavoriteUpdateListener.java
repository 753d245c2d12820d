/*
 * Passes the result of a favourite update to the listener of the owning FavouritesModel: the
 * generic response whole on success, the error message plus ErrorObj on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoriteUpdateListener
        implements BaseModel.BaseModelInterface<ResponseGeneric> {
    public final FavouritesModel parent;

    public FavoriteUpdateListener(FavouritesModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.listener.onUpdateFavoriteFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // No body check is made here; the listener decides what an empty generic response means.
        parent.listener.onUpdateFavoriteSuccess(response);
    }
}
