/*
 * Submits an edit to a future-dated payment and reports the outcome to a FutureDatedAddEditView.
 * submitFutureDatedEdit stores the id, shows loading unless that id already has pending tasks, and
 * calls fetchFutureDatedEdit on a new model that uses this presenter as its callback. onSuccess
 * and onFailure hide loading once the id has nothing pending, and forward the body or the error to
 * the add/edit view methods.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FutureDatedEditModel;

import app.view.callbacks.FutureDatedAddEditView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedAddEdit;

@InjectViewState
public class FutureDatedEditPaymentPresenter extends BasePresenter<FutureDatedAddEditView> implements FutureDatedEditModel.FutureDatedEditCallback {

    /**
     * Holds the id of the latest submit; both callbacks check pending tasks against it.
     */
    public Integer requestId;

    public void submitFutureDatedEdit(Integer requestId, RequestFutureDatedEdit requestObj) {
        FutureDatedEditModel model = new FutureDatedEditModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchFutureDatedEdit(requestId, false, null, requestObj);
    }

    @Override
    public void onFailure(String error, ErrorObj dataError) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFutureDatedAddEditFailed(error, dataError);
    }

    @Override
    public void onSuccess(Response<ResponseFutureDatedAddEdit> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // null is forwarded rather than dropped, so the view decides how to show a missing reply.
        if (response != null) {
            getViewState().onFutureDatedAddEditReceived(response.body());
        } else {
            getViewState().onFutureDatedAddEditReceived(null);
        }
    }
}
