/*
 * Requests new-account data using only the input's extra headers and no request body. A
 * NewAccountCallback built with this model is passed to executeTask, and results reach the
 * listener given at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseGetNewAccount;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class NewAccountModel extends BaseModel {
    public final NewAccountListener listener;

    public NewAccountModel(NewAccountListener newAccountListener) {
        this.listener = newAccountListener;
    }

    public void getNewAccount(BaseInput newAccountInput) {

        // The callback is built per call around this model and declared without a type argument
        // for the response.
        BaseModel.BaseModelInterface newAccountCallback = new NewAccountCallback(this);

        // The base map is null, so only the input's custom extra headers are sent.
        HashMap<String, String> headers = BaseModel.mergeMaps(null, newAccountInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, apiService -> {

            // getNewAccount takes no arguments, so the input contributes only its headers and
            // component tag.
            Call<ResponseGetNewAccount> newAccountCall = apiService.getNewAccount();

            executeTask(newAccountInput.getComponentTag(), newAccountCall, newAccountCallback);

        });
    }

    public interface NewAccountListener{
        void onGetNewAccountSuccess(Response<ResponseGetNewAccount> response);
        void onGetNewAccountError(String errMessage, ErrorObj errorObj);
    }
}
