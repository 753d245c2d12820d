/*
 * Bridges BaseModel's task result for content requests to the owning ContentModel. A failure
 * forwards the message and error object, and a success forwards the whole Retrofit response, both
 * to the owner's contentListener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import retrofit2.Call;
import retrofit2.Response;

public final class ContentCallback implements BaseModel.BaseModelInterface<ResponseContent> {
    /**
     * The listener is looked up on this owner each time a result arrives, not copied when the
     * callback is built.
     */
    public final ContentModel owner;

    public ContentCallback(ContentModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorMessageObj) {
        this.owner.contentListener.onGetContentFailed(errorMessage, errorMessageObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseContent> call, Response<ResponseContent> response) {
        // The call argument is ignored; only the response is passed on.
        this.owner.contentListener.onGetContentSuccess(response);
    }
}
