/*
 * Joins a pocket by passing a RequestJoinPocket to JoinPocketModel.load and reporting the outcome
 * to JoinPocketView. The presenter implements JoinPocketModel.Callback2 and passes itself to a new
 * model on each run, so onSuccess and onFailure below are called by that model.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.JoinPocketModel;

import app.view.callbacks.JoinPocketView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestJoinPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinPocket;

@InjectViewState
public class JoinPocketPresenter extends BasePresenter<JoinPocketView> implements JoinPocketModel.Callback2 {
    /**
     * Set by run before load is called; onSuccess and onFailure use it for the pending-task check
     * that decides whether to hide the loader.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseJoinPocket> result) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        // A null Response is passed on to the view as null rather than dropped.
        if (result != null) {
            getViewState().onJoinPocketReceived(result.body());
        } else {
            getViewState().onJoinPocketReceived(null);
        }
    }

    @Override
    public void onFailure(String errorMsg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onJoinPocketFailed(errorMsg,errorObj);
    }

    public void run(int requestId, RequestJoinPocket requestJoinPocket) {
        JoinPocketModel model = new JoinPocketModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.load(requestId, false, null, requestJoinPocket);
    }
}
