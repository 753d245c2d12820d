/*
 * Requests a money-send token and reports it to a Moxy view. generateToken stores the request id,
 * shows loading, optionally signs the request in a header and starts a fetch; results return
 * through the anonymous listener held in responseCallback rather than the presenter itself. That
 * listener parses the body, checks the signed response header against it and passes success or
 * error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.JwtUtils;

import app.network.models2.MoneySendTokenGenerateModel;

import app.view.callbacks.TokenGenerateView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import okhttp3.Headers;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTokenGenerate;

@InjectViewState
public class MoneySendTokenGeneratePresenter extends BasePresenter<TokenGenerateView> {

    /**
     * Written by generateToken and read inside responseCallback, so the callbacks test pending
     * tasks for the id of the latest call.
     */
    public Integer requestId;
    /**
     * Created with the presenter and reused by every generateToken call; its methods reach the
     * view through the enclosing presenter's getViewState.
     */
    public MoneySendTokenGenerateModel.MoneySendDebitAccountsListener responseCallback = new MoneySendTokenGenerateModel.MoneySendDebitAccountsListener() {

        @Override
        public void onDebitAccountsFailure(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onTokenGenerateError(message, errorObj);
        }

        @Override
        public void onDebitAccountsSuccess(Response<Object> response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // The generic map parsed from the body builds the typed ResponseTokenGenerate and is
            // also the value the signed claims must equal.
            Map<String, Object> mapHeader = new ObjectMapper().convertValue(response.body(), Map.class);

            Gson gsonHeader = new Gson();

            ResponseTokenGenerate model = gsonHeader.fromJson(gsonHeader.toJsonTree(mapHeader), ResponseTokenGenerate.class);
            boolean jwtMissing = false;
            boolean jwtTampered = false;
            Headers headers = response.headers();
            if (headers != null) {
                // With no or an empty signature header both flags stay false; a payload that
                // decodes to null or empty sets only jwtMissing.
                if (response.headers().get("X-AB-Signature") != null && !response.headers().get("X-AB-Signature").isEmpty()) {
                    String jwtClaims = JwtUtils.decodePayloadOrNull(response.headers().get("X-AB-Signature"));

                    if (jwtClaims == null || jwtClaims.isEmpty()) {
                        jwtMissing = true;
                    } else {
                        // Assumed tampered until the claims parse and match the body map; a parse
                        // exception leaves it true. Claims equal to the body give false, any
                        // differing entry gives true.
                        jwtTampered = true;
                        try {
                            Map<String, Object> jwtClaimsMap =
                                    new Gson().fromJson(jwtClaims, new TypeToken<HashMap<String, Object>>() {
                                    }.getType());

                            jwtTampered = !jwtClaimsMap.equals(mapHeader);
                        } catch (Exception e) {

                        }
                    }
                }
            }
            // Result is checked before error, so a response carrying both is treated as success.
            if (model != null && model.getResult() != null) {
                getViewState().onTokenGenerateSuccess(model, jwtMissing, jwtTampered);
            } else if (model != null && model.getError() != null) {
                getViewState().onTokenGenerateError(model.getError().getMessage(), model.getError());
            } else {
                getViewState().onTokenGenerateError(null, null);
            }
        }
    };

    public void generateToken(int requestId, RequestMoneySendDebitAccounts request) {
        MoneySendTokenGenerateModel model = new MoneySendTokenGenerateModel(this.responseCallback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // Without signing enabled no extra headers are sent; unlike the debit-accounts presenter
        // there is no simulation header here.
        HashMap<String, String> header = null;
        if (Configs.enableFaq) {
            String jwt = JwtUtils.createToken(request);
            header = new HashMap<String, String>() {{
                put("X-AB-Signature", jwt);
            }};
        }

        // The response or failure arrives later on responseCallback, not as a return value.
        model.fetch(requestId, false, header,request);
    }
}
