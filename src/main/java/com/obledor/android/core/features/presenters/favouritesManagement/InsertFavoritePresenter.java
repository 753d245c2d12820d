/*
 * Adds a new customer favorite and passes the result to the view. insertCustomerFavorite checks
 * the input, stores its tag, creates a FavouriteInsertModel with this presenter as listener, shows
 * loading if BaseModel reports no pending tasks for the tag, and starts the insert. The two
 * callbacks hide loading under the same condition and forward the error or the response body.
 */
package com.obledor.android.core.features.presenters.favouritesManagement;

import models.AppResources;
import app.network.models.FavouriteInsertModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.favouritesManagement.InsertFavoriteView;
import com.obledor.android.core.model.input.favouritesManagement.InsertFavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class InsertFavoritePresenter<T extends InsertFavoriteView> extends BasePresenter<T> implements FavouriteInsertModel.FavouriteInsertListener {

    private final static String TAG = "InsertFavoritePresenter";
    private FavouriteInsertModel insertFavoriteModel;
    /**
     * Kept so the asynchronous callbacks can test the same tag the request was started with. A
     * later insert overwrites it.
     */
    private Integer componentTag;

    @Override
    public void onInsertFavoriteFailed(String errorMessage, ErrorObj error) {
        // Loading is hidden only when no task is pending for the stored tag, so overlapping work
        // under the same tag keeps the indicator visible.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInsertFavoriteFailed(errorMessage, error);
    }

    @Override
    public void onInsertFavoriteSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response is forwarded as null, and a present response may still yield a null
        // body.
        if (response != null) {
            getViewState().onInsertFavoriteSuccess(response.body());
        } else {
            getViewState().onInsertFavoriteSuccess(null);
        }
    }

    public void insertCustomerFavorite(InsertFavouriteInput input) {
        if (input == null) {
            // Null input fails immediately through the insert failure callback, without touching
            // the model or the loading state.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onInsertFavoriteFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = input.getComponentTag();
        insertFavoriteModel = new FavouriteInsertModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        insertFavoriteModel.insertFavourite(input);
    }
}
