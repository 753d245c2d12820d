/*
 * Sends a money-send token generation request and turns the reply into view calls. generateToken
 * stores the request id, shows loading, optionally adds a signature header built from the request,
 * and hands the call to the model with generateTokenCallback. When the reply arrives, the callback
 * hides loading, reads the untyped body both as a plain map and as a ResponseTokenGenerate, and
 * compares the map with the payload decoded from the reply's X-AB-Signature header. The two flags
 * that come out of that comparison go to the view with the success call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.JwtUtils;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.network.models2.MoneySendTokenGenerateModel;

import app.view.callbacks.TokenGenerateView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTokenGenerate;

@InjectViewState
public class PaymentTokenGeneratePresenter extends BasePresenter<TokenGenerateView> {
    /**
     * Written by generateToken and read later by the callback. A second generateToken before the
     * first reply arrives replaces it, so the first reply's loading check uses the newer id.
     */
    public Integer requestId;

    public void generateToken(int requestId, RequestMoneySendDebitAccounts requestMoneySendDebitAccounts) {
        // A new model is built on every call, always with the same listener field. That field is
        // set when the presenter is constructed, so it is never null here.
        MoneySendTokenGenerateModel generateTokenModel = new MoneySendTokenGenerateModel(generateTokenCallback);
        this.requestId = requestId;
        // The loading indicator is shown only when no task with this id is already pending, so an
        // id that is already in flight does not show a second indicator.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // Stays null when Configs.enableFaq is false, and in that case fetch receives null for
        // headers.
        HashMap<String, String> headerMap = null;

        if (Configs.enableFaq) {
            // The header value comes from JwtUtils.createToken applied to the request object
            // itself. The reply's header is later checked the same way in reverse.
            String signature = JwtUtils.createToken(requestMoneySendDebitAccounts);
            headerMap = new HashMap<String, String>() {
                {
                    put("X-AB-Signature", signature);
                }
            };
        }

        generateTokenModel.fetch(requestId, false, headerMap, requestMoneySendDebitAccounts);
    }

    public MoneySendTokenGenerateModel.MoneySendDebitAccountsListener generateTokenCallback = new MoneySendTokenGenerateModel.MoneySendDebitAccountsListener() {
        @Override
        public void onDebitAccountsFailure(String message, ErrorObj errorObj) {
            // Loading is hidden only once the stored id has no pending tasks left. The error is
            // always forwarded, whether or not loading was hidden.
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


            boolean signatureReceivedFail = false;
            boolean signatureReceivedMismatch = false;

            // Jackson turns the untyped body into a plain Map for the Map.equals comparison below.
            // Gson then maps that same map onto the typed response, so both views of the reply
            // come from one conversion.
            Map<Object, Object> responseMap = (Map<Object, Object>) new ObjectMapper().convertValue(response.body(), Map.class);
            Gson gson = new Gson();
            ResponseTokenGenerate responseTokenGenerate = gson.fromJson(gson.toJsonTree(responseMap), ResponseTokenGenerate.class);

            // Compare the payload signed in the response header with the response body
            if (response.headers() != null && response.headers().get("X-AB-Signature") != null && !response.headers().get("X-AB-Signature").isEmpty()
            ) {
                // When the header is absent or empty, this block is skipped and both flags stay
                // false, so an unsigned reply is reported as neither failed nor mismatched.
                String serverSignature = response.headers().get("X-AB-Signature");

                String decodedSignature = JwtUtils.decodePayloadOrNull(serverSignature);

                // A payload that cannot be decoded, or decodes to an empty string, is recorded as
                // a failure rather than a mismatch.
                if (decodedSignature == null || decodedSignature.isEmpty()) {
                    signatureReceivedFail = true;
                } else {
                    try {
                        Type type = new TypeToken<HashMap<String, Object>>() {
                        }.getType();
                        Map<Object, Object> deserializedPayload = new Gson().fromJson(decodedSignature, type);

                        // The maps are compared entry by entry. For example, a body of
                        // {"result":{"a":"b"}} matches a payload that decodes to that same map,
                        // and any extra, missing or different entry sets the mismatch flag.
                        if (!deserializedPayload.equals(responseMap)) {
                            signatureReceivedMismatch = true;
                        }
                    } catch (Exception ex) {

                        // A payload that will not parse as a JSON object is treated as a mismatch.
                        signatureReceivedMismatch = true;
                    }

                }
            }

            // A result takes priority over an error, and the flags are passed only on success.
            // With neither a result nor an error, or if parsing gave null, the view gets
            // onTokenGenerateError(null, null).
            if (responseTokenGenerate != null && responseTokenGenerate.getResult() != null) {
                getViewState().onTokenGenerateSuccess(responseTokenGenerate, signatureReceivedFail, signatureReceivedMismatch);
            } else if (responseTokenGenerate != null && responseTokenGenerate.getError() != null) {
                getViewState().onTokenGenerateError(responseTokenGenerate.getError().getMessage(), responseTokenGenerate.getError());
            } else {
                getViewState().onTokenGenerateError(null, null);
            }
        }
    };
}
