/*
 * Requests release notes through a ReleaseNotesModel and relays the result to the Moxy view state.
 * The presenter passes itself to the model as its listener, so the model's failure or success
 * callback completes each request. A null input never reaches the network and is reported as a
 * failure at once. The success path wraps the response body in a ReleaseNotesOutput, and
 * cleanCacheReleaseNotes drops a cached response by its path.
 */
package com.obledor.android.core.features.presenters.releaseNotes;

import models.AppResources;
import app.network.models.ReleaseNotesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.releaseNotes.ReleaseNotesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;
import com.obledor.android.core.model.output.releaseNotes.ReleaseNotesOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ReleaseNotesPresenter<T extends ReleaseNotesView> extends BasePresenter<T> implements ReleaseNotesModel.ReleaseNotesListener {
    private ReleaseNotesModel releaseNotesModel;

    public void getReleaseNotes(BaseInput info) {
        if (info != null) {
            // A fresh model is built for every request and kept in the field, replacing any
            // earlier one.
            releaseNotesModel = new ReleaseNotesModel(this);
            releaseNotesModel.requestReleaseNotes(info);
        } else {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetReleaseNotesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }
    }

    public void cleanCacheReleaseNotes(){
        NetworkService.cleanResponseFromCache("public/latestUpdateNotes");
    }

    @Override
    public void onGetReleaseNotesFailed(String message, ErrorObj error) {
        getViewState().onGetReleaseNotesFailed(message, error);
    }

    @Override
    public void onGetReleaseNotesSuccess(Response<ResponseLatestUpdateNotes> response) {
        // A null Response still reaches the view as a success, carrying a null output rather than
        // a failure.
        if (response != null) {
            getViewState().onGetReleaseNotesSuccess(new ReleaseNotesOutput(response.body()));
        } else {
            getViewState().onGetReleaseNotesSuccess(null);
        }
    }
}
