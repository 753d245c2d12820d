/*
 * Loads the customer's favorites list and forwards the result to the view. It follows the same
 * request cycle as the details presenter: check the input, store the tag, show loading if
 * BaseModel reports no pending tasks, then call a new FavoritesModel, whose callbacks hide loading
 * under the same condition and relay the outcome. A separate method clears the cached response for
 * the favorites endpoint.
 */
package com.obledor.android.core.features.presenters.favorites;

import models.AppResources;
import app.network.models.FavoritesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.favorites.FavoritesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class FavoritesPresenter<T extends FavoritesView> extends BasePresenter<T> implements FavoritesModel.FavoritesListener {

    private final static String TAG = "FavoritesPresenter";

    /**
     * Set by every getFavorites call and read later by both callbacks. With overlapping requests,
     * the callbacks see the most recent tag.
     */
    private Integer componentTag;

    public void getFavorites(BaseInput input) {
        if (input == null) {
            // On null input the view gets the invalid-input failure directly. There is no model
            // call and no loading change.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onFavoritesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        FavoritesModel faFavoritesModel = new FavoritesModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The first argument is passed as false, and the input is forwarded unchanged.
        faFavoritesModel.getCustomerFavorites(false, input);

    }

    @Override
    public void onFavoritesFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onFavoritesFailed(errorMessage, error);
    }

    @Override
    public void onFavoritesSuccess(Response<ResponseCustomerFavorites> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // When the response is null, the view gets null instead of a body.
        if (response != null) {
            getViewState().onFavoritesSuccess(response.body());
        } else {
            getViewState().onFavoritesSuccess(null);
        }

    }

    /**
     * Removes the cached response stored under this path, so the next load cannot be served from
     * that cache entry.
     */
    public void cleanCacheCustomerFavorites() {
        NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
    }
}
