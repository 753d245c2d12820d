/*
 * Resumes the first-login passport process for a Moxy view, with the presenter acting as its own
 * request callback. resumeProcess stores the id and shows loading when BaseModel reports no
 * pending tasks for it. It then executes a FirstLoginPassportResumeProcessRequest without a body.
 * Both callbacks apply the same pending-task check before hiding loading, then report the outcome
 * to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.FirstLoginPassportResumeProcessMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.FirstLoginPassportResumeProcessRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;

@InjectViewState
public class FirstLoginPassportResumeProcessPresenter extends BasePresenter<FirstLoginPassportResumeProcessMvpView> implements FirstLoginPassportResumeProcessRequest.Callback {

    /**
     * Id from the last resumeProcess call, checked by both callbacks.
     */
    public Integer requestId;

    @Override
    public void onFailure(String errorMessage, ErrorObj e) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onResumeProcessFailed(errorMessage, e);
    }

    public void resumeProcess(int requestId) {
        FirstLoginPassportResumeProcessRequest request = new FirstLoginPassportResumeProcessRequest(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseFirstLoginResumeProcess> response) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // If no Response is delivered, onResumeProcessLoaded receives null instead of reaching the
        // failure path.
        if(response != null)
            getViewState().onResumeProcessLoaded(response.body());
        else
            getViewState().onResumeProcessLoaded(null);
    }
}
