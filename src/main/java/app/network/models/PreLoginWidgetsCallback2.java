/*
 * Forwards the result of a ResponsePreLoginWidgets task to the modifyListener of a
 * PreLoginWidgetsModel. Failures keep their message and ErrorObj, and successes pass on the whole
 * Retrofit Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import retrofit2.Call;
import retrofit2.Response;

public final class PreLoginWidgetsCallback2 implements BaseModel.BaseModelInterface<ResponsePreLoginWidgets> {
    /**
     * Both methods use the owner's modifyListener, so that field must be set before a result comes
     * back.
     */
    public final PreLoginWidgetsModel owner;

    public PreLoginWidgetsCallback2(PreLoginWidgetsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.modifyListener.onModifyWidgetFailed(message, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponsePreLoginWidgets> call, final Response<ResponsePreLoginWidgets> response) {
        owner.modifyListener.onModifyWidgetSuccess(response);
    }

}
