/*
 * Requests user-close details through UserCloseDetailsModel and relays the outcome to the view.
 * requestUserClose stores the id, shows loading unless BaseModel has tasks pending for it, and
 * starts fetchUserCloseDetails with the presenter as listener. onUserCloseDetailsLoaded and
 * onUserCloseDetailsFailed hide loading under the same check, then call onDetailsUserClose or
 * onDetailsUserCloseFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.UserCloseDetailsModel;

import app.view.callbacks.DetailsUserCloseView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsUserClose;

@InjectViewState
public class DetailsUserClosePresenter extends BasePresenter<DetailsUserCloseView> implements UserCloseDetailsModel.UserCloseDetailsListener {


    /**
     * Read by both callbacks, so requestUserClose must set it first, and a later request
     * overwrites it.
     */
    public Integer requestId;

    @Override
    public void onUserCloseDetailsLoaded(Response<ResponseDetailsUserClose> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // Either a null response or a null body yields onDetailsUserClose(null).
        if (response != null) {
            getViewState().onDetailsUserClose(response.body());
        } else {
            getViewState().onDetailsUserClose(null);
        }
    }

    @Override
    public void onUserCloseDetailsFailed(String message, ErrorObj jsonElement) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onDetailsUserCloseFailed(message, jsonElement);
    }

    public void requestUserClose(int requestId, RequestDetailsUserClose request) {
        UserCloseDetailsModel userCloseDetailsModel = new UserCloseDetailsModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        userCloseDetailsModel.fetchUserCloseDetails(requestId, false, null, request);
    }

}
