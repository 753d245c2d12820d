/*
 * Sends the result of fetching a user's consents to a ConsentsModel's getUserConsentsListener,
 * passing failures as message plus error object and successes as the raw Retrofit response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;

import retrofit2.Call;
import retrofit2.Response;

public final class UserConsentsCallback implements BaseModel.BaseModelInterface<ResponseConsents> {

    /**
     * The listener is looked up through this model on every result, so the field must already be
     * set.
     */
    public final ConsentsModel model;

    public UserConsentsCallback(ConsentsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.getUserConsentsListener.onGetUserConsentsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseConsents> call, Response<ResponseConsents> response) {
        this.model.getUserConsentsListener.onGetUserConsentsSuccess(response);
    }
}
