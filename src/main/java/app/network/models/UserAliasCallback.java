/*
 * Passes the result of a request for all user aliases to the allAliasListener of the
 * OmnichannelCodeModel it holds, without inspecting the error or the response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.changeOmnichannelCode.ResponseAllUserAlias;

import retrofit2.Call;
import retrofit2.Response;

public final class UserAliasCallback implements BaseModel.BaseModelInterface<ResponseAllUserAlias> {

    /**
     * allAliasListener is read from this model on each result, so it must be set on the model
     * before the request completes.
     */
    public final OmnichannelCodeModel userAliasModel;

    public UserAliasCallback(OmnichannelCodeModel userAliasModel) {
        this.userAliasModel = userAliasModel;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        userAliasModel.allAliasListener.onGetAllUserAliasFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAllUserAlias> call, Response<ResponseAllUserAlias> response) {
        userAliasModel.allAliasListener.onGetAllUserAliasSuccess(response);
    }
}
