/*
 * Passes the outcome of a consent insertion, typed as ResponseGeneric, to the
 * insertConsentsListener on a ConsentsModel, unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class InsertConsentsCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    /**
     * Only insertConsentsListener is read from the owner. It is read when the result arrives, so
     * it must be set by then.
     */
    public final ConsentsModel owner;

    public InsertConsentsCallback(ConsentsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.insertConsentsListener.onInsertConsentsFailed(message, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, final Response<ResponseGeneric> response) {
        owner.insertConsentsListener.onInsertConsentsSuccess(response);
    }

}
