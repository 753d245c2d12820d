/*
 * Hands the latest update notes result to the listener of the given ReleaseNotesModel.
 * model.listener is read when each callback runs, so it has to be set before the request
 * completes.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;

import retrofit2.Call;
import retrofit2.Response;

public final class ReleaseNotesCallback implements BaseModel.BaseModelInterface<ResponseLatestUpdateNotes> {
    public final ReleaseNotesModel model;

    public ReleaseNotesCallback(ReleaseNotesModel releaseNotesModel) {
        this.model = releaseNotesModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.model.listener.onGetReleaseNotesFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseLatestUpdateNotes> call, Response<ResponseLatestUpdateNotes> response) {
        // Passes the whole Response so both status and body remain available to the listener.
        this.model.listener.onGetReleaseNotesSuccess(response);
    }
}
