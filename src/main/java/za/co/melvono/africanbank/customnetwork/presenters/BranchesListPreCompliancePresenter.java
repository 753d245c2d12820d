/*
 * Loads the pre-compliance branch list through CreditPreComplianceBranchesModel and relays it to
 * the view state. loadBranches takes only a requestId and sends no request body. The model calls
 * onBranchesLoaded or onError, and each of these hides loading once no task for the id is pending
 * before passing on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditPreComplianceBranchesModel;

import app.view.callbacks.CreditPreComplianceBranchesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceBranchesList;

@InjectViewState
public class BranchesListPreCompliancePresenter extends BasePresenter<CreditPreComplianceBranchesListView>
        implements CreditPreComplianceBranchesModel.CreditPreComplianceBranchesListener {

    /**
     * Stays null until loadBranches runs; the callbacks read it.
     */
    public Integer requestId;

    @Override
    public void onBranchesLoaded(Response<ResponseCreditPreComplianceBranchesList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response is forwarded as a null list body, not as an error.
        if (response != null) {
            getViewState().onCreditPreComplianceBranchesList(response.body());
        } else {
            getViewState().onCreditPreComplianceBranchesList(null);
        }
    }

    @Override
    public void onError(String errorMessage, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditPreComplianceBranchesListFailed(errorMessage, errorCause);
    }

    public void loadBranches(int requestId) {
        CreditPreComplianceBranchesModel model = new CreditPreComplianceBranchesModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // Sent with null headers and a false flag.
        model.fetchBranches(requestId, false, null);
    }
}
