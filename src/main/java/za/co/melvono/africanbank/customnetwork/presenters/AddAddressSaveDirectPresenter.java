/*
 * Saves an address directly by running an AddAddressSaveDirectTask and relaying its outcome to the
 * view. submitAddressSaveDirect records the tag, shows the loader when BaseModel has no pending
 * tasks for that tag, and calls execute on the task. The task reports to this presenter's Listener
 * methods. Those methods hide the loader under the same check and then call onResponseReceived or
 * onRequestFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AddAddressSaveDirectTask;

import app.view.callbacks.AddAddressSaveDirectView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddAddressSaveDirect;

@InjectViewState
public class AddAddressSaveDirectPresenter extends BasePresenter<AddAddressSaveDirectView> implements AddAddressSaveDirectTask.Listener {

    public Integer requestId;

    public void submitAddressSaveDirect(int tag, RequestAddAddressSaveDirect request) {
        AddAddressSaveDirectTask tasker = new AddAddressSaveDirectTask(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        // Unlike the model-based presenters, the request goes through the task's execute method
        // with the same four arguments.
        tasker.execute(tag, false, null, request);
    }

    @Override
    public void onSaveAddressSuccess(Response<ResponseAddAddressSaveDirect> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The body is forwarded as null when the Response itself is null.
        if(response != null)
             getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }

    @Override
    public void onSaveAddressFailed(String violation, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(violation, error);
    }
}
