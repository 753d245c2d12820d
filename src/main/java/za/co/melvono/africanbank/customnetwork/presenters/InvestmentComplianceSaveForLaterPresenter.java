/*
 * Sends a save-for-later request for an investment compliance form and relays the outcome to the
 * Moxy view. saveForLater stores the request id, shows loading unless BaseModel reports a pending
 * task for that id, and starts InvestmentComplianceSaveForLaterRequest with this presenter as its
 * callback. The success and error callbacks hide loading under the same pending-task check, then
 * pass the response body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import mvpviews.InvestmentComplianceSaveForLaterMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import networkrequests.InvestmentComplianceSaveForLaterRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentComplianceSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveForLater;

@InjectViewState
public class InvestmentComplianceSaveForLaterPresenter extends BasePresenter<InvestmentComplianceSaveForLaterMvpView> implements InvestmentComplianceSaveForLaterRequest.Callback {
    /**
     * Id of the latest call, read by both callbacks; each saveForLater overwrites it, so a
     * callback from an earlier call checks the newest id. Null until the first call.
     */
    public Integer requestId;

    public void saveForLater(int requestId, RequestInvestmentComplianceSaveForLater request) {
        InvestmentComplianceSaveForLaterRequest request1 = new InvestmentComplianceSaveForLaterRequest(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request1.execute(requestId, false, null, request);
    }

    @Override
    public void onSaveForLaterSuccess(Response<ResponseInvestmentComplianceSaveForLater> response) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        // Retrofit's body() is null for unsuccessful responses, so the view must accept null from
        // either branch.
        if(response != null){
            getViewState().onInvestmentComplianceSaveForLaterSuccess(response.body());
        }else{
            getViewState().onInvestmentComplianceSaveForLaterSuccess(null);
        }
    }

    @Override
    public void onSaveForLaterError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestmentComplianceSaveForLaterFailed(errorMessage, error);
    }
}
