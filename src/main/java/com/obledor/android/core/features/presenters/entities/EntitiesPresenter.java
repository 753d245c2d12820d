/*
 * Fetches entities through EntitiesModel and wraps the result in an EntitiesOutput for the view.
 * getEntities stores the component tag, shows loading unless tasks are pending for it, and starts
 * the fetch. The listener callbacks hide loading when nothing is left pending and pass on the
 * output or the error.
 */
package com.obledor.android.core.features.presenters.entities;

import models.AppResources;
import app.network.models.EntitiesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.entities.EntitiesView;
import com.obledor.android.core.model.input.entities.EntitiesInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;
import com.obledor.android.core.model.output.entities.EntitiesOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class EntitiesPresenter<T extends EntitiesView> extends BasePresenter<T> implements EntitiesModel.EntitiesListener {

    /**
     * Written by getEntities and read by both callbacks to decide whether to hide loading.
     */
    private Integer componentTag;

    public void getEntities(EntitiesInput input) {
        if (input != null) {
            componentTag = input.getComponentTag();
            // The model is kept only as a local variable. Results come back through this
            // presenter's listener methods.
            EntitiesModel entitiesModel = new EntitiesModel(this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            entitiesModel.fetchEntities(input);
        } else {
            // Null input is answered at once with an invalid-input ErrorObj through the view's
            // failure callback.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetEntitiesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }
    }

    @Override
    public void onGetEntitiesModelFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetEntitiesFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetEntitiesModelSuccess(Response<ResponseEntities> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // An EntitiesOutput is built only when both the body and its getResult() are non-null.
        // Otherwise the view's success callback receives null and must handle it.
        if (response.body() != null && response.body().getResult() != null) {
            getViewState().onGetEntitiesSuccess(new EntitiesOutput(response.body()));
        } else {
            getViewState().onGetEntitiesSuccess(null);
        }
    }
}
