/*
 * Each submitPayment call sends one Selvonor payment through a new MoneySendTokenGenerateModel,
 * signed in an X-AB-Signature header when Configs.enableFaq is on. On success the untyped body is
 * rebuilt into a typed response, and the reply's own signature header is decoded so its claims can
 * be compared with that same body. The view then gets either the result with two signature flags,
 * or a failure built from the body's error. The request id field ties the callbacks to the latest
 * call and controls when the loading indicator is hidden.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.JwtUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MoneySendTokenGenerateModel;

import app.view.callbacks.SelvoNorPaymentView;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Moxy presenter that submits a Selvonor payment on the debit accounts call and, as
 * MoneySendDebitAccountsPresenter does, compares the signed payload in the reply's header with the
 * body: the view hears whether the signature was missing and whether it differed.
 */
@InjectViewState
public class SelvoNorPaymentPresenter extends BasePresenter<SelvoNorPaymentView> implements MoneySendTokenGenerateModel.MoneySendDebitAccountsListener {
    public Integer requestId;

    public void submitPayment(int requestId, RequestMoneySendDebitAccounts request) {
        MoneySendTokenGenerateModel model = new MoneySendTokenGenerateModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        HashMap<String, String> header = null;
        if (Configs.enableFaq) {
            String jwt = JwtUtils.createToken(request);
            header = new HashMap<String, String>();
            header.put("X-AB-Signature", jwt);
        }
        model.fetch(requestId, false, header, request);
    }

    @Override
    public void onDebitAccountsSuccess(Response<Object> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // Kept as a map because the same map is both the source of the typed model and the value
        // the signature claims are compared with.
        Map<String, Object> body = new ObjectMapper().convertValue(response.body(), Map.class);
        Gson gson = new Gson();
        ResponseMoneySendDebitAccounts model = gson.fromJson(gson.toJsonTree(body), ResponseMoneySendDebitAccounts.class);

        boolean signatureMissing = false;
        boolean signatureMismatch = false;
        String signature = response.headers() != null ? response.headers().get("X-AB-Signature") : null;
        // When the reply has no signature header, or an empty one, both flags stay false.
        if (signature != null && !signature.isEmpty()) {
            String claims = JwtUtils.decodePayloadOrNull(signature);
            // A header that does not decode to a payload counts as a missing signature, not as a
            // mismatch.
            if (claims == null || claims.isEmpty()) {
                signatureMissing = true;
            } else {
                try {
                    Map<String, Object> claimsMap = new Gson().fromJson(claims, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Map.equals needs every key and value in the claims to equal the body's, so
                    // one extra or differing field sets the mismatch flag.
                    signatureMismatch = !claimsMap.equals(body);
                } catch (Exception e) {
                    // Claims that Gson cannot read into a map also count as a mismatch.
                    signatureMismatch = true;
                }
            }
        }

        // A result takes priority over an error. A body with neither, or one that converts to
        // null, ends in a failure with no message and no error.
        if (model != null && model.getResult() != null) {
            getViewState().onMoneySendDebitAccountsLoaded(model, signatureMissing, signatureMismatch);
        } else if (model != null && model.getError() != null) {
            getViewState().onMoneySendDebitAccountsFailed(model.getError().getMessage(), model.getError());
        } else {
            getViewState().onMoneySendDebitAccountsFailed(null, null);
        }
    }

    @Override
    public void onDebitAccountsFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onMoneySendDebitAccountsFailed(message, errorObj);
    }
}
