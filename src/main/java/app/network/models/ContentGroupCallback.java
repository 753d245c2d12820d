/*
 * Relays the result of a content group request to the contentGroupListener of a ContentModel.
 * Failures pass on their response id and error, and successes pass on the raw response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import retrofit2.Call;
import retrofit2.Response;

public final class ContentGroupCallback implements BaseModel.BaseModelInterface<ResponseContentGroup> {

    public final ContentModel contentModel;

    public ContentGroupCallback(ContentModel contentModel) {
        this.contentModel = contentModel;
    }


    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        // The listener is looked up on the model for each result, so it is whatever the field
        // holds when the result arrives.
        contentModel.contentGroupListener.onGetContentGroupFailed(responseId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseContentGroup> call, Response<ResponseContentGroup> response) {
        contentModel.contentGroupListener.onGetContentGroupSuccess(response);
    }
}
