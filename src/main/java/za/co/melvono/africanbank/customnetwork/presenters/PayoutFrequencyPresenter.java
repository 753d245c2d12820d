/*
 * Fetches the payout frequencies an investment may switch to through InvestPayoutFrequencyModel
 * and sends the list or the error to InvestPayoutFrequencyView through the Moxy view state. Both
 * callbacks check the request id saved by requestInvestPayoutFrequency before they hide loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestPayoutFrequencyModel;

import app.view.callbacks.InvestPayoutFrequencyView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutFrequency;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutFrequency;

/**
 * Asks for the payout frequencies an investment can change to.
 */
@InjectViewState
public class PayoutFrequencyPresenter extends BasePresenter<InvestPayoutFrequencyView> implements InvestPayoutFrequencyModel.InvestPayoutFrequencyListener {

    /**
     * Read by both callbacks; if two requests overlap, the second id replaces the first.
     */
    public Integer requestId;

    public void requestInvestPayoutFrequency(int requestId, RequestInvestPayoutFrequency request) {
        InvestPayoutFrequencyModel model = new InvestPayoutFrequencyModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // Started after the loading check, so that check reflects only earlier tasks with this id.
        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onPayoutFrequencyFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The error goes to the view whether or not loading was hidden.
        getViewState().onInvestPayoutFrequencyError(message, errorObj);
    }

    @Override
    public void onPayoutFrequencySuccess(Response<ResponseInvestPayoutFrequency> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onInvestPayoutFrequencyLoaded(response != null ? response.body() : null);
    }
}
