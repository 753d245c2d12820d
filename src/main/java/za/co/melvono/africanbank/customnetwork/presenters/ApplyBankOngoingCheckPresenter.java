/*
 * Sends an ongoing-application check through ApplyBankOngoingCheckModel and reports the result to
 * ApplyBankOngoingCheckView. checkOngoing stores the request id and shows loading unless BaseModel
 * reports a pending task for it. It then calls send on a new model, with this presenter as its
 * callback, passing the check request. onFailure and onSuccess hide loading only when no task is
 * pending for the stored id. They then hand the view the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankOngoingCheckModel;

import app.view.callbacks.ApplyBankOngoingCheckView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOngoingCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOngoingCheck;

@InjectViewState
public class ApplyBankOngoingCheckPresenter extends BasePresenter<ApplyBankOngoingCheckView> implements ApplyBankOngoingCheckModel.ApplyBankOngoingCheckCallback {

    /**
     * Set in checkOngoing before send, because both callbacks look it up in BaseModel.
     */
    public Integer requestId;

    public void checkOngoing(int requestId, RequestApplyBankOngoingCheck check) {
        ApplyBankOngoingCheckModel applyBankOngoingCheckModel = new ApplyBankOngoingCheckModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // Each call builds its own model, so no model instance is kept between checks.
        applyBankOngoingCheckModel.send(requestId, false, null, check);

    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onApplyBankOngoingCheckError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseApplyBankOngoingCheck> responseApplyBankOngoingCheckResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // Forwards the body, which is null when Retrofit reports an unsuccessful status; a null
        // Response is sent on as null too.
        if (responseApplyBankOngoingCheckResponse != null) {
            getViewState().onApplyBankOngoingCheckSuccess(responseApplyBankOngoingCheckResponse.body());
        } else {
            getViewState().onApplyBankOngoingCheckSuccess(null);
        }

    }
}
