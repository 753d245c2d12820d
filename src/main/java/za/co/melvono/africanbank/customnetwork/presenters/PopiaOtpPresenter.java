/*
 * Submits an OTP request through PopiaOtpModel and reports the result to the view. The result is
 * typed as ResponseGetConsentPoll, and the view learns of it through onGetConsentPollReceived or
 * onGetConsentPollFailed. submitOtp stores the id, may show loading, and calls requestOtp with the
 * final listener field. That listener hides loading under the pending-task test before forwarding
 * the outcome.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PopiaOtpModel;

import app.view.callbacks.PopiaOtpView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaOtp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

@InjectViewState
public class PopiaOtpPresenter extends BasePresenter<PopiaOtpView> {
    /**
     * Stays null until the first submitOtp call, since the field has no initializer.
     */
    public Integer requestId;

    public final PopiaOtpModel.PopiaOtpListener listener = new PopiaOtpModel.PopiaOtpListener() {
        @Override
        public void onPopiaOtpResponse(Response<ResponseGetConsentPoll> response) {
            if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
            // A null response and a null Retrofit body both reach the view as null.
            if (response != null) getViewState().onGetConsentPollReceived(response.body());
            else getViewState().onGetConsentPollReceived(null);
        }
        @Override
        public void onPopiaOtpError(String msg, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
            getViewState().onGetConsentPollFailed(msg, errorObj);
        }
    };

    public void submitOtp(int requestId, RequestPopiaOtp requestPopiaOtp) {
        PopiaOtpModel model = new PopiaOtpModel(listener);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) getViewState().showLoading();
        model.requestOtp(requestId, false, null, requestPopiaOtp);
    }
}
