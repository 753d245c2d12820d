/*
 * Submits a RequestMileLinNew through MileLinModel.fetch and reports the reply to MileLinNewView.
 * loadMileLinNew stores the id and starts the fetch with this presenter as the MileLinListener.
 * onSuccess and onFailure hide loading only when BaseModel.existPendingTasks returns false for
 * that id. They then call showMileLin with the body, or onFailure with the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MileLinModel;

import app.view.callbacks.MileLinNewView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMileLinNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMileLinNew;

@InjectViewState
public class MileLinNewPresenter extends BasePresenter<MileLinNewView>  implements MileLinModel.MileLinListener{
    /**
     * Only the latest id is kept, and both callbacks use it for the pending-task check.
     */
    public Integer requestId;

    public MileLinNewPresenter() {
    }

    public void loadMileLinNew(int id, RequestMileLinNew requestBreakNew) {

        MileLinModel model = new MileLinModel(this);
        // The id is recorded before fetch so that a callback made during the fetch call checks
        // this id.
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        model.fetch(id, false, null,requestBreakNew);
    }


    @Override
    public void onSuccess(Response<ResponseMileLinNew> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // showMileLin receives null both for a missing response and for a Retrofit response whose
        // body() is null.
        if (response != null)
            getViewState().showMileLin(response.body());
        else
            getViewState().showMileLin(null);
    }


    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onFailure(message, error);
    }
}
