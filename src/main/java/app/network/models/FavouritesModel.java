/*
 * Sends favourite deletions and updates to the backend and reports each result to the single
 * FavouritesListener given at construction. Each public method builds its request object and
 * header map synchronously, then asks NetworkService for a service. Inside that callback it
 * creates the Retrofit call and hands it to BaseModel.executeTask, together with the input's
 * component tag and a new callback object that receives this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favouritesManagement.DeleteCustomerFavoriteInput;
import com.obledor.android.core.model.input.favouritesManagement.UpdateCustomerFavoriteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestDeleteCustomerFavorite;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestUpdateCustomerFavorite;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class FavouritesModel extends BaseModel {

    public final FavouritesListener listener;

    public interface FavouritesListener {

        void onDeleteFavoriteSuccess(Response<ResponseGeneric> response);

        void onDeleteFavoriteFailed(String message, ErrorObj error);

        void onUpdateFavoriteSuccess(Response<ResponseGeneric> response);

        void onUpdateFavoriteFailed(String message, ErrorObj error);
    }

    public FavouritesModel(FavouritesListener listener) {
        this.listener = listener;
    }

    public void deleteFavourite(DeleteCustomerFavoriteInput deleteCustomerFavoriteInput) {
        final BaseModelInterface<ResponseGeneric> deleteFavoriteCallback = new DeleteFavoriteCallback(this);
        // Only the extended properties and the favourite id from the input go into the delete
        // request.
        final RequestDeleteCustomerFavorite request = new RequestDeleteCustomerFavorite(deleteCustomerFavoriteInput.getExtendedProperties(), deleteCustomerFavoriteInput.getFavoriteId());
        // mergeMaps gets no base map, so the headers are built only from the input's custom extra
        // headers.
        final HashMap<String, String> mergedHeader = mergeMaps(null, deleteCustomerFavoriteInput.getCustomExtraHeaders());
        // The request object is built before this lambda runs; only the component tag is read from
        // the input inside it.
        NetworkService.getInstance().createWithCallback(mergedHeader, false, service -> {
            Call<ResponseGeneric> call = service.deleteCustomerFavorite(request);
            executeTask(deleteCustomerFavoriteInput.getComponentTag(), call, deleteFavoriteCallback);
        });
    }

    public void updateFavourite(UpdateCustomerFavoriteInput updateCustomerFavoriteInput) {
        final BaseModelInterface<ResponseGeneric> updateFavoriteCallback = new FavoriteUpdateListener(this);
        // The customer id comes from the session singleton when the request is built, not from the
        // input; the image, name and visibility come from the input.
        final RequestUpdateCustomerFavorite request = new RequestUpdateCustomerFavorite(
                updateCustomerFavoriteInput.getExtendedProperties(),
                SessionInformation.getSingleton().getCustomerId(),
                updateCustomerFavoriteInput.getFavouriteId(),
                updateCustomerFavoriteInput.getImage(),
                updateCustomerFavoriteInput.getName(),
                updateCustomerFavoriteInput.isVisible());
        // As with deletion, only the input's custom extra headers are supplied.
        final HashMap<String, String> mergedHeader = mergeMaps(null, updateCustomerFavoriteInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mergedHeader, false, service -> {
            Call<ResponseGeneric> call = service.updateCustomerFavorite(request);
            executeTask(updateCustomerFavoriteInput.getComponentTag(), call, updateFavoriteCallback);
        });
    }
}
