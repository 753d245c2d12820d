/*
 * Forwards the outcome of a ResponseAccessCodePattern task to the listener held by an
 * AccessCodePatternModel. A failure keeps its message and ErrorObj, and a success is passed on as
 * the whole Retrofit Response, with no check on its body.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseAccessCodePattern;

import retrofit2.Call;
import retrofit2.Response;

public final class AccessCodePatternCallback implements BaseModel.BaseModelInterface<ResponseAccessCodePattern> {
    /**
     * The callback reads owner.listener each time a result arrives and does not keep its own copy,
     * so that field must be set by then.
     */
    public final AccessCodePatternModel owner;

    public AccessCodePatternCallback(AccessCodePatternModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.listener.onGetAccessCodePatternFailed(message,error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseAccessCodePattern> call, final Response<ResponseAccessCodePattern> response) {
        owner.listener.onGetAccessCodePatternSuccess(response);
    }

}
