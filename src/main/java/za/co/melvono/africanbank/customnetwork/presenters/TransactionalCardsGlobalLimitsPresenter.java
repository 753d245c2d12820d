/*
 * Loads the global limits for transactional cards, with no request object, and forwards them to
 * the view. requestGlobalLimits records the id, may show loading and calls
 * loadTransactionalCardsGlobalLimits. The model replies with a success or failure callback, each
 * of which may hide loading before reporting.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.TransactionalCardsGlobalLimitsModel;

import app.view.callbacks.TransactionalCardsGlobalLimitsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalCardsGlobalLimits;

@InjectViewState
public class TransactionalCardsGlobalLimitsPresenter extends BasePresenter<TransactionalCardsGlobalLimitsView> implements TransactionalCardsGlobalLimitsModel.Listener {

    /**
     * Written before the model call and read by both callbacks; each new request replaces the
     * value.
     */
    public Integer requestId;

    public void requestGlobalLimits(int requestId) {
        TransactionalCardsGlobalLimitsModel model = new TransactionalCardsGlobalLimitsModel(this);
        this.requestId = requestId;
        // Loading is shown only when BaseModel reports no pending task for this id.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.loadTransactionalCardsGlobalLimits(requestId, false, null);
    }

    @Override
    public void onTransactionalCardsGlobalLimitsSuccess(Response<ResponseTransactionalCardsGlobalLimits> response) {
        // Loading stays visible while another task with the same id is reported pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response, or one whose body() Retrofit returns as null, reaches the view as
        // null.
        if (response != null)
            getViewState().onTransactionalCardsGlobalLimitsReceived(response.body());
        else
            getViewState().onTransactionalCardsGlobalLimitsReceived(null);
    }

    @Override
    public void onTransactionalCardsGlobalLimitsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showError(message, error);
    }
}
