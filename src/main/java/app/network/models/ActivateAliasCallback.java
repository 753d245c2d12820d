/*
 * Passes the outcome of an alias activation call to the listener held by an ActivateAliasModel,
 * forwarding a failure with its call id and error and a success with the whole response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

public final class ActivateAliasCallback implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {
    /**
     * The listener is read from this model each time a result arrives, so whatever listener the
     * model holds at that moment gets the result.
     */
    public final ActivateAliasModel activateAliasModel;

    public ActivateAliasCallback(ActivateAliasModel activateAliasModel) {
        this.activateAliasModel = activateAliasModel;
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        activateAliasModel.listener.onActivateAndCustomizeAliasFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        activateAliasModel.listener.onActivateAndCustomizeAliasSuccess(response);
    }
}
