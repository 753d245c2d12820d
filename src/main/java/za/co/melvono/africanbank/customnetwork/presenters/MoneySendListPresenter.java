/*
 * Loads the money-send list for a Moxy view. loadList creates a MoneySendListModel listening on
 * this presenter, keeps the request id and starts the load with the caller's RequestMoneySendList.
 * It shows loading when BaseModel.existPendingTasks is false for that id. onSuccess and onFailure
 * hide loading under the same check, then deliver the body, or the error message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.MoneySendListModel;

import app.view.callbacks.MoneySendListView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendList;

@InjectViewState
public class MoneySendListPresenter extends BasePresenter<MoneySendListView> implements MoneySendListModel.Listener {

    /**
     * Id of the latest loadList call; each call replaces it, so callbacks from an earlier call
     * test the newer id.
     */
    public Integer requestId;

    public MoneySendListPresenter() {
    }

    public void loadList(int requestId, RequestMoneySendList request) {
        MoneySendListModel model = new MoneySendListModel(this);
        this.requestId = requestId;

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.load(requestId, false, null,request);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onMoneySendListError(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseMoneySendList> response) {
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onMoneySendListLoaded(response.body());
        } else {
            // A missing response still counts as loaded, with a null body.
            getViewState().onMoneySendListLoaded(null);
        }
    }
}
