/*
 * Sends the public pre-login widgets result to PreLoginWidgetsModel's publicListener field.
 * onGetPublicWidgetsFailed gets the message and ErrorObj as received, onGetPublicWidgetsSuccess
 * gets the entire Response even if its body is null, and the Call argument is left unused.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import retrofit2.Call;
import retrofit2.Response;

public final class PublicWidgetsCallback implements BaseModel.BaseModelInterface<ResponsePreLoginWidgets> {
    public final PreLoginWidgetsModel model;

    public PublicWidgetsCallback(PreLoginWidgetsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.publicListener.onGetPublicWidgetsFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponsePreLoginWidgets> call, Response<ResponsePreLoginWidgets> response) {
        this.model.publicListener.onGetPublicWidgetsSuccess(response);
    }
}
