/*
 * Sends an application move request and shows the result. Instead of implementing the listener
 * itself, the presenter holds a final anonymous RegisterApplicationMoveCallback in a field and
 * hands it to each new RegisterApplicationMoveModel. moveApplication stores the task id, shows
 * loading when no task with that id is pending, and calls send. The callback later hides loading
 * under the same test and forwards the body, null, or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterApplicationMoveModel;

import app.view.callbacks.RegisterApplicationMoveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterApplicationMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterApplicationMove;

@InjectViewState
public class RegisterApplicationMovePresenter extends BasePresenter<RegisterApplicationMoveView> {

    public Integer taskId;

    /**
     * Created once per presenter and reused by every model. Its methods read the taskId field at
     * reply time, not the id the request was sent with.
     */
    public final RegisterApplicationMoveModel.RegisterApplicationMoveCallback callback = new RegisterApplicationMoveModel.RegisterApplicationMoveCallback() {
        @Override
        public void onSuccess(Response<ResponseRegisterApplicationMove> responseGetSessionInfo) {
            if(!BaseModel.existPendingTasks(taskId)){
                getViewState().hideLoading();
            }
            if(null != responseGetSessionInfo)
                getViewState().showApplicationMove(responseGetSessionInfo.body());
            else
                getViewState().showApplicationMove(null);
        }

        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            if(!BaseModel.existPendingTasks(taskId)){
                getViewState().hideLoading();
            }
            getViewState().showError(message,errorObj);
        }
    };

    public void moveApplication(int task, RequestRegisterApplicationMove data){
        RegisterApplicationMoveModel model = new RegisterApplicationMoveModel(callback);
        this.taskId = task;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        model.send(taskId, false, null, data);

    }

}
