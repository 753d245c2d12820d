/*
 * Sends a being-reviewed-skip request through InvestBeingReviewedSkipModel and turns the result
 * into calls on the view state. submitBeingReviewedSkip records the id, may show the loading
 * indicator, and hands the request to a new model. The model later calls back onSuccess or
 * onFailure on this presenter. Both callbacks hide the indicator only when BaseModel reports no
 * pending tasks for the stored id, and then forward the outcome.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestBeingReviewedSkipModel;

import app.view.callbacks.InvestBeingReviewedSkipView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;

@InjectViewState
public class InvestBeingReviewedSkipPresenter extends BasePresenter<InvestBeingReviewedSkipView> implements InvestBeingReviewedSkipModel.ResultListener {

    /**
     * Each submit call writes this and both callbacks read it, so a callback checks the id of the
     * most recent submit, which is not always the request that answered.
     */
    public Integer pendingRequestId;

    public void submitBeingReviewedSkip(int id, RequestInvestBeingReviewedSkip requestObj) {
        InvestBeingReviewedSkipModel task = new InvestBeingReviewedSkipModel(this);
        pendingRequestId = id;
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        task.sendRequest(id, false, null, requestObj);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestBeingReviewedSkipError(errorMessage, errorCode);
    }

    @Override
    public void onSuccess(Response<ResponseInvestBeingReviewedSkip> responseObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        if (responseObj != null) {
            getViewState().onInvestBeingReviewedSkipLoaded(responseObj.body());
        } else {
            getViewState().onInvestBeingReviewedSkipLoaded(null);
        }
    }

}
