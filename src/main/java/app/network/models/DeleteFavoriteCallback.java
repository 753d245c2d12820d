/*
 * Reports the result of deleting a favorite to the listener field of the FavouritesModel it holds.
 * Success passes the Retrofit Response; failure passes the error message and object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class DeleteFavoriteCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final FavouritesModel model;

    public DeleteFavoriteCallback(FavouritesModel model) {
        this.model = model;
    }
    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The model's listener is resolved each time a result arrives, not stored in this
        // callback.
        model.listener.onDeleteFavoriteSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.listener.onDeleteFavoriteFailed(error, errorObj);
    }
}
