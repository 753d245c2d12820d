/*
 * Passes the outcome of a change access code request to the listener of the given
 * ChangeAccessCodeModel. model.listener is read each time a callback fires, so that listener must
 * be in place before the request completes.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseChangeAccessCode;

import retrofit2.Call;
import retrofit2.Response;

public final class ChangeAccessCodeCallback implements BaseModel.BaseModelInterface<ResponseChangeAccessCode> {
    public final ChangeAccessCodeModel model;

    public ChangeAccessCodeCallback(ChangeAccessCodeModel changeAccessCodeModel) {
        this.model = changeAccessCodeModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.model.listener.onChangeAccessFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseChangeAccessCode> call, Response<ResponseChangeAccessCode> response) {
        // Hands over the full Retrofit Response so the listener can inspect both status and body.
        this.model.listener.onChangeAccessResult(response);
    }
}
