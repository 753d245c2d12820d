/*
 * Sends a change-access-code request and passes a ChangeAccessCodeCallback built with this model
 * to executeTask, which delivers the reply. Results reach the public final listener that was
 * supplied at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.changeAccessCode.ChangeAccessCodeInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.changeAccessCode.RequestChangeAccessCode;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseChangeAccessCode;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ChangeAccessCodeModel extends BaseModel {

    public final ChangeAccessListener listener;

    public ChangeAccessCodeModel(ChangeAccessListener listener) {
        this.listener = listener;
    }

    public void changeAccessCode(HashMap<String, String> headers, ChangeAccessCodeInput input) {
        // A fresh callback holding this model is made for each request.
        BaseModelInterface<ResponseChangeAccessCode> changeAccessCallback = new ChangeAccessCodeCallback(this);

        // The username comes from ConfigData, not the input. The old code, the new code and the
        // code id come from the input.
        RequestChangeAccessCode requestChangeAccessCode = new RequestChangeAccessCode(ConfigData.getConfigUsername(), input.getOldAccessCode(),
                input.getNewAccessCode(), input.getAccessCodeId());

        // Unlike the other models in this package, the caller's headers form the base map and the
        // input's custom extra headers are merged into it.
        HashMap<String, String> finalHeaders = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(finalHeaders, false, apiService -> {

            Call<ResponseChangeAccessCode> responseChangeAccessCodeCall = apiService.changeAccessCode(requestChangeAccessCode);

            executeTask(input.getComponentTag(), responseChangeAccessCodeCall, changeAccessCallback);
        });

    }

    public interface ChangeAccessListener {
        void onChangeAccessResult(Response<ResponseChangeAccessCode> responseChangeAccessCodeResponse);

        void onChangeAccessFailed(String message, ErrorObj errorObj);
    }
}
