/*
 * Loads the list of future-dated payments for the view. submitFutureDatedPaymentList takes only an
 * id, because the request body is a new RequestEmpty, and calls execute on a new model that
 * reports to this presenter. onSuccess and onFailure clear loading once no task with the id is
 * pending, then give the view the list body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.FutureDatedPaymentsListModel;

import app.view.callbacks.FutureDatedPaymentsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentsList;

@InjectViewState
public class FutureDatedPaymentListPresenter extends BasePresenter<FutureDatedPaymentsListView> implements FutureDatedPaymentsListModel.FutureDatedPaymentsListListener {

    public Integer requestId;

    @Override
    public void onFailure(String error, ErrorObj dataError) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFutureDatedPaymentsListFailed(error, dataError);
    }

    public void submitFutureDatedPaymentList(int requestId) {
        FutureDatedPaymentsListModel model = new FutureDatedPaymentsListModel(this);
        // Must be set before execute, since the callbacks check pending tasks against this field.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // No caller data goes into the request; a fresh RequestEmpty is sent each time.
        RequestEmpty requestEmpty = new RequestEmpty();
        model.execute(requestId, false, null, requestEmpty);
    }

    @Override
    public void onSuccess(Response<ResponseFutureDatedPaymentsList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onFutureDatedPaymentsList(response.body());
        } else {
            getViewState().onFutureDatedPaymentsList(null);
        }
    }
}
