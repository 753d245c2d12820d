/*
 * Sends an inter-account transfer and checks the result. sendTransfer shows loading and, when
 * Configs.enableFaq is on, adds an X-AB-Signature header built from the request. It then starts
 * InterAccountTransferModel with this presenter as the listener. On success the body is parsed,
 * compared with the decoded response signature header, and sent to the view as done with two
 * flags, or as failed. Model errors go straight to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.JwtUtils;
import app.util.AppLog;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.network.models2.InterAccountTransferModel;

import app.view.callbacks.InterAccountTransferView;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInterAccountTransfer;

@InjectViewState
public class InterAccountTransferPresenter extends BasePresenter<InterAccountTransferView> implements InterAccountTransferModel.InterAccountTransferListener{
    public Integer requestId;
    /**
     * Each sendTransfer call replaces this model. Because the presenter itself is the listener,
     * results from any call land in the two callback methods below.
     */
    public InterAccountTransferModel request;
    /**
     * Holds the last parsed transfer response. It stays null until the first success and is
     * overwritten on each one after that.
     */
    public ResponseInterAccountTransfer result = null;

    public void sendTransfer(Integer requestId, RequestInterAccountTransfer requestInterAccountTransfer){
        this.requestId = requestId;
        request = new InterAccountTransferModel(this);

        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().showLoading();

        // Stays null when Configs.enableFaq is off, so in that case the request goes out with no
        // extra headers.
        HashMap<String,String > headers = null;

        if (Configs.enableFaq) {
            final String token = JwtUtils.createToken(requestInterAccountTransfer);

            AppLog.logVerbose("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++",
                    "smsdfnjdsnjdfgnjdfngjdfgjfdngjfdngjnfjgfjgn: ");


            headers = new HashMap<String, String>(){{put("X-AB-Signature",token);}};
        }
        request.requestInterAccountTransfer(requestId, false,  headers, requestInterAccountTransfer);
    }

    @Override
    public void onInterAccountTransferSuccess(Response<Object> response) {
        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().hideLoading();

        ObjectMapper objectMapper = new ObjectMapper();


        // Jackson turns the untyped body into a Map, and Gson then rebuilds that map as
        // ResponseInterAccountTransfer through a JSON tree. The same map is compared with the
        // signed payload below.
        final Map map = objectMapper.convertValue(response.body(), Map.class);


        final Gson gson = new Gson();

        result = gson.fromJson(gson.toJsonTree(map), ResponseInterAccountTransfer.class);

        boolean isValid = false;
        boolean isValidSignature = false;

        if (response.headers() != null &&
                response.headers().get("X-AB-Signature") != null &&
                !response.headers().get("X-AB-Signature").isEmpty()){

            isValidSignature = true;

            final String sig = JwtUtils.decodePayloadOrNull(response.headers().get("X-AB-Signature"));

            if (sig != null &&
                    !sig.isEmpty()){
                try {
                    final Map<String, Object> token1 = gson.fromJson(sig, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // isValid is true only when the decoded payload parses into a map equal to the
                    // body map. A parse exception leaves it false.
                    isValid = token1 != null && token1.equals(map);
                } catch (Exception e) {
                    // an unparsable payload is reported as a mismatch
                    isValid = false;
                }
                isValidSignature = false;
            }
        }

        // Each level is null-checked: result, getResult() and getResultStatus(). Only a status
        // equal to 0 reaches onInterAccountTransferDone, and every other case reports failure with
        // a null message and a null error.
        if (result != null && result.getResult() != null && result.getResult().getResultStatus() != null) {
            if (result.getResult().getResultStatus().equals(0)) {
                getViewState().onInterAccountTransferDone(result, isValidSignature, isValid);
            }
            else
                getViewState().onInterAccountTransferFailed(null, null);
        }else
            getViewState().onInterAccountTransferFailed(null, null);
    }

    @Override
    public void onInterAccountTransferFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().hideLoading();

        getViewState().onInterAccountTransferFailed(message, error);
    }
}
