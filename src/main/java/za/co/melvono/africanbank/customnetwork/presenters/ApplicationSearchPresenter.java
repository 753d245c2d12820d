/*
 * Searches private applications and displays the result through a PendingApplicationView.
 * submitSearch records the tag, shows the loader when BaseModel reports no pending tasks for it,
 * and calls load on a new PrivateApplicationSearchModel with this presenter as callback. On
 * success the body goes to showPendingApplication, and on failure the error goes to
 * onApplicationSearchFailed. Before either, the loader is hidden under the same check on
 * requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PrivateApplicationSearchModel;

import app.view.callbacks.PendingApplicationView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;

@InjectViewState
public class ApplicationSearchPresenter extends BasePresenter<PendingApplicationView> implements PrivateApplicationSearchModel.PrivateApplicationSearchCallback {

    /**
     * This is the tag of the latest submitSearch, which the callbacks use for the pending-task
     * check.
     */
    public Integer requestId;

    public void submitSearch(int tag, RequestPrivateApplicationSearch request) {
        PrivateApplicationSearchModel tasker = new PrivateApplicationSearchModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        tasker.load(tag, false, null, request);
    }

    @Override
    public void onPrivateApplicationSearchSuccess(Response<ResponsePendingApplication> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // showPendingApplication must accept null, which it receives when no Response arrived or
        // when body() is null.
        if(response != null)
             getViewState().showPendingApplication(response.body());
        else
            getViewState().showPendingApplication(null);
    }

    @Override
    public void onPrivateApplicationSearchFailure(String violation, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onApplicationSearchFailed(violation, error);
    }
}
