/*
 * Sends a RequestJoinBravitia through JoinBravitiaModel.startRequest and forwards the result to
 * JoinBravitiaView. run records the id and shows the loader only when no task for that id is
 * already pending. Each of the callback's two methods hides the loader once no task for the stored
 * id remains, then calls the view's matching received or failed method.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.JoinBravitiaModel;

import app.view.callbacks.JoinBravitiaView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestJoinBravitia;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinBravitia;

/**
 * Presenter for joining a bravitia; the model reports through the callback field, whose failure
 * method is named onFailed.
 */
@InjectViewState
public class JoinBravitiaPresenter extends BasePresenter<JoinBravitiaView> {
    /**
     * Written by run before startRequest is called, so it is already set whenever a callback fires
     * for that request.
     */
    public Integer requestId;

    public final JoinBravitiaModel.JoinBravitiaListener callback = new JoinBravitiaModel.JoinBravitiaListener() {
        @Override
        public void onFailed(String errorMsg, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onJoinBravitiaFailed(errorMsg, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseJoinBravitia> result) {
            // If BaseModel still reports a pending task for the id, the loader stays visible and
            // only the result is delivered.
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            if (result != null) {
                getViewState().onJoinBravitiaReceived(result.body());
            } else {
                getViewState().onJoinBravitiaReceived(null);
            }
        }
    };

    public void run(int requestId, RequestJoinBravitia requestJoinBravitia) {
        JoinBravitiaModel model = new JoinBravitiaModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.startRequest(requestId, false, null, requestJoinBravitia);
    }
}
