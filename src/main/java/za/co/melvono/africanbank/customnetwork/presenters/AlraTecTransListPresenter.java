/*
 * Runs one transaction-list request through AlraTecTransListModel and passes the outcome to the
 * view. requestTransList stores the id, may show the loading indicator, and starts the model with
 * this presenter as its listener. The model later calls onSuccess or onFailure. Both callbacks
 * hide the indicator only when BaseModel reports no pending task for the stored id, then hand the
 * body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AlraTecTransListModel;

import app.view.callbacks.AlraTecTransListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAlraTecTransList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAlraTecTransList;

@InjectViewState
public class AlraTecTransListPresenter extends BasePresenter<AlraTecTransListView> implements AlraTecTransListModel.AlraTecTransListListener {

    /**
     * Id of the latest request. A new call overwrites it, so callbacks from an earlier request
     * check pending tasks under the newer id.
     */
    public Integer requestId;

    public void requestTransList(int requestId, RequestAlraTecTransList requestObj) {
        AlraTecTransListModel model = new AlraTecTransListModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.execute(requestId, false, null, requestObj);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onAlraTecTransListFailed(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseAlraTecTransList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onAlraTecTransListReceived(response.body());
        } else {
            getViewState().onAlraTecTransListReceived(null);
        }
    }
}
