/*
 * Requests consent-poll results for a GetConsentPollView, with the presenter as the
 * GetConsentPollModel listener. requestConsentPoll always lets the loading indicator show, while
 * pollConsent can skip it. Both callbacks hide loading when existPendingTasks is false for
 * lastRequestId, then pass the body to showConsentPoll or the error to showError.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GetConsentPollModel;

import app.view.callbacks.GetConsentPollView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

@InjectViewState
public class GetConsentPollPresenter extends BasePresenter<GetConsentPollView> implements GetConsentPollModel.GetConsentPollListener{
    public Integer lastRequestId;

    public void requestConsentPoll(int requestId, RequestGetConsentPoll requestGetConsentPoll) {
        pollConsent(requestId, requestGetConsentPoll, true);
    }

    /**
     * With addLoading false, showLoading is skipped even when existPendingTasks returns false, yet
     * the callbacks may still call hideLoading. For example, pollConsent(5, req, false) sets
     * lastRequestId to 5 and sends the request without showing loading.
     */
    public void pollConsent(int requestId, RequestGetConsentPoll requestGetConsentPoll, boolean addLoading) {
        GetConsentPollModel abContractsModel = new GetConsentPollModel(this);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId) && addLoading)
            getViewState().showLoading();
        abContractsModel.sendRequest(requestId, false, null, requestGetConsentPoll);
    }

    @Override
    public void onGetConsentPollResponse(Response<ResponseGetConsentPoll> response) {
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        if (response != null)
            getViewState().showConsentPoll(response.body());
        else getViewState().showConsentPoll(null);
    }

    @Override
    public void onGetConsentPollFailed(String requestId, ErrorObj error) {
        if (!BaseModel.existPendingTasks(this.lastRequestId))
            getViewState().hideLoading();
        getViewState().showError(requestId, error);
    }
}
