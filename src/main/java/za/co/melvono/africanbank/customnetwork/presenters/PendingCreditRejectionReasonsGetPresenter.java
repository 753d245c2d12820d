/*
 * Retrieves rejection reasons for a pending credit and passes them to the bound view.
 * submitRejectionReasons saves the task id, decides whether to show loading from
 * BaseModel.existPendingTasks, and starts the request on a fresh model. That model uses this
 * presenter as its callback. On success or failure, loading is hidden under the same condition,
 * then the body or error is forwarded. Since taskId is a single field, overlapping submits share
 * whichever id was stored last.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditRejectionReasonsModel;

import app.view.callbacks.PendingCreditRejectionReasonsGetView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRejectReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsGet;

@InjectViewState
public class PendingCreditRejectionReasonsGetPresenter extends BasePresenter<PendingCreditRejectionReasonsGetView> implements PendingCreditRejectionReasonsModel.PendingCreditRejectionReasonsCallback {

    /**
     * Null until submitRejectionReasons runs; both callbacks read it.
     */
    public Integer taskId;

    public void submitRejectionReasons(int taskId, RequestRejectReasons request) {
        PendingCreditRejectionReasonsModel model = new PendingCreditRejectionReasonsModel(this);
        // Set before the fetch so that the loading check and the later hide use the same id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetchPendingCreditRejectionReasons(taskId, false, null, request);
    }

    @Override
    public void onPendingCreditRejectionReasonsSuccess(Response<ResponsePendingCreditRejectionReasonsGet> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Whether the Response is present or not, the view gets one call, with null when it is
        // absent.
        if (response != null) {
            getViewState().onPendingCreditRejectionReasonsGet(response.body());
        } else {
            getViewState().onPendingCreditRejectionReasonsGet(null);
        }
    }

    @Override
    public void onPendingCreditRejectionReasonsFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Forwards the failure unchanged after any hide.
        getViewState().onPendingCreditRejectionReasonsFailure(errorMessage, error);
    }
}
