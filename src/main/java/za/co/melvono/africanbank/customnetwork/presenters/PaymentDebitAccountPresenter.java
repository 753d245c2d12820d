/*
 * Builds the optional request headers for one debit-account payment, hands the request to a new
 * MoneySendTokenGenerateModel, and rebuilds its untyped reply as a ResponseMoneySendDebitAccounts
 * for the view. Two switches decide the headers: the caller's simulation flag, and
 * Configs.enableFaq, which adds a signature that JwtUtils makes from the request. The stored
 * request id links the call to both callbacks and controls when the loading indicator is hidden.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.JwtUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MoneySendTokenGenerateModel;

import app.view.callbacks.PaymentDebitAccountView;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Moxy presenter that submits a payment from a debit account (lotto tickets, vouchers) on the
 * debit accounts call; a simulation returns what the payment needs authorised.
 */
@InjectViewState
public class PaymentDebitAccountPresenter extends BasePresenter<PaymentDebitAccountView> implements MoneySendTokenGenerateModel.MoneySendDebitAccountsListener {
    /**
     * Overwritten by every submitDebitAccounts call, so callbacks of an earlier call read the
     * newest id.
     */
    public Integer requestId;

    public void submitDebitAccounts(int requestId, RequestMoneySendDebitAccounts request, boolean isSimulation) {
        MoneySendTokenGenerateModel model = new MoneySendTokenGenerateModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // Stays null when neither switch is on, and the model then gets no header map at all. With
        // isSimulation true and enableFaq false the map holds one entry; with both on it holds
        // two.
        HashMap<String, String> header = null;
        if (isSimulation) {
            header = new HashMap<String, String>() {{
                put("ITSAPP-ISSIMULATION", "true");
            }};
        }
        if (Configs.enableFaq) {
            String jwt = JwtUtils.createToken(request);
            // The map is created here only when simulation did not already create it, so both
            // headers can end up in one map.
            if (header == null) {
                header = new HashMap<String, String>();
            }
            header.put("X-AB-Signature", jwt);
        }
        model.fetch(requestId, false, header, request);
    }

    @Override
    public void onDebitAccountsSuccess(Response<Object> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The listener delivers the body as a plain Object, so Jackson first turns it into a map
        // and Gson then rebuilds the typed response from that map.
        Map<String, Object> body = new ObjectMapper().convertValue(response.body(), Map.class);
        Gson gson = new Gson();
        getViewState().onMoneySendDebitAccountsReceived(gson.fromJson(gson.toJsonTree(body), ResponseMoneySendDebitAccounts.class));
    }

    @Override
    public void onDebitAccountsFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A transport failure passes its message and ErrorObj on without any conversion.
        getViewState().onMoneySendDebitAccountsFailed2(message, errorObj);
    }
}
