/*
 * Issues two favorites requests: details for one favorite, and the customer's favorites list. Each
 * method builds a request body and a header map from its input and asks NetworkService for an API
 * client. Inside that client callback it runs the call through executeTask with a new callback
 * object that holds this model. Results come back through whichever listener field matches the
 * request.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.favorites.FavoriteDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.favorites.RequestFavoriteDetail;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class FavoritesModel extends BaseModel {

    public FavoriteDetailsListener favoriteDetailsListener;
    public FavoritesListener favoritesListener;

    /**
     * Only favoritesListener is assigned here; favoriteDetailsListener stays null.
     */
    public FavoritesModel(FavoritesListener favoritesListener) {
        this.favoritesListener = favoritesListener;
    }

    /**
     * Only favoriteDetailsListener is assigned; favoritesListener stays null.
     */
    public FavoritesModel(FavoriteDetailsListener favoriteDetailsListener) {
        this.favoriteDetailsListener = favoriteDetailsListener;
    }

    public interface FavoriteDetailsListener {
        void onGetFavoriteDetailsSuccess(Response<ResponseFavoriteDetail> response);

        void onGetFavoriteDetailsFailed(String s, ErrorObj error);
    }

    public interface FavoritesListener {
        void onFavoritesSuccess(Response<ResponseCustomerFavorites> response);

        void onFavoritesFailed(String s, ErrorObj error);
    }

    public final void getFavoriteDetails(FavoriteDetailsInput input) {
        final FavoriteDetailsTaskCallback callback = new FavoriteDetailsTaskCallback(this);
        final RequestFavoriteDetail requestFavoriteDetail = new RequestFavoriteDetail(input.getExtendedProperties(), input.getFavoriteId());
        // null is passed as the base map, so only the input's custom extra headers go into the
        // merge.
        final HashMap result = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        // The second argument is fixed to false here, while getCustomerFavorites passes its
        // caller's choice through.
        NetworkService.getInstance().createWithCallback(result, false, api -> {
            final Call<ResponseFavoriteDetail> call = api.getFavoriteDetail(requestFavoriteDetail);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * sendHash is forwarded unchanged as the second argument of createWithCallback.
     */
    public final void getCustomerFavorites(boolean sendHash, BaseInput input) {
        final FavoritesCallback callback = new FavoritesCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());
        final HashMap result = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(result, sendHash, api -> {
            final Call<ResponseCustomerFavorites> call = api.getCustomerFavorites(requestEmpty);
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
