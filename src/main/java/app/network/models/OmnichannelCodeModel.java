/*
 * Lists all login aliases of the user and changes the login alias, each through the shared network
 * service and each with its own callback class built around this model. Each constructor fills
 * only one of the two listener fields, so an instance is prepared for either the alias fetch or
 * the alias change. Both methods follow the same order: create the callback, build the request,
 * merge the headers, then, inside the service callback, create the retrofit call and pass it to
 * executeTask.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.changeOmnichannelCode.ChangeOmnichannelCodeInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.changeOmnichannelCode.RequestChangeOmnichannelCode;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.changeOmnichannelCode.ResponseAllUserAlias;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class OmnichannelCodeModel extends BaseModel {

    /**
     * Null unless the change-listener constructor was used; the alias-list listener below is null
     * in that case.
     */
    public ChangeOmnichannelCodeListener changeListener;
    public GetAllUserAliasListener allAliasListener;

    public OmnichannelCodeModel(ChangeOmnichannelCodeListener listener) {
        changeListener = listener;
    }

    public OmnichannelCodeModel(GetAllUserAliasListener listener) {
        allAliasListener = listener;
    }

    /**
     * Fetches all aliases of the user
     *
     * @param input the {@link BaseInput} used for this operation
     */
    public final void fetchAllUserAliases(BaseInput input) {
        final UserAliasCallback callback = new UserAliasCallback(OmnichannelCodeModel.this);

        // An empty request: only the extended properties travel with it.
        final RequestEmpty extendedRequest = new RequestEmpty(input.getExtendedProperties());

        // The alias fetch merges no base headers, only the input's custom extras.
        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, false, apiService -> {
            Call<ResponseAllUserAlias> fetchUrlCall = apiService.getAllUserAlias(extendedRequest);
            executeTask(input.getComponentTag(), fetchUrlCall, callback);
        });
    }

    /**
     * Change Omnichannel code
     *
     * @param headers the headers used in this usecase
     * @param input   the {@link ChangeOmnichannelCodeInput} used for this operation
     */
    public final void changeOmnichannelCode(HashMap headers, ChangeOmnichannelCodeInput input) {
        final OmnichannelCodeCallback callback = new OmnichannelCodeCallback(OmnichannelCodeModel.this);

        // The new alias value from the input is the only payload besides the extended properties.
        final RequestChangeOmnichannelCode extendedRequest = new RequestChangeOmnichannelCode(input.getExtendedProperties(), input.getNewAliasValue());

        // Here the caller's headers form the base map and are merged with the input's extra
        // headers.
        HashMap map = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, false, apiService -> {
            // The API method is changeLoginAlias, and its result is a plain ResponseGeneric,
            // matching the change listener's success type.
            Call<ResponseGeneric> fetchUrlCall = apiService.changeLoginAlias(extendedRequest);
            executeTask(input.getComponentTag(), fetchUrlCall, callback);
        });
    }

    public interface GetAllUserAliasListener {
        void onGetAllUserAliasSuccess(Response<ResponseAllUserAlias> response);

        void onGetAllUserAliasFailed(String errorMessage, ErrorObj error);
    }

    public interface ChangeOmnichannelCodeListener {
        void onChangeOmnichannelCodeSuccess(Response<ResponseGeneric> response);

        void onChangeOmnichannelCodeFailed(String errorMessage, ErrorObj error);
    }
}
