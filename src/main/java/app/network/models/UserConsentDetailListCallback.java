/*
 * Bridges BaseModel's task result for the user consent detail list to the owning
 * UserConsentDetailListModel. It forwards the message and error object on failure, or the
 * ResponseUserConsentDetailList response on success, to that model's listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;

import retrofit2.Call;
import retrofit2.Response;

public final class UserConsentDetailListCallback implements BaseModel.BaseModelInterface<ResponseUserConsentDetailList> {
    /**
     * The model's listener is read at the moment each result arrives, not captured when this
     * callback is built.
     */
    public final UserConsentDetailListModel model;

    public UserConsentDetailListCallback(UserConsentDetailListModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorMessageObj) {
        this.model.listener.onGetUserConsentDetailListFailed(errorMessage, errorMessageObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseUserConsentDetailList> call, Response<ResponseUserConsentDetailList> response) {
        // The call argument is dropped; the listener receives the whole Retrofit response.
        this.model.listener.onGetUserConsentDetailListSuccess(response);
    }
}
