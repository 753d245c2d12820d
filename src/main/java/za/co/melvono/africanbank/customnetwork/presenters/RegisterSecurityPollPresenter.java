/*
 * Sends a security poll registration request and passes the outcome to the view. startSecurityPoll
 * stores the task id, shows loading when BaseModel.existPendingTasks(taskId) is false, optionally
 * builds a header map, and hands the request to a new RegisterSecurityPollModel that calls back
 * into this presenter. onSuccess and onFailure repeat the same pending-task check before hiding
 * loading, then call the matching view method.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterSecurityPollModel;

import app.view.callbacks.RegisterSecurityPollView;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityPoll;

@InjectViewState
public class RegisterSecurityPollPresenter extends BasePresenter<RegisterSecurityPollView> implements RegisterSecurityPollModel.RegisterSecurityPollCallback {
    /**
     * Boxed, so it is null until startSecurityPoll runs; each start overwrites it, and the
     * callbacks check whichever id was stored last.
     */
    public Integer taskId;

    @Override
    public void onSuccess(Response<ResponseRegisterSecurityPoll> resp) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response is still reported as loaded, with a null body, so the view's handler has
        // to accept null.
        if(resp != null) {
            getViewState().onRegisterSecurityPollLoaded(resp.body());
        }else{
            getViewState().onRegisterSecurityPollLoaded(null);
        }
    }

    @Override
    public void onFailure(String s, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRegisterSecurityPollError(s, error);
    }

    public void startSecurityPoll(int taskId, RequestRegisterSecurityPoll model, String sessionIdForRedirection) {

        RegisterSecurityPollModel registerSecurityPollModel = new RegisterSecurityPollModel(RegisterSecurityPollPresenter.this);

        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // Sends the session id in the ITSAPP-USER header when one is given
        HashMap<String, String> headers = null;
        // Null and empty strings both leave headers null, so the model receives no header map at
        // all.
        if (sessionIdForRedirection != null && !sessionIdForRedirection.isEmpty()) {
            headers = new HashMap<String, String>() {{
                put("ITSAPP-USER", sessionIdForRedirection);
            }};
        }

        registerSecurityPollModel.fetchRegisterSecurityPoll(taskId, false, headers, model);
    }
}
