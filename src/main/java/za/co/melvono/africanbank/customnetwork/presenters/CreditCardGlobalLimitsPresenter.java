/*
 * Requests credit card global limits and reports them to a CreditCardsGlobalLimitsView.
 * requestGlobalLimits builds a GlobalLimitsModel bound to this presenter and starts the fetch. The
 * model replies through onGlobalLimitsLoaded with the Retrofit response, or through
 * onGlobalLimitsFailed with a message and an ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GlobalLimitsModel;

import app.view.callbacks.CreditCardsGlobalLimitsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditCardsGlobalLimits;

@InjectViewState
public class CreditCardGlobalLimitsPresenter extends BasePresenter<CreditCardsGlobalLimitsView>
        implements GlobalLimitsModel.GlobalLimitsListener {

    public Integer requestId;

    public void requestGlobalLimits(int requestId) {
        GlobalLimitsModel model = new GlobalLimitsModel(this);
        // requestId is stored before the model starts, so a callback that arrives during
        // fetchGlobalLimits already sees the right id for the pending-task check.
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }

        model.fetchGlobalLimits(requestId, false, null);
    }

    @Override
    public void onGlobalLimitsFailed(String message, ErrorObj error) {
        // Loading is hidden before onRequestFailed, so the view receives the two commands in that
        // order.
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        getViewState().onRequestFailed(message, error);
    }

    @Override
    public void onGlobalLimitsLoaded(Response<ResponseCreditCardsGlobalLimits> response) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        if(response != null){
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }
}
