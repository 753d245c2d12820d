/*
 * Performs the first login step and relays the reply to the view, optionally sending an action as
 * a request header. requestCustomLoginFirst stores the task id and shows loading unless BaseModel
 * reports a pending task for it. It builds a header map only when an action is given, then fetches
 * through a model that calls onSuccess or onFailure. Both callbacks check the stored id before
 * hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CustomLoginFirstModel;

import app.view.callbacks.CustomLoginFirstView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCustomLoginFirst;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomLoginFirst;

@InjectViewState
public class CustomLoginFirstPresenter extends BasePresenter<CustomLoginFirstView> implements CustomLoginFirstModel.CustomLoginFirstListener {

    public Integer taskId;

    public void requestCustomLoginFirst(int taskId, RequestCustomLoginFirst mRequestObj, String action) {
        CustomLoginFirstModel mModel = new CustomLoginFirstModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Stays null when the action is null or empty, so the model is then given no header map at
        // all.
        HashMap<String, String> headerParamsMap = null;
        // A non-empty action is sent as the value of the header.
        if (action != null && !action.isEmpty()) {
            // Double-brace initialisation creates an anonymous HashMap subclass that holds a
            // reference to this presenter; action can be used inside it because the parameter is
            // never reassigned.
            headerParamsMap = new HashMap<String, String>() {{
                put("JSC", action);
            }};
        }
        mModel.fetch(taskId, false, headerParamsMap, mRequestObj);
    }

    @Override
    public void onSuccess(Response<ResponseCustomLoginFirst> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        if (response != null) {
            getViewState().onCustomLoginFirstReceived(response.body());
        } else {
            getViewState().onCustomLoginFirstReceived(null);
        }
    }

    @Override
    public void onFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Failures go to the view's general showError method, not to a login-specific one.
        getViewState().showError(s, errorObj);
    }
}
