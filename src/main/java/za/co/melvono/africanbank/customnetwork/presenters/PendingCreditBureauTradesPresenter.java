/*
 * Loads pending credit bureau details for an application and hands them to the view.
 * requestDetails stores the id in taskId, may show loading, and asks
 * PendingCreditBureauDetailsModel to load, with this presenter as its Listener. The model's
 * success or failure callback then checks pending tasks for taskId to decide whether to hide
 * loading. It passes the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditBureauDetailsModel;

import app.view.callbacks.PendingCreditBureauDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauDetails;

@InjectViewState
public class PendingCreditBureauTradesPresenter extends BasePresenter<PendingCreditBureauDetailsView> implements PendingCreditBureauDetailsModel.Listener {

    /**
     * Holds the id of the most recent requestDetails call, which both callbacks read.
     */
    public Integer taskId;

    public void requestDetails(final int creditApplicationId, RequestPendingCreditBureauDetails model) {
        PendingCreditBureauDetailsModel pendingCreditBureauDetails = new PendingCreditBureauDetailsModel(this);
        taskId = creditApplicationId;
        // Loading is shown only when BaseModel.existPendingTasks reports false for this id. The
        // callbacks use the same test before hiding it.
        if(!BaseModel.existPendingTasks(creditApplicationId))
            getViewState().showLoading();
        // Example: requestDetails(3, req) leads to loadPendingCreditBureauDetails(3, false, null,
        // req).
        pendingCreditBureauDetails.loadPendingCreditBureauDetails(creditApplicationId, false, null, model);
    }

    @Override
    public void onPendingCreditBureauDetailsSuccess(Response<ResponsePendingCreditBureauDetails> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response becomes a null payload on the success path. Retrofit's body() is also
        // null for a non-2xx reply.
        if (response != null)
            getViewState().onPendingCreditBureauDetailsSuccess(response.body());
        else
            getViewState().onPendingCreditBureauDetailsSuccess(null);
    }

    @Override
    public void onPendingCreditBureauDetailsFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // Failures go to the view's error method, not its success method, so the view can tell the
        // outcomes apart by which method is called.
        getViewState().onPendingCreditBureauDetailsError(errorMessage, error);
    }
}
