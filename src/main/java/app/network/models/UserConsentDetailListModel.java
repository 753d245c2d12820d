/*
 * Fetches the user's consent detail list with an empty request that carries only the input's
 * extended properties. A UserConsentDetailListCallback built around this model receives the result
 * from executeTask. The model does not implement the task callback and never calls its public
 * listener directly.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class UserConsentDetailListModel extends BaseModel {

    public final UserConsentDetailListListener listener;

    public interface UserConsentDetailListListener {
        void onGetUserConsentDetailListSuccess(Response<ResponseUserConsentDetailList> response);

        void onGetUserConsentDetailListFailed(String responseId, ErrorObj error);
    }

    public UserConsentDetailListModel(UserConsentDetailListListener listener) {
        this.listener = listener;
    }

    /**
     * Make a network request for User Consent Detail List
     * @param input object that represents the input values for the network request
     */

    public void getUserConsentDetailList(BaseInput input) {

        //Callback
        UserConsentDetailListCallback callback = new UserConsentDetailListCallback(UserConsentDetailListModel.this);

        // The request holds only the extended properties. The component tag is read later, inside
        // the lambda.
        RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(extraHeaders, false, retrofit -> {
            Call<ResponseUserConsentDetailList> call = retrofit.getUserConsentDetailList(requestEmpty);
            // The callback is a local, so each call's result goes to the callback created for that
            // call.
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
