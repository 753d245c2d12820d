/*
 * Requests the access code pattern from the server. getAccessCodePattern builds a request from the
 * input's extended properties and access code type id, and merges the input's extra headers with
 * no saved headers. It then starts the call through executeTask inside the NetworkService
 * callback. The outcome is handed to an AccessCodePatternCallback constructed with this model,
 * which exposes the listener as a public final field.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.changeAccessCode.AccessCodePatternInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.changeAccessCode.RequestAccessCodePattern;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseAccessCodePattern;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/*This Model is employed to obtain the Access Code pattern*/
public final class AccessCodePatternModel extends BaseModel {

    public final AccessCodePatternListener listener;

    public AccessCodePatternModel(AccessCodePatternListener listener) {
        this.listener = listener;
    }

    public void getAccessCodePattern(AccessCodePatternInput accessCodePatternInput) {
        BaseModelInterface<ResponseAccessCodePattern> baseModelInterface = new AccessCodePatternCallback(this);

        RequestAccessCodePattern accessCodePatternRequest = new RequestAccessCodePattern(accessCodePatternInput.getExtendedProperties(), accessCodePatternInput.getAccessCodeTypeId());
        // No saved headers exist for this request, so null is passed as the first map and only the
        // input's own extra headers go in.
        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(null, accessCodePatternInput.getCustomExtraHeaders());

        // The request, merged headers and callback are all built before this call, so the lambda
        // only creates the Retrofit call and starts it under the input's component tag.
        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, false,
                (stubInterface ->
                {
                    Call<ResponseAccessCodePattern> call = stubInterface.getAccessCodePattern(accessCodePatternRequest);
                    executeTask(accessCodePatternInput.getComponentTag(), call, baseModelInterface);
                }));
    }

    /**
     * Implemented by the caller. Success receives the whole Retrofit Response, not just its body;
     * failure receives the message and error object.
     */
    public interface AccessCodePatternListener {
        void onGetAccessCodePatternSuccess(Response<ResponseAccessCodePattern> response);

        void onGetAccessCodePatternFailed(String errorMsg, ErrorObj errorObj);
    }
}
