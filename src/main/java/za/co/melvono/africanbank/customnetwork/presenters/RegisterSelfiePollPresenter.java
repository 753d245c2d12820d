/*
 * Registers a selfie poll and passes the result to the view through a listener field rather than
 * through the presenter itself. startSelfiePoll stores the task id and gives the listener to a new
 * RegisterSelfiePollModel. The listener's callbacks hide loading when
 * BaseModel.existPendingTasks(taskId) is false, then call onRegisterSelfiePollSuccess or
 * onRegisterSelfiePollError.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterSelfiePollModel;

import app.view.callbacks.RegisterSelfiePollView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSelfiePoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSelfiePoll;

@InjectViewState
public class RegisterSelfiePollPresenter extends BasePresenter<RegisterSelfiePollView> {
    public Integer taskId;

    /**
     * Final, so every model built by startSelfiePoll gets this same object; its callbacks read the
     * presenter's taskId field at call time, not a copy.
     */
    public final RegisterSelfiePollModel.Listener listener = new RegisterSelfiePollModel.Listener() {
        @Override
        public void onFailure(String error, ErrorObj errors) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }

            getViewState().onRegisterSelfiePollError(error, errors);
        }

        @Override
        public void onSuccess(Response<ResponseRegisterSelfiePoll> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // A null response is passed on as a null body, so the view must handle null.
            if(response != null) {
                getViewState().onRegisterSelfiePollSuccess(response.body());
            }else{
                getViewState().onRegisterSelfiePollSuccess(null);
            }
        }
    };

    public void startSelfiePoll(int taskId, RequestRegisterSelfiePoll model) {
        RegisterSelfiePollModel registerSelfiePollModel = new RegisterSelfiePollModel(listener);
        this.taskId = taskId;
        BaseModel.existPendingTasks(taskId);

        // Passes null headers, unlike the security poll start, which may send a header map.
        registerSelfiePollModel.load(taskId, false, null, model);
    }
}
