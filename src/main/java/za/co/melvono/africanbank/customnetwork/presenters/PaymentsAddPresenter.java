/*
 * Submits a new payment, optionally as a simulation, and checks the reply's signed header against
 * its body. addPayment builds a single header map. It adds ITSAPP-ISSIMULATION when isSimulation
 * is set and X-AB-Signature when Configs.enableFaq is set, and the map stays null when neither
 * applies. onSuccess parses the body into lastResponse, which stays readable after the callback
 * returns, and then derives the fail and mismatch flags the same way PaymentTokenGeneratePresenter
 * does before calling the view.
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

import app.network.models2.PaymentsAddModel;

import app.view.callbacks.PaymentsAddView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;

@InjectViewState
public class PaymentsAddPresenter extends BasePresenter<PaymentsAddView> implements PaymentsAddModel.ResultListener {
    public Integer requestId;
    /**
     * Null until the first successful reply. Every onSuccess overwrites it, even when result is
     * missing, and onFailure leaves it unchanged.
     */
    public ResponsePaymentsAdd lastResponse = null;


    public void addPayment(int requestId, RequestPaymentsAdd requestPaymentsAdd, boolean isSimulation) {
        PaymentsAddModel paymentsAddModel = new PaymentsAddModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headerMap = null;

        // The simulation header is only ever set to "true". It is omitted, not set to "false",
        // when isSimulation is false.
        if (isSimulation) {
            headerMap = new HashMap<String, String>() {
                {
                    put("ITSAPP-ISSIMULATION", "true");
                }
            };
        }

        if (Configs.enableFaq) {
            String signature = JwtUtils.createToken(requestPaymentsAdd);

            AppLog.logVerbose("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++", "smsdfnjdsnjdfgnjdfngjdfgjfdngjfdngjnfjgfjgn: ");


            // When the simulation map already exists, the signature is added to it so that both
            // headers travel in the same request. Otherwise a map holding only the signature is
            // created.
            if (headerMap == null) {
                headerMap = new HashMap<String, String>() {
                    {
                        put("X-AB-Signature", signature);
                    }
                };
            } else {
                headerMap.put("X-AB-Signature", signature);
            }
        }


        // requestPaymentsAdd is both signed and sent, so it must not change between createToken
        // and this call, or the signature will describe a different body.
        paymentsAddModel.sendRequest(requestId, false, headerMap, requestPaymentsAdd);

    }


    @Override
    public void onSuccess(Response<Object> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }


        boolean signatureReceivedFail = false;
        boolean signatureReceivedMismatch = false;

        // The plain map produced here serves two purposes: it is compared with the header payload,
        // and it is the source for the typed lastResponse.
        Map<Object, Object> responseMap = (Map<Object, Object>) new ObjectMapper().convertValue(response.body(), Map.class);
        Gson gson = new Gson();
        lastResponse = gson.fromJson(gson.toJsonTree(responseMap), ResponsePaymentsAdd.class);

        // Compare the payload signed in the response header with the response body
        if (response.headers() != null && response.headers().get("X-AB-Signature") != null && !response.headers().get("X-AB-Signature").isEmpty()
        ) {
            String serverSignature = response.headers().get("X-AB-Signature");

            // A null or empty decoded payload sets signatureReceivedFail.
            String decodedSignature = JwtUtils.decodePayloadOrNull(serverSignature);

            if (decodedSignature == null || decodedSignature.isEmpty()) {
                signatureReceivedFail = true;
            } else {

                try {
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    Map<Object, Object> deserializedPayload = new Gson().fromJson(decodedSignature, type);

                    // Map.equals compares every entry, so one extra, missing or differing value is
                    // enough to set the mismatch flag.
                    if (!deserializedPayload.equals(responseMap)) {
                        signatureReceivedMismatch = true;
                    }
                } catch (Exception ex) {

                    // A payload that is not a parsable JSON object counts as a mismatch, not as a
                    // failure.
                    signatureReceivedMismatch = true;
                }

            }

        }
        // Unlike token generation, there is no branch for an error object. A reply without a
        // result always reaches the view as onPaymentsAddFailed(null, null), even though
        // lastResponse still holds the parsed body.
        if (lastResponse != null && lastResponse.getResult() != null) {
            getViewState().onPaymentsAdd(lastResponse, signatureReceivedFail, signatureReceivedMismatch);
        } else {
            getViewState().onPaymentsAddFailed(null, null);
        }

    }


    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPaymentsAddFailed(message, errorObj);
    }
}
