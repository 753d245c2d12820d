/*
 * Sends a clear-cart request and reports the result to the view. clearCart stores the task id,
 * shows loading when nothing is pending, and calls load on a new ClearCartModel that calls back
 * into this presenter. onClearCartSuccess and onClearCartFailure each hide loading only once no
 * task is pending, then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ClearCartModel;

import app.view.callbacks.ClearCartView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;

@InjectViewState
public class ClearCartPresenter extends BasePresenter<ClearCartView> implements ClearCartModel.ClearCartCallback {

    /**
     * Id from the latest clearCart call, which the callbacks read when the reply arrives.
     */
    public Integer taskId;

    public void clearCart(int taskId, RequestClearCart requestClearCart) {
        ClearCartModel clearCartModel = new ClearCartModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Null in the header slot: no extra headers are sent with the request.
        clearCartModel.load(taskId, false, null, requestClearCart);
    }

    @Override
    public void onClearCartSuccess(Response<ResponseClearCart> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // With a null Response the view still gets the callback, with null as the body.
        if (response != null) {
            getViewState().onClearCartReceived(response.body());
        } else {
            getViewState().onClearCartReceived(null);
        }
    }

    @Override
    public void onClearCartFailure(String message, ErrorObj err) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showClearCartError(message, err);
    }
}
