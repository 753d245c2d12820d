/*
 * Fetches funeral-insurance bank branches through FuneralInsuranceBankBranchesModel and reports
 * them to the view. requestFuneralInsuranceBankBranches stores the id, shows loading, and starts
 * the fetch on a new model. That model is built around responseCallback, which hides loading once
 * existPendingTasks is false for the stored id. The callback then forwards either the error or the
 * body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceBankBranchesModel;

import app.view.callbacks.FuneralInsuranceBankBranchesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceBankBranches;

@InjectViewState
public class FuneralInsuranceBankBranchesPresenter extends BasePresenter<FuneralInsuranceBankBranchesView> {

    /**
     * Replaced on every request, so the callback tests the newest id. It is null before the first
     * one.
     */
    public Integer requestId;

    /**
     * Not final: a new model takes the listener this field holds at the moment
     * requestFuneralInsuranceBankBranches runs.
     */
    public FuneralInsuranceBankBranchesModel.FuneralInsuranceBankBranchesListener responseCallback = new FuneralInsuranceBankBranchesModel.FuneralInsuranceBankBranchesListener() {

        @Override
        public void onFuneralInsuranceBankBranchesFailed(String message, ErrorObj error) {
            if(!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onFuneralInsuranceBankBranchesError(message, error);
        }

        @Override
        public void onFuneralInsuranceBankBranchesLoaded(Response<ResponseFuneralInsuranceBankBranches> response) {
            if(!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // The view gets null when the response is null and also when body() is null, as it is
            // for an unsuccessful Retrofit reply.
            if(response != null) {
                getViewState().onFuneralInsuranceBankBranchesSuccess(response.body());
            } else {
                getViewState().onFuneralInsuranceBankBranchesSuccess(null);
            }
        }
    };

    /**
     * Needs only an id; the model is called with it plus fixed false and null arguments.
     */
    public void requestFuneralInsuranceBankBranches(final int requestId) {
        final FuneralInsuranceBankBranchesModel model = new FuneralInsuranceBankBranchesModel(this.responseCallback);
        this.requestId = requestId;
        // Loading is shown only when existPendingTasks is false for the id. The check runs before
        // the fetch starts.
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchFuneralInsuranceBankBranches(requestId, false, null);
    }
}
