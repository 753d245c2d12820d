/*
 * Deletes and updates customer favorites through one FavouritesModel listener and relays each
 * outcome to the view. Both public entry points follow the same steps: reject null input with the
 * invalid-input failure for their own operation, store the component tag, create a fresh model
 * bound to this presenter, show loading if BaseModel reports no pending tasks for the tag, then
 * start the request. The four callbacks hide loading under the same condition and forward either
 * the error or the response body. The stored tag and model are shared by whichever operation ran
 * last.
 */
package com.obledor.android.core.features.presenters.favouritesManagement;

import models.AppResources;
import app.network.models.FavouritesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.favouritesManagement.FavoritesManagementView;
import com.obledor.android.core.model.input.favouritesManagement.DeleteCustomerFavoriteInput;
import com.obledor.android.core.model.input.favouritesManagement.UpdateCustomerFavoriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class FavoritesManagementPresenter<T extends FavoritesManagementView> extends BasePresenter<T> implements FavouritesModel.FavouritesListener {

    private final static String TAG = "FavoritesManagementPresenter";
    /**
     * Replaced on every delete or update call, so it always holds the model of the latest
     * operation.
     */
    private FavouritesModel favoritesManagementModel;
    /**
     * Read by all four callbacks. A delete and an update issued in sequence share this single
     * field, so the later tag wins.
     */
    private Integer componentTag;

    @Override
    public void onDeleteFavoriteSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response is forwarded as null rather than calling body().
        if (response != null) {
            getViewState().onDeleteFavoriteSuccess(response.body());
        } else {
            getViewState().onDeleteFavoriteSuccess(null);
        }
    }

    @Override
    public void onUpdateFavoriteFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onUpdateFavoriteFailed(errorMessage, error);
    }

    @Override
    public void onUpdateFavoriteSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // As with delete, a missing response reaches the view as a null body.
        if (response != null) {
            getViewState().onUpdateFavoriteSuccess(response.body());
        } else {
            getViewState().onUpdateFavoriteSuccess(null);
        }
    }

    @Override
    public void onDeleteFavoriteFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteFavoriteFailed(errorMessage, error);
    }

    /**
     * A null input reports through onDeleteFavoriteFailed, not the update callback, so the view
     * gets the failure for the operation it asked for.
     */
    public void deleteCustomerFavorite(DeleteCustomerFavoriteInput input) {
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteFavoriteFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        favoritesManagementModel = new FavouritesModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The outcome arrives later through onDeleteFavoriteSuccess or onDeleteFavoriteFailed.
        favoritesManagementModel.deleteFavourite(input);
    }

    /**
     * This mirrors deleteCustomerFavorite but reports failures through the update callbacks and
     * calls updateFavourite.
     */
    public void updateCustomerFavorite(UpdateCustomerFavoriteInput input) {
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onUpdateFavoriteFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        favoritesManagementModel = new FavouritesModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        favoritesManagementModel.updateFavourite(input);
    }

}
