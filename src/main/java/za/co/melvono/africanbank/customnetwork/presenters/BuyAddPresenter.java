/*
 * Sends a buy-add request through BuyAddTask and turns the task's callbacks into calls on the
 * BuyAddView. submitBuyAdd stores the request id, shows loading, builds any extra headers and
 * starts the task. The task later calls onSuccess or onFailure. onSuccess rebuilds the body as a
 * ResponseBuyAdd in the public response field and checks the X-AB-Signature response header
 * against the body. isCorrectResponse then picks the view call. The requestId field is shared
 * between the submit step and the callbacks, so it must be set before the task starts.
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

import app.network.models2.BuyAddTask;

import app.view.callbacks.BuyAddView;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAdd;

@InjectViewState
public class BuyAddPresenter extends BasePresenter<BuyAddView> implements BuyAddTask.BuyAddListener {

    public ResponseBuyAdd response = null;

    public Integer requestId;

    public void submitBuyAdd(int enumVal, RequestBuyAdd body, boolean simulate) {
        BuyAddTask buyAddV2Task = new BuyAddTask(this);
        // The callbacks read this id to decide whether to hide loading, so it is written before
        // any task can report back.
        requestId = enumVal;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        // With simulate false and Configs.enableFaq off, extraHeaders stays null, and the task
        // gets null rather than an empty map.
        HashMap<String, String> extraHeaders = simulate ? new HashMap<String, String>() {
            {
                put("ITSAPP-ISSIMULATION", "true");
            }
        } : null;

        // When the flag is on, the token header is added to the simulation map if one exists,
        // otherwise a new map is made, so a simulated call carries both headers.
        if (Configs.enableFaq) {
            String verificationId = JwtUtils.createToken(body);
            AppLog.logVerbose("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++", "smsdfnjdsnjdfgnjdfngjdfgjfdngjfdngjnfjgfjgn: ");
            if (extraHeaders == null) {
                extraHeaders = new HashMap<String, String>() {
                    {
                        put("X-AB-Signature", verificationId);
                    }
                };
            } else {
                extraHeaders.put("X-AB-Signature", verificationId);
            }

        }

        buyAddV2Task.callService(enumVal, false, extraHeaders, body);
    }

    @Override
    public void onSuccess(Response<Object> responseValue) {

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Jackson turns the body into a plain Map, and Gson then maps that Map onto
        // ResponseBuyAdd; the same Map is kept for the signature comparison.
        ObjectMapper objectMapper = new ObjectMapper();
        Object value = responseValue.body();
        Map responseMap = objectMapper.convertValue(value, Map.class);

        Gson gson = new Gson();
        JsonElement jsonTree = gson.toJsonTree(responseMap);
        response = gson.fromJson(jsonTree, ResponseBuyAdd.class);

        boolean signIsEmpty = false;
        boolean signIsInvalid = false;

        // A missing or empty header leaves both flags false, so an unsigned response is reported
        // as neither empty nor invalid.
        if (responseValue.headers() != null && responseValue.headers().get("X-AB-Signature") != null && !responseValue.headers().get("X-AB-Signature").isEmpty()) {
            String signature = JwtUtils.decodePayloadOrNull(responseValue.headers().get("X-AB-Signature"));
            // The header was present but its payload decoded to null or an empty string.
            if (signature == null || signature.isEmpty()) {
                signIsEmpty = true;
            } else {
                // Compare the body with the payload of the signature header; an unreadable payload counts as a mismatch
                signIsInvalid = true;
                try {
                    HashMap<String, Object> fromSignature = new Gson().fromJson(signature, new TypeToken<HashMap<String, Object>>(){}.getType());
                    signIsInvalid = !fromSignature.equals(responseMap);
                } catch (Exception ignored) {}
            }
        }

        isCorrectResponse(signIsEmpty, signIsInvalid);

    }

    /**
     * Only a non-null result counts as success; a response without one reaches the view as a
     * failure with a null message and a null error.
     */
    private boolean isCorrectResponse(boolean signIsEmpty, boolean signIsInvalid) {
        boolean responseShouldBeReturned = response != null && response.getResult() != null;
        if (responseShouldBeReturned) {
            getViewState().onResponseReceived(response, signIsEmpty, signIsInvalid);
        } else {
            getViewState().onBuyAddFailed(null, null);
        }
        return responseShouldBeReturned;
    }

    @Override
    public void onFailure(String s, ErrorObj errorObj) {

        // Failures hide loading under the same pending-task rule as success, then hand the message
        // and error straight to the view.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onBuyAddFailed(s, errorObj);

    }
}
