/*
 * Loads voucher client limits and reports them to the view. loadClientLimits stores the request
 * id, may show loading, and calls fetch on a new VoucherClientLimitsModel with no request body,
 * using this presenter as its callback. onSuccess forwards the body, or null, and onFailure
 * forwards the error. Both hide loading only when BaseModel shows nothing pending for the stored
 * id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.VoucherClientLimitsModel;

import app.view.callbacks.VoucherClientLimitsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;

@InjectViewState
public class VoucherClientLimitsPresenter
        extends BasePresenter<VoucherClientLimitsView>
        implements VoucherClientLimitsModel.VoucherClientLimitsCallback {

    /**
     * Latest loadClientLimits id, which both callbacks test. A second call replaces the first.
     */
    public Integer pendingRequestId;

    public VoucherClientLimitsPresenter() {
    }

    public void loadClientLimits(int requestId) {
        VoucherClientLimitsModel clientLimitsModel = new VoucherClientLimitsModel(this);
        pendingRequestId = requestId;
        // Loading is shown only when no task for this id is pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        clientLimitsModel.fetch(requestId, false, null);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        // Keeps loading visible while tasks for the stored id remain.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onVoucherClientLimitsFailed(error, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseVoucherClientLimits> value) {
        // Same pending-task rule as the failure path.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // A null Response is passed on as a null body, so the view always receives one result
        // call.
        if (value != null)
            getViewState().onVoucherClientLimits(value.body());
        else
            getViewState().onVoucherClientLimits(null);

    }
}
