/*
 * Sends a version-two buy-add request through BuyAddV2Task and passes the outcome to a
 * BuyAddV2View. submitBuyAddV2 records the request id, shows loading unless other tasks are
 * pending, adds optional simulation and token headers, and starts the task with execute. The task
 * calls back onBuyAddV2Success or onBuyAddV2Failed. On success the body becomes a ResponseBuyAddV2
 * and the X-AB-Signature header is checked against it. Unlike the first version, a body that
 * carries an error object is reported with that error's message.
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

import app.network.models2.BuyAddV2Task;

import app.view.callbacks.BuyAddV2View;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAddV2;

@InjectViewState
public class BuyAddV2Presenter extends BasePresenter<BuyAddV2View> implements BuyAddV2Task.Listener {

    public ResponseBuyAddV2 response = null;

    public Integer requestId;

    public void submitBuyAddV2(int enumVal, RequestBuyAddV2 body, boolean simulate) {
        BuyAddV2Task buyAddV2Task = new BuyAddV2Task(this);
        // Stored before the task starts, because both callbacks test this id against pending tasks
        // before hiding loading.
        requestId = enumVal;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        // The map is null unless simulate is true; for example, simulate true with the flag off
        // sends only the simulation header.
        HashMap<String, String> extraHeaders = simulate ? new HashMap<String, String>() {
            {
                put("ITSAPP-ISSIMULATION", "true");
            }
        } : null;

        // The token is built from the request body, and the header is merged into whichever map
        // already exists.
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

        buyAddV2Task.execute(enumVal, false, extraHeaders, body);
    }

    @Override
    public void onBuyAddV2Success(Response<Object> responseValue) {

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        ObjectMapper objectMapper = new ObjectMapper();
        Object value = responseValue.body();
        // This untyped Map serves both as the source for Gson's typed ResponseBuyAddV2 and as the
        // value compared with the signature payload.
        Map responseMap = objectMapper.convertValue(value, Map.class);

        Gson gson = new Gson();
        JsonElement jsonTree = gson.toJsonTree(responseMap);
        response = gson.fromJson(jsonTree, ResponseBuyAddV2.class);

        boolean signIsEmpty = false;
        boolean signIsInvalid = false;

        // Only a present, non-empty header triggers the check; otherwise both flags stay false.
        if (responseValue.headers() != null && responseValue.headers().get("X-AB-Signature") != null && !responseValue.headers().get("X-AB-Signature").isEmpty()) {
            String signature = JwtUtils.decodePayloadOrNull(responseValue.headers().get("X-AB-Signature"));
            if (signature == null || signature.isEmpty()) {
                signIsEmpty = true;
            } else {
                // Compare the body with the payload of the signature header; an unreadable payload counts as a mismatch
                signIsInvalid = true;
                try {
                    HashMap<String, Object> fromSignature = new Gson().fromJson(signature, new TypeToken<HashMap<String, Object>>(){}.getType());
                    // Map.equals needs the same keys with equal values, so any added, missing or
                    // different field marks the response invalid.
                    signIsInvalid = !fromSignature.equals(responseMap);
                } catch (Exception ignored) {}
            }
        }

        isCorrectResponse(signIsEmpty, signIsInvalid);

    }

    /**
     * Three outcomes, in order: a result goes to onResponseReceived with the signature flags, an
     * error object becomes a failure with its own message, and anything else, including a null
     * response, is a failure with nulls.
     */
    private boolean isCorrectResponse(boolean signIsEmpty, boolean signIsInvalid) {
        boolean responseShouldBeReturned = response != null && response.getResult() != null;
        if (responseShouldBeReturned) {
            getViewState().onResponseReceived(response, signIsEmpty, signIsInvalid);
        } else if (response != null && response.getError() != null) {
            getViewState().onBuyAddV2Failed(response.getError().getMessage(), response.getError());
        } else {
            getViewState().onBuyAddV2Failed(null, null);
        }
        return responseShouldBeReturned;
    }

    @Override
    public void onBuyAddV2Failed(String s, ErrorObj errorObj) {

        // Hides loading only when no other tasks are pending, then forwards the task's message and
        // error to the view unchanged.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onBuyAddV2Failed(s, errorObj);

    }
}
