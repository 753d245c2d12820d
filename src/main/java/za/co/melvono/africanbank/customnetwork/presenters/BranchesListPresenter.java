/*
 * Loads the branch list through BranchesListModel and passes the outcome to the view state.
 * loadBranches stores the requestId, shows loading and calls fetch without a request body. The
 * model answers through onBranchesListResponse or onBranchesListError, and both hide loading once
 * no task for that id is pending.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BranchesListModel;

import app.view.callbacks.BranchesListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBranchesList;

@InjectViewState
public class BranchesListPresenter extends BasePresenter<BranchesListView>
        implements BranchesListModel.Listener {

    /**
     * The latest id is read by both callbacks; each load overwrites it.
     */
    public Integer requestId;

    public void loadBranches(int requestId) {
        BranchesListModel model = new BranchesListModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null);
    }

    @Override
    public void onBranchesListResponse(Response<ResponseBranchesList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response reaches onBranchesList as a null body rather than as a failure.
        if (response != null) {
            getViewState().onBranchesList(response.body());
        } else {
            getViewState().onBranchesList(null);
        }
    }

    @Override
    public void onBranchesListError(String errorMessage, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onBranchesListFailed(errorMessage, errorCause);
    }
}
