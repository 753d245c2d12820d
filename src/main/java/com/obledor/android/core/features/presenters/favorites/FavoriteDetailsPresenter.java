/*
 * Fetches the details of one favorite and passes the outcome to the attached view.
 * getFavoriteDetails checks the input, stores its component tag, may show loading and hands the
 * input to a new FavoritesModel with this presenter as listener. The model answers through one of
 * the two listener methods, which may hide loading and forward the error or the response body. The
 * stored tag is the only state shared between the request and its callbacks.
 */
package com.obledor.android.core.features.presenters.favorites;

import models.AppResources;
import app.network.models.FavoritesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.favorites.FavoriteDetailsView;
import com.obledor.android.core.model.input.favorites.FavoriteDetailsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class FavoriteDetailsPresenter<T extends FavoriteDetailsView> extends BasePresenter<T> implements FavoritesModel.FavoriteDetailsListener {

    private final static String TAG = "FavoriteDetailsPresenter";

    /**
     * Tag of the latest request. Each call overwrites it, and the callbacks read it to decide
     * whether to hide loading.
     */
    private Integer componentTag;

    public void getFavoriteDetails(FavoriteDetailsInput input) {
        if (input == null) {
            // A null input never reaches the model. The view gets the invalid-input failure at
            // once, and no loading indicator is shown.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetFavoriteDetailsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        FavoritesModel faFavoritesModel = new FavoritesModel(this);

        // Loading is shown only when BaseModel.existPendingTasks returns false for this tag. The
        // callbacks repeat the same check before hiding it.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        faFavoritesModel.getFavoriteDetails(input);
    }

    @Override
    public void onGetFavoriteDetailsFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetFavoriteDetailsFailed(errorMessage, error);
    }

    @Override
    public void onGetFavoriteDetailsSuccess(Response<ResponseFavoriteDetail> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response is forwarded as a null body, so the view receives null both here and
        // when the body itself is null.
        if (response != null) {
            getViewState().onGetFavoriteDetailsSuccess(response.body());
        } else {
            getViewState().onGetFavoriteDetailsSuccess(null);
        }
    }
}
