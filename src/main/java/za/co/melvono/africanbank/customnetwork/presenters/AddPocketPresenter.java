/*
 * Adds a pocket by passing the request to a new AddPocketModel with this presenter as its
 * Listener. submitPocket stores the tag and conditionally shows the loader. onPocketAdded and
 * onAddPocketFailed hide the loader only when BaseModel reports no pending tasks for the stored
 * tag. They then send the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AddPocketModel;

import app.view.callbacks.AddPocketView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddPocket;

@InjectViewState
public class AddPocketPresenter extends BasePresenter<AddPocketView> implements AddPocketModel.Listener {

    /**
     * This field is overwritten by each submitPocket call, and the callbacks read it.
     */
    public Integer requestId;

    public void submitPocket(int tag, RequestAddPocket request) {
        AddPocketModel tasker = new AddPocketModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        tasker.fetchAddPocket(tag, false, null, request);
    }

    @Override
    public void onAddPocketFailed(String violation, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(violation, error);
    }

    @Override
    public void onPocketAdded(Response<ResponseAddPocket> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // When the Response is null, the view receives null instead of a body.
        if(response != null)
             getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }
}
