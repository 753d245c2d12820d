/*
 * Passes the outcome of a set-cookies task to the listener of the owning SetCookiesModel. A
 * success goes on as the whole Retrofit Response, and a failure keeps its message and ErrorObj.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

import retrofit2.Call;
import retrofit2.Response;

public final class SetCookiesCallback implements BaseModel.BaseModelInterface<ResponseSetCookies> {
    public final SetCookiesModel owner;

    public SetCookiesCallback(SetCookiesModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.listener.onSetCookiesFailed(message,error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseSetCookies> call, final Response<ResponseSetCookies> response) {
        // The body is not checked here; the listener's success method gets the response as is.
        owner.listener.onSetCookiesSuccess(response);
    }

}
