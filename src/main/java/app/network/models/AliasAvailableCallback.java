/*
 * Relays the result of an alias-availability request to the listener of the AliasAvailableModel it
 * was built with, with success and failure each going to their own listener method.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

public final class AliasAvailableCallback implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {
    public final AliasAvailableModel model;

    public AliasAvailableCallback(AliasAvailableModel model) {
        this.model = model;
    }

    /**
     * model.listener is read when the result arrives, not when this callback is built; the Call
     * argument is ignored.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        model.listener.onAliasAvailableSuccess(response);
    }

    @Override
    public final void onTaskFailed(String s, ErrorObj error) {
        model.listener.onAliasAvailableFailed(s, error);
    }
}
