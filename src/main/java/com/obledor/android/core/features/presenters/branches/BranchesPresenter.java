/*
 * Loads the branch list for a view. getBranches checks the input, records its component tag, shows
 * loading and asks a BranchesModel. The model answers through the two listener callbacks, which
 * hide loading and hand the result to the view. cleanCacheBranches removes the cached network
 * response stored under the branches path.
 */
package com.obledor.android.core.features.presenters.branches;

import app.network.models.AppResources;
import app.network.models.BranchesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.branches.BranchesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class BranchesPresenter<T extends BranchesView> extends BasePresenter<T> implements BranchesModel.BranchesListener {

    private static final String TAG = BranchesPresenter.class.getSimpleName();
    /**
     * Tag of the most recent request; the callbacks use it to decide whether the loading indicator
     * may be hidden.
     */
    private Integer componentTag;

    public BranchesPresenter() {
    }

    public void cleanCacheBranches() {
        NetworkService.cleanResponseFromCache("public/branches");
    }

    public void getBranches(BaseInput input) {
        // A null input is answered at once with error code "5" through the view's failure method,
        // without touching the loading indicator.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onBranchesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        BranchesModel branchesModel = new BranchesModel(this);
        // Loading is toggled only when BaseModel.existPendingTasks reports nothing outstanding for
        // this tag, so requests that share a tag do not each show it.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        branchesModel.getBranches(input);
    }


    @Override
    public void onBranchesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onBranchesFailed(message, errorObj);
    }

    @Override
    public void onBranchesSuccess(Response<ResponseBranches> branchesModel) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A null Response is passed on as a null body rather than skipped.
        if (branchesModel != null) {
            getViewState().onBranchesSuccess(branchesModel.body());
        } else {
            getViewState().onBranchesSuccess(null);
        }
    }

}
