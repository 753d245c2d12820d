/*
 * Connects the delete widget request's outcome to the PreLoginWidgetsModel it was built with. Each
 * callback dereferences model.deleteListener when it fires, so that listener must already be
 * assigned. On failure, the error object is passed through unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Relays the delete widget result to the model's deleteListener. The success response type
 * is the pre-login widgets response.
 */
public final class DeleteWidgetCallback implements BaseModel.BaseModelInterface<ResponsePreLoginWidgets> {
    /**
     * Kept so that deleteListener is looked up at callback time rather than captured at
     * construction.
     */
    public final PreLoginWidgetsModel model;

    public DeleteWidgetCallback(PreLoginWidgetsModel preLoginWidgetsModel) {
        this.model = preLoginWidgetsModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.model.deleteListener.onDeleteWidgetFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponsePreLoginWidgets> call, Response<ResponsePreLoginWidgets> response) {
        this.model.deleteListener.onDeleteWidgetSuccess(response);
    }
}
