/*
 * Sends a voucher purchase and returns the result to the view. buyVoucher builds an optional
 * header map, adds a simulation flag and, when Configs.enableFaq is set, a token from JwtUtils. It
 * then passes the map to VoucherBuyModel.requestVoucherBuy, with requestCallback as the listener.
 * The listener reads the shared pendingRequestId to decide whether to hide loading, and hands a
 * ResponseMoneySendDebitAccounts body, or the error, to the view's onMoneySendDebitAccountsSecond
 * methods.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.util.JwtUtils;
import app.util.AppLog;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.VoucherBuyModel;

import app.view.callbacks.VoucherBuyView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuy;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

@InjectViewState
public class VoucherBuyPresenter extends BasePresenter<VoucherBuyView> {
    /**
     * Set by buyVoucher and read by both methods of requestCallback; each purchase overwrites it.
     */
    public Integer pendingRequestId;
    /**
     * A field rather than an implemented interface, so one listener instance is reused by every
     * model that buyVoucher creates.
     */
    public VoucherBuyModel.VoucherBuyListener requestCallback = new VoucherBuyModel.VoucherBuyListener() {
        @Override
        public void onVoucherBuySuccess(Response<ResponseMoneySendDebitAccounts> response) {
            // Loading is hidden only once BaseModel reports no pending tasks for the stored id.
            if (!BaseModel.existPendingTasks(pendingRequestId)) {
                getViewState().hideLoading();
            }
            // A null Response is forwarded as a null body so the view still gets one call.
            if (response != null) {
                getViewState().onMoneySendDebitAccountsSecond(response.body());
            } else {
                getViewState().onMoneySendDebitAccountsSecond(null);
            }
        }

        @Override
        public void onVoucherBuyFailed(String error, ErrorObj errorObj) {
            // Same pending-task check as the success path before the error and ErrorObj are
            // forwarded.
            if (!BaseModel.existPendingTasks(pendingRequestId)) {
                getViewState().hideLoading();
            }
            getViewState().onMoneySendDebitAccountsSecondFailed(error, errorObj);
        }

    };


    public void buyVoucher(final int requestId, RequestVoucherBuy requestVoucherBuy, boolean isSimulation) {
        // The model reports to requestCallback, not to the presenter itself.
        VoucherBuyModel model = new VoucherBuyModel(requestCallback);
        pendingRequestId = requestId;
        // showLoading runs only if nothing is pending for this id, before the request is sent.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // The map is null unless isSimulation is true. With isSimulation false and
        // Configs.enableFaq false, requestVoucherBuy gets null headers.
        HashMap<String, String> headersMap = (isSimulation) ? new HashMap<String, String>() {
            {
                put("ITSAPP-ISSIMULATION", "true");
            }
        } : null;

        // Attach a signature of the request body as a header
        if (Configs.enableFaq) {
            // The token is computed from the request object and must be final so the anonymous
            // HashMap below can capture it.
            final String token = JwtUtils.createToken(requestVoucherBuy);
            AppLog.logVerbose("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++", "smsdfnjdsnjdfgnjdfngjdfgjfdngjfdngjnfjgfjgn: ");
            // If simulation left the map null, a new map is made for the token; otherwise the
            // token is added next to ITSAPP-ISSIMULATION. With both flags on, two headers are
            // sent.
            if (headersMap == null)
                headersMap = new HashMap<String, String>() {
                    {
                        put("X-AB-Signature", token);
                    }
                };
            else
                headersMap.put("X-AB-Signature", token);

        }


        // Sends whatever header map the steps above produced: null, one header, or two.
        model.requestVoucherBuy(requestId, false, headersMap, requestVoucherBuy);

    }
}
