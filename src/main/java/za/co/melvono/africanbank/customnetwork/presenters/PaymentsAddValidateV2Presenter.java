/*
 * Validates a payment through the V2 model and forwards the typed ResponsePaymentsAddValidateV2 to
 * the view. It follows the same order as the other presenters: store the id, show loading if no
 * task with that id is pending, start the model, then hide loading and report back in the
 * callback. The callback lives in a final field rather than being implemented by the presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaymentsAddValidateV2Model;

import app.view.callbacks.PaymentsAddValidateV2View;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAddValidateV2;

@InjectViewState
public class PaymentsAddValidateV2Presenter extends BasePresenter<PaymentsAddValidateV2View> {
    /**
     * Read by both callback methods after validatePaymentV2 returns. A newer call replaces it
     * before an older reply arrives.
     */
    public Integer requestId;


    public void validatePaymentV2(int requestId, RequestPaymentsAdd requestPaymentsAdd) {
        PaymentsAddValidateV2Model validateModel = new PaymentsAddValidateV2Model(validateV2Callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // No headers are sent, and the request object goes to the model unchanged.
        validateModel.load(requestId, false, null, requestPaymentsAdd);

    }

    /**
     * Initialised when the presenter is constructed and declared final, so every model built by
     * validatePaymentV2 receives this same listener instance.
     */
    public final PaymentsAddValidateV2Model.Listener validateV2Callback = new PaymentsAddValidateV2Model.Listener() {
        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // Loading is hidden only when no task for the stored id is pending, but the failure is
            // forwarded every time.
            getViewState().onPaymentsAddValidateV2Failed(message, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponsePaymentsAddValidateV2> response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }

            // The view receives null both when the response itself is null and when its body is
            // null.
            if (response != null) {
                getViewState().onPaymentsAddValidateV2Received(response.body());
            } else {
                getViewState().onPaymentsAddValidateV2Received(null);
            }
        }
    };
}
