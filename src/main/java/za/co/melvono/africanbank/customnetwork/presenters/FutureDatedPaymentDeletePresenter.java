/*
 * Deletes a future-dated payment and tells the view the result. The callbacks appear before
 * submitFutureDatedPaymentDelete in the class but run only after it. The submit stores the id,
 * shows loading when the id has no pending tasks, and calls fetch on a new model with this
 * presenter as its callback. Success and failure each clear loading once no task with the id is
 * pending, then hand the view the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FutureDatedPaymentDeleteModel;

import app.view.callbacks.FutureDatedPaymentDeleteView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentDelete;

@InjectViewState
public class FutureDatedPaymentDeletePresenter extends BasePresenter<FutureDatedPaymentDeleteView> implements FutureDatedPaymentDeleteModel.FutureDatedPaymentDeleteCallback {

    public Integer requestId;

    @Override
    public void onFutureDatedPaymentDeleteSuccess(Response<ResponseFutureDatedPaymentDelete> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // A null Response is turned into a null body, so the delete handler sees one path for
            // both.
            getViewState().onFutureDatedPaymentDelete(response.body());
        } else {
            getViewState().onFutureDatedPaymentDelete(null);
        }
    }

    @Override
    public void onFutureDatedPaymentDeleteFailed(String error, ErrorObj dataError) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFutureDatedPaymentDeleteFailed(error, dataError);
    }

    public void submitFutureDatedPaymentDelete(int requestId, RequestFutureDatedPaymentDelete requestObj) {
        FutureDatedPaymentDeleteModel model = new FutureDatedPaymentDeleteModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, requestObj);
    }
}
