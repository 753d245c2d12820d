/*
 * Sends an add-beneficiary request through BeneficiaryAddModel and turns the reply into calls on
 * the view state. addBeneficiary records the requestId, shows loading, builds optional headers and
 * starts the fetch, and the model then calls onSuccess or onFailure on this presenter. onSuccess
 * converts the untyped body into a ResponseBeneficiaryAddEdit and compares the body with the
 * payload taken from the X-AB-Signature response header. It then passes the result and two flags
 * to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.JwtUtils;
import app.util.AppLog;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import app.network.models2.BeneficiaryAddModel;

import app.view.callbacks.BeneficiaryAddEditCallback;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;

@InjectViewState
public class BeneficiaryAddPresenter extends BasePresenter<BeneficiaryAddEditCallback>
        implements BeneficiaryAddModel.BeneficiaryAddCallback {

    /**
     * Replaced by every onSuccess call and stays null until the first reply arrives; it can also
     * end up null if the body does not map to the response type.
     */
    public ResponseBeneficiaryAddEdit addResult = null;
    /**
     * Holds the id of the latest call, which the callbacks use when deciding whether to hide
     * loading; a second addBeneficiary call overwrites it.
     */
    public Integer requestId;

    public void addBeneficiary(int requestId, RequestBeneficiaryAdd requestObj, boolean isSimulation) {
        BeneficiaryAddModel model = new BeneficiaryAddModel(this);
        this.requestId = requestId;
        // Loading is shown only when BaseModel reports no pending task for this id.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = null;
        // headers stays null unless simulation or signing applies; the double-brace form creates
        // an anonymous HashMap subclass.
        if (isSimulation) {
            headers = new HashMap<String, String>() {{
                put("ITSAPP-ISSIMULATION", "true");
            }};
        }
        // When Configs.enableFaq is on, a token built from the request object is sent as
        // X-AB-Signature, added to the simulation map if one already exists.
        if (Configs.enableFaq) {
            String token = JwtUtils.createToken(requestObj);
            AppLog.error("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++", "smsdfnjdsnjdfgnjdfngjdfgjfdngjfdngjnfjgfjgn: " );
            if (headers == null)
                headers = new HashMap<String, String>() {{
                    put("X-AB-Signature", token);
                }};
            else
                headers.put("X-AB-Signature", token);
        }
        model.fetch(requestId, false, headers, requestObj);
    }

    @Override
    public void onSuccess(Response<Object> response) {
        if (!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        // The body arrives as a plain Object, so Jackson turns it into a Map and Gson then builds
        // the typed result from that map; the same map is reused below for the header comparison.
        ObjectMapper oMapper = new ObjectMapper();
        Object object = response.body();
        Map<String, Object> map = oMapper.convertValue(object, Map.class);
        Gson gson = new Gson();
        JsonElement element = gson.toJsonTree(map);
        addResult = gson.fromJson(element, ResponseBeneficiaryAddEdit.class);

        boolean isAllEmpty = false;
        boolean isLocallySigningRequired = false;

        // Compare the payload signed in the response header with the received body
        if (response.headers() != null && response.headers().get("X-AB-Signature") != null && !response.headers().get("X-AB-Signature").isEmpty()){
            String bodyString = JwtUtils.decodePayloadOrNull(response.headers().get("X-AB-Signature"));
            if (bodyString != null && !bodyString.isEmpty()) {
                try {
                    Map<String, Object> tokenMap = new Gson().fromJson(bodyString, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // isAllEmpty becomes true when the payload map differs from the body map, and
                    // also when the payload is not valid JSON (see the catch).
                    isAllEmpty = !tokenMap.equals(map);
                } catch (Exception e) {
                    isAllEmpty = true;
                }
            }
            else {
                isLocallySigningRequired = true;
            }
        }

        // A reply whose result field is missing is reported as a failure, with a null message and
        // a null cause.
        if (addResult != null && addResult.getResult() != null){
            getViewState().onBeneficiaryAddEdited(addResult, isLocallySigningRequired, isAllEmpty);
        } else {
            getViewState().onBeneficiaryAddEditFailed2(null, null);
        }
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        getViewState().onBeneficiaryAddEditFailed2(errorMessage, errorCause);
    }
}
