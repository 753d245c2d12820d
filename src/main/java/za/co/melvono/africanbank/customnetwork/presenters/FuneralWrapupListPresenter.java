/*
 * Fetches the funeral wrap-up list and delivers it to the view. submitFuneralWrapupList keeps the
 * id, shows loading if no task with that id is pending, and calls sendRequest on a new
 * FuneralWrapupListModel whose ResultListener is this presenter. onSuccess or onFailure later
 * clears loading when BaseModel reports nothing pending for the id, then forwards the list body or
 * the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralWrapupListModel;

import app.view.callbacks.FuneralWrapupListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWrapupList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWrapupList;

@InjectViewState
public class FuneralWrapupListPresenter extends BasePresenter<FuneralWrapupListView> implements FuneralWrapupListModel.ResultListener {

    public Integer requestId;

    public void submitFuneralWrapupList(int requestId, RequestFuneralWrapupList requestObj) {
        FuneralWrapupListModel model = new FuneralWrapupListModel(this);
        this.requestId = requestId;
        // Skipping showLoading when a task with this id is already pending avoids a second loading
        // call for overlapping submits.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.sendRequest(requestId, false, null, requestObj);
    }

    @Override
    public void onFailure(String error, ErrorObj dataError) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The failure still reaches the view even when loading stays visible because another task
        // with the id is pending.
        getViewState().onFuneralWrapupListFailed(error, dataError);
    }

    @Override
    public void onSuccess(Response<ResponseFuneralWrapupList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onFuneralWrapupListReceived(response.body());
        } else {
            getViewState().onFuneralWrapupListReceived(null);
        }
    }
}
