/*
 * Loads the list of pending processes and relays it to a PendingProcessesView.
 * loadPendingProcessesList takes only a transaction id and no request body. It stores the id,
 * shows loading unless BaseModel reports a pending task for it, and has a new
 * PendingProcessesListModel load. The model replies through onSuccess or onFailure, which hide
 * loading under the same check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingProcessesListModel;

import app.view.callbacks.PendingProcessesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingProcessesList;

@InjectViewState
public class PendingProcessesListPresenter extends BasePresenter<PendingProcessesView> implements PendingProcessesListModel.Callback2 {

    /**
     * Read by both callbacks. A later load overwrites it, so a reply to an earlier load is checked
     * against the newer id.
     */
    public Integer requestId;


    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPendingProcessesFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponsePendingProcessesList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // body() may be null for an unsuccessful call, and that null is passed on unchanged.
            ResponsePendingProcessesList responsePendingProcessesList = response.body();
            getViewState().onPendingProcessesLoaded(responsePendingProcessesList);
        } else {
            getViewState().onPendingProcessesLoaded(null);
        }
    }
    public void loadPendingProcessesList(int idTransaction) {
        PendingProcessesListModel model = new PendingProcessesListModel(PendingProcessesListPresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        model.load(idTransaction,false,null);
    }
}
