/*
 * Fetches a POPIA poll through PopiaPollModel and hands the outcome to the view. poll stores the
 * request id and calls fetch with the final listener field. The listener's onSuccess and onFailure
 * each hide loading when BaseModel.existPendingTasks is false for that id, then forward the body
 * or the error message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PopiaPollModel;

import app.view.callbacks.PopiaPollGetView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaPollGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePopiaPollGet;

@InjectViewState
public class PopiaPollGetPresenter extends BasePresenter<PopiaPollGetView> {
    /**
     * Null until the first poll call. Each later call replaces it.
     */
    public Integer requestId;

    public final PopiaPollModel.PopiaPollListener listener = new PopiaPollModel.PopiaPollListener() {
        @Override
        public void onFailure(String msg, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
            getViewState().onPopiaPollGetFailed(msg, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponsePopiaPollGet> response) {
            if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
            // The view gets null both when the response is null and when its body is null.
            if (response != null) getViewState().onPopiaPollGetReceived(response.body());
            else getViewState().onPopiaPollGetReceived(null);
        }
    };

    public void poll(int requestId, RequestPopiaPollGet requestPopiaPollGet) {
        PopiaPollModel model = new PopiaPollModel(listener);
        this.requestId = requestId;
        // poll sends no showLoading before the request, unlike the other request methods in this
        // package.
        model.fetch(requestId, false, null, requestPopiaPollGet);
    }
}
