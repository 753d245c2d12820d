/*
 * Fetches the latest update notes. requestReleaseNotes stores a new ReleaseNotesCallback bound to
 * this model in the handler field, merges the input's custom headers, and runs the call through
 * executeTask once NetworkService supplies an API service. Results are meant for the listener
 * given to the constructor.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ReleaseNotesModel extends BaseModel {

    public final ReleaseNotesListener listener;
    /**
     * This field is replaced on every request. The lambda reads it when it runs, so an overlapping
     * second request would use the newer handler for both calls.
     */
    public ReleaseNotesCallback handler;

    public ReleaseNotesModel(ReleaseNotesListener listener) {
        this.listener = listener;
    }


    public void requestReleaseNotes(BaseInput baseInput) {
        handler = new ReleaseNotesCallback(this);
        HashMap<String, String> extraHeaders = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());

        // The call has no request body. Only the merged headers and the component tag vary between
        // requests.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, apiService -> {
            Call<ResponseLatestUpdateNotes> call = apiService.getLatestUpdateNotes();
            executeTask(baseInput.getComponentTag(), call, handler);
        });
    }

    public interface ReleaseNotesListener {
        void onGetReleaseNotesSuccess(Response<ResponseLatestUpdateNotes> response);

        void onGetReleaseNotesFailed(String tag, ErrorObj error);
    }

}
