/*
 * Saves application indicators and relays the result to the view state. Instead of implementing
 * the model's listener itself, the presenter keeps one anonymous Listener in a field.
 * saveApplicationIndicators stores the task id, may show loading, and hands that listener to a new
 * SaveApplicationIndicatorsModel. The listener's callbacks hide loading under the same
 * pending-task check and forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SaveApplicationIndicatorsModel;

import app.view.callbacks.SaveApplicationIndicatorsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveApplicationIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveApplicationIndicators;

@InjectViewState
public class SaveApplicationIndicatorsPresenter extends BasePresenter<SaveApplicationIndicatorsView> {

    /**
     * Created once per presenter and shared by every model that saveApplicationIndicators builds.
     * It reads taskId and getViewState from the enclosing presenter when it is called, not when it
     * is created.
     */
    public final SaveApplicationIndicatorsModel.Listener callback = new SaveApplicationIndicatorsModel.Listener() {
        @Override
        public void onSuccess(Response<ResponseSaveApplicationIndicators> response) {
            if(!BaseModel.existPendingTasks(taskId)){
                getViewState().hideLoading();
            }
            // A null Response and a null Retrofit body() are both forwarded to the view as null.
            if (response != null) {
                getViewState().onResponseReceived(response.body());
            } else {
                getViewState().onResponseReceived(null);
            }
        }

        @Override
        public void onFailure(String error, ErrorObj errorObj) {
            if(!BaseModel.existPendingTasks(taskId)){
                getViewState().hideLoading();
            }
            getViewState().onRequestFailed(error,errorObj);
        }
    };

    /**
     * It is declared after the listener, but the listener reads it only inside its callbacks, so
     * it holds the latest assigned id by then.
     */
    public Integer taskId;


    public void saveApplicationIndicators(int taskId,RequestSaveApplicationIndicators requestSaveApplicationIndicators) {
        // The shared listener field is passed here, not this presenter.
        SaveApplicationIndicatorsModel model = new SaveApplicationIndicatorsModel(callback);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        model.load(taskId,false,null,requestSaveApplicationIndicators);
    }
}
